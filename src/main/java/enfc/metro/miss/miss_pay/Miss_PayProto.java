package enfc.metro.miss.miss_pay;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.common.eventbus.Subscribe;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import enfc.metro.custom.dialog.MetroTipDialog;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.metro_mobile_car.utils_password_board.SafePasswordDialog;
import enfc.metro.miss.order_list.MissOrderListResponseBean;
import enfc.metro.miss_pay.PreBuyTicketPay;
import enfc.metro.miss_pay.iViewBuyTicketPay;
import enfc.metro.model.Metro_CheckSecurityCode;
import enfc.metro.model.Miss_CancelPayModel;
import enfc.metro.model.Miss_PayQueryModel;
import enfc.metro.model.Miss_TradeOrderResponseModel;
import enfc.metro.model.WXPayResultEvent;
import enfc.metro.model.WXSignResponseModel;
import enfc.metro.model.ZFBSignResponseModel;
import enfc.metro.net.Logger;
import enfc.metro.tools.MD5;
import enfc.metro.tools.PayResult;
import enfc.metro.tools.UserUtil;
import enfc.metro.toolview.CustomProgressDialog;

//抽象类提供支付管理功能
@NBSInstrumented
public abstract class Miss_PayProto extends BaseAppCompatActivity implements View.OnClickListener, iViewBuyTicketPay {

    //注册本地方法实现
    static {
        fixHelper.fixfunc(new int[]{183, 184, 185, 186, 187, 188, 189, 190, 191, 192, 193, 194, 195, 196, 197});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    Miss_PayInfo miss_payInfo;
    private String PayType = "01";                                                            //支付分类
    private int PayFlag = 0;                                                                //支付标识

    LinearLayout MissPayLay;                                                                //支付信息布局
    Button PayOKBtn;                                                                        //支付按钮
    ImageView PayLogo;                                                                      //支付渠道LOGO
    TextView PayName;                                                                       //支付渠道名
    TextView PayAmount;                                                                     //支付金额

    MissOrderListResponseBean.ResDataBean queryRes;                                         //订单查询结果

    PreBuyTicketPay preBuyTicketPay;                                                        //数据交互

    Miss_CancelPayModel tradeCancelPay = new Miss_CancelPayModel();
    Miss_PayQueryModel payQuery = new Miss_PayQueryModel();                                 //交易查询
    ZFBSignResponseModel ZFBSign = new ZFBSignResponseModel();                              //支付宝订单信息
    WXSignResponseModel WXSign = new WXSignResponseModel();                                 //微信订单Res
    String orderNo = "";                                                                    //订单号
    IWXAPI api;                                                                             //微信APi

    protected CustomProgressDialog progressDialog = null;                                   //无限期等待对话框


    protected native void initView(Miss_PayInfo miss_payInfo);

    @Override
    public native void startProgressDialog(String message);

    @Override
    public native void stopProgressDialog();

    @Override
    public native void showToast(String str);

    public native void SelectPayChanel();

    private native void SelectMainPayChanel(String str);


    @Subscribe
    public native void onEventMainThread(WXPayResultEvent event);

    @Override
    protected native void onCreate(Bundle saveBundle);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data) ;

    @Override
    public native void PaySignRes(Miss_TradeOrderResponseModel.ResDataBean trade);

    @Override
    public native void SendQueryObject(MissOrderListResponseBean.ResDataBean resDataBean);

    @Override
    public native void hide();

    //支付成功处理函数
    protected native void PayOK(Miss_PayInfo miss_payInfo);

    protected native <T> T $(int id);

    @Override
    protected native void onDestroy();


    //安全密码框管理
    private SafePasswordDialog safePasswordDialog;
    private int RESULTFAIL = 1;
    private String securityCode = "";
    private SafePasswordDialog.InputFinishListener inputFinishListener = new SafePasswordDialog.InputFinishListener() {
        @Override
        public void inputFinish(String str) {
            safePasswordDialog.dismiss();
            Metro_CheckSecurityCode metro_checkSecurityCode = new Metro_CheckSecurityCode();
            metro_checkSecurityCode.setSecurityCode(str);
            securityCode = MD5.TOMD5(str);
            miss_payInfo.setPayChannel("04|" + UserUtil.Miss_PayChanelICBC_CardID + "|" + securityCode);
            securityCode = "";
            startProgressDialog("支付中...");
            //重新支付与首次支付走不同接口
            if (PayFlag != 2 && PayFlag != 4) {
                preBuyTicketPay.Miss_BuyTicket(miss_payInfo);
            } else {
                preBuyTicketPay.Miss_TradeRePay(miss_payInfo);
            }
        }
    };


    //支付宝上下文处理
    private static final int SDK_PAY_FLAG = 1;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    Logger.e("支付宝返回状态码：" + resultStatus + "支付宝返回信息:" + resultInfo);
                    if (TextUtils.equals(resultStatus, "9000")) {
                        payQuery.setTransOrderNo(orderNo);
                        preBuyTicketPay.Miss_PayQuery(payQuery);
                        break;
                    }
                    //4000、6001 视为支付失败，其余状态以查询结果为准
                    if (!TextUtils.equals(resultStatus, "4000") && !TextUtils.equals(resultStatus, "6001")) {
                        payQuery.setTransOrderNo(orderNo);
                        preBuyTicketPay.Miss_PayQuery(payQuery);
                        break;
                    }
                    showToast("支付失败");
                    tradeCancelPay.setTransOrderNo(orderNo);
                    preBuyTicketPay.Miss_TradeCancelPay(tradeCancelPay);
                    break;
                }
                default:
                    break;
            }
        }
    };

    //二次提示框处理
    private MetroTipDialog MDialog;


}
