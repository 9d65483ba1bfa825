package enfc.metro.miss.miss_pay;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.custom.dialog.MetroTipDialog;
import enfc.metro.miss.order_list.MissOrderListResponseBean;

/*
*
* 订单支付
*
* */

@NBSInstrumented
public class ViewRepayOrderPay extends Miss_PayProto implements TraceFieldInterface {

    //注册本地方法实现
    static {
        fixHelper.fixfunc(new int[]{2152, 2153, 2154, 2155, 2156, 2157, 2158, 2159, 2160});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TextView MissRechargeRePay_CreateTime;                                              //订单创建时间
    TextView MissRechargeRePay_OrderNo;                                                 //订单号
    TextView MissRechargeRePay_OrderStatus;                                             //订单状态
    TextView MissRechargeRePay_Price;                                                   //二维码金额、优惠码金额
    TextView MissRechargeRePay_Counts;                                                  //二维码张数
    TextView MissRechargeRePay_Discount;                                                //优惠率
    TextView MissRechargeRePay_TotalMoney;                                              //支付总额
    Button MissRechargeRePay_CancelOrder;                                               //撤销订单

    LinearLayout MissRechargeRePay_StationLay;                                          //车站信息布局
    TextView MissRechargeRePay_StationName;                                             //车站名
    TextView MissRechargeRePay_TopStation;                                              //顶部车站名
    LinearLayout MissRechargeRePay_TicketTopLay;                                             //二维码张数总标题
    LinearLayout MissRechargeRePay_RechargeTopLay;


    Miss_PayInfo miss_payInfo;
    MissOrderListResponseBean.ResDataBean queryInfo;                                    //查询信息结构


    //初始化
    @Override
    protected native void initView(Miss_PayInfo miss_payInfo);

    //处理按钮事件
    @Override
    public native void onClick(View view) ;

    //初始化函数
    @Override
    protected native void onCreate(Bundle savedInstanceState);



    //页面生命周期管理
    @Override
    public native void onPostResume();

    @Override
    public native void onStart();

    @Override
    public native void onStop();

    @Override
    public native void onPostCreate(Bundle savedInstanceState);


    //获取传入参数
    private native void GetIntentData();

    private MetroTipDialog MDialog;                                        //提示框


    private native void ViewData();

}
