package enfc.metro.miss.miss_pay;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/*
*
* 充值订单支付
*
* */

@NBSInstrumented
public class ViewRechargeOrderPay extends Miss_PayProto implements TraceFieldInterface {

    //注册本地方法实现
    static {
        fixHelper.fixfunc(new int[]{1421, 1422, 1423, 1424, 1425, 1426, 1427, 1428, 1429, 1430, 1431});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private TextView RechargeOrderPay_EndTime;                                          //截止时间
    private TextView RechargeOrderPay_NoticeShort;                                             //通知内容
    private TextView RechargeOrderPay_NoticeLong;
    private TextView RechargeOrderPay_TotalMoney;                                       //订单总金额
    private ImageView RechargeOrderPay_UnfoldImg;

    private LinearLayout RechargeOrderPay_CardNoLay;                                    //卡号
    private TextView RechargeOrderPay_TransCardNo;                                      //卡号
    private LinearLayout RechargeOrderPay_CouponLay;                                    //优惠卷
    private TextView RechargeOrderPay_CouponAmount;                                     //优惠卷金额

    private String RechargeCardNo="0000000000000000";                                   //充值账号


    //初始化
    @Override
    protected native void initView(Miss_PayInfo miss_payInfo);

    //处理按钮事件
    @Override
    public native void onClick(View view) ;

    //初始化函数
    @Override
    protected native void onCreate(Bundle savedInstanceState);


    //用户选择卡号
    public native void SelectCardNo();

    //页面生命周期管理
    @Override
    public native void onPostResume();

    @Override
    public native void onStart();

    @Override
    public native void onStop();

    @Override
    public native void onPostCreate(Bundle savedInstanceState);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);



    //获取传入参数
    private native void GetIntentData();


    private native void ViewData();

}
