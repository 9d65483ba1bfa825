/*
 * Base activity for paying a metro order. It shows the current pay channel and amount, lets the
 * user pick a channel, and asks the server through PreBuyTicketPay to create the order or pay an
 * existing one again. The server's answer arrives in PaySignRes, which pays through Alipay, WeChat
 * or the ICBC card. Alipay's outcome comes back through handler and WeChat's through the
 * WXPayResultEvent subscriber; a success asks the server for the order's state, which reaches
 * SendQueryObject and leads to the fail page or PayOK, while a failure cancels the payment for
 * orderNo. Subclasses set their layout and call initView after super.onCreate, which creates
 * preBuyTicketPay and the WeChat API.
 */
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
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import enfc.metro.R;
import enfc.metro.activity.BuyTicket_ResultFailActivity;
import enfc.metro.application.MyApplication;
import enfc.metro.custom.dialog.MetroTipDialog;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.metro_mobile_car.utils_password_board.SafePasswordDialog;
import enfc.metro.miss.order_list.MissOrderListResponseBean;
import enfc.metro.miss.orderinfodeal.SuccessOrderInfoActivity;
import enfc.metro.miss_pay.PreBuyTicketPay;
import enfc.metro.miss_pay.iViewBuyTicketPay;
import enfc.metro.model.Metro_CheckSecurityCode;
import enfc.metro.model.MissOrderListNumPostBean;
import enfc.metro.model.Miss_CancelPayModel;
import enfc.metro.model.Miss_PayQueryModel;
import enfc.metro.model.Miss_TradeOrderResponseModel;
import enfc.metro.model.RefreshOrderListBean;
import enfc.metro.model.WXPayResultEvent;
import enfc.metro.model.WXSignResponseModel;
import enfc.metro.model.ZFBSignResponseModel;
import enfc.metro.net.Logger;
import enfc.metro.tools.MD5;
import enfc.metro.tools.PayResult;
import enfc.metro.tools.ShowToast;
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

    /**
     * Set by initView and shared with subclasses; the channel, the order number and, in the ICBC
     * flow, the card-and-password string are written into it before each server call.
     */
    Miss_PayInfo miss_payInfo;
    private String PayType = "01";                                                            //支付分类
    /**
     * Copied from the pay info in initView. Values 2 and 4 send the order to Miss_TradeRePay; any
     * other value sends it to Miss_BuyTicket.
     */
    private int PayFlag = 0;                                                                //支付标识

    LinearLayout MissPayLay;                                                                //支付信息布局
    Button PayOKBtn;                                                                        //支付按钮
    ImageView PayLogo;                                                                      //支付渠道LOGO
    TextView PayName;                                                                       //支付渠道名
    TextView PayAmount;                                                                     //支付金额

    /**
     * Set by SendQueryObject and handed to the success page by PayOK, so PayOK relies on a query
     * having answered first.
     */
    MissOrderListResponseBean.ResDataBean queryRes;                                         //订单查询结果

    PreBuyTicketPay preBuyTicketPay;                                                        //数据交互

    /**
     * One object is reused for every cancel; its order number is filled in just before each
     * request.
     */
    Miss_CancelPayModel tradeCancelPay = new Miss_CancelPayModel();
    Miss_PayQueryModel payQuery = new Miss_PayQueryModel();                                 //交易查询
    /**
     * AlipayRunnable reads this on its worker thread, so PaySignRes sets the signed string before
     * starting that thread.
     */
    ZFBSignResponseModel ZFBSign = new ZFBSignResponseModel();                              //支付宝订单信息
    WXSignResponseModel WXSign = new WXSignResponseModel();                                 //微信订单Res
    /**
     * Starts empty and is set in PaySignRes; every later query and cancel sends this value.
     */
    String orderNo = "";                                                                    //订单号
    /**
     * Created in onCreate without an app id; PaySignRes registers the id from the signed order
     * before each WeChat request.
     */
    IWXAPI api;                                                                             //微信APi

    /**
     * Created on the first startProgressDialog call and reused after that.
     */
    protected CustomProgressDialog progressDialog = null;                                   //无限期等待对话框


    /**
     * The pay part of the screen (MissPayLay: the channel, its logo and the amount; PayOKBtn pays
     * through it, a tap on the channel opens the channel list first).
     */
    protected void initView(Miss_PayInfo miss_payInfo) {
        this.miss_payInfo = miss_payInfo;
        // The flag is read once here, so changing the pay info's flag later does not switch
        // between a first payment and a re-payment.
        PayFlag = miss_payInfo.getPayFlag();
        MissPayLay = $(R.id.MissPayLay);
        PayOKBtn = $(R.id.PayOKBtn);
        PayLogo = $(R.id.PayLogo);
        PayName = $(R.id.PayName);
        PayAmount = $(R.id.PayAmount);
        // Both listeners read this.miss_payInfo when tapped, not the parameter, so they see the
        // channel and order number as later calls left them.
        MissPayLay.setOnClickListener(v -> SelectPayChanel());
        PayOKBtn.setOnClickListener(v -> SelectMainPayChanel(this.miss_payInfo.getPayChannel()));
        // Needs the three views found above and the pay info set at the top of this method.
        showPayChanel(miss_payInfo.getPayChannel());
    }

    @Override
    public void startProgressDialog(String message) {
        // Reusing one dialog means repeated calls show the same window with the new message.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(this);
        }
        progressDialog.show(message);
    }

    @Override
    public void stopProgressDialog() {
        // Stop can come before any start (for example from onDestroy), hence the null check.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showToast(String str) {
        ShowToast.showToast(this, str);
    }

    /** The channel list (Miss_PayChanel): the channel picked comes back as result 99 and pays at once. */
    public void SelectPayChanel() {
        // onActivityResult tests the result code 99, not this request code.
        startActivityForResult(new Intent(this, Miss_PayChanel.class), 99);
    }

    /**
     * Pays through a channel (00 Alipay, 01 WeChat, 02 JD, 03 the ICBC card, which asks for the
     * safe password first and is sent as 04|card|password): a new order, or an order paid again
     * (PayFlag 2 and 4). The channel becomes the user's.
     */
    private void SelectMainPayChanel(String str) {
        // Channels are two-digit codes, or the ICBC form "04|card|hash" built by the password
        // listener, which maps back to "03" here. For example, "04|…" gives "03" and "01" stays
        // "01". The string needs at least two characters.
        String chanel = str.startsWith("04") ? "03" : str.substring(0, 2);
        // Saved before the card check, so the choice is kept even when no ICBC card is bound.
        UserUtil.saveMissPayChanel(chanel);
        showPayChanel(chanel);
        // For ICBC the method stops here; the password listener sets the channel and sends the
        // order once the password is typed.
        if (chanel.equals("03")) {
            if (TextUtils.isEmpty(UserUtil.Miss_PayChanelICBC_CardID)) {
                showToast("请先绑定工商银行卡");
                return;
            }
            safePasswordDialog = new SafePasswordDialog(this, inputFinishListener);
            safePasswordDialog.show();
            return;
        }
        // Set before the call so the server request carries the chosen channel.
        miss_payInfo.setPayChannel(chanel);
        if (PayFlag != 2 && PayFlag != 4) {
            preBuyTicketPay.Miss_BuyTicket(miss_payInfo);
        } else {
            preBuyTicketPay.Miss_TradeRePay(miss_payInfo);
        }
    }

    private void showPayChanel(String chanel) {
        // One index serves both the name array and the four logos: "00"→0, "01"→1, "02"→2, and
        // "03" or any "04…" string→3, so the code must map to 0–3.
        int index = chanel.startsWith("04") ? 3 : Integer.parseInt(chanel.substring(0, 2));
        PayName.setText(getResources().getStringArray(R.array.miss_pay_chanel_names)[index]);
        PayLogo.setImageResource(new int[]{R.drawable.pic_zfblogo, R.drawable.pic_wxlogo, R.drawable.pic_jdlogo, R.drawable.pic_icbclogo}[index]);
        // Uses the pay info's current amount; ViewRechargeOrderPay also rewrites this text after
        // applying a discount.
        PayAmount.setText(getString(R.string._RMB) + miss_payInfo.getAmountPay());
    }

    /** WeChat's answer (WXPayEntryActivity): 0 paid, the server's state is asked; else the payment is given up. */
    @Subscribe
    public void onEventMainThread(WXPayResultEvent event) {
        // 0 is WeChat's success; the order's real state still comes from the server query, which
        // lands in SendQueryObject.
        if (event.getResultFlag() == 0) {
            payQuery.setTransOrderNo(orderNo);
            preBuyTicketPay.Miss_PayQuery(payQuery);
        } else {
            showToast("支付失败");
            cancelPay();
        }
    }

    @Override
    protected void onCreate(Bundle saveBundle) {
        needEventBus = true;
        super.onCreate(saveBundle);
        // The presenter is given this activity as its iViewBuyTicketPay view; onDestroy
        // unregisters it.
        preBuyTicketPay = new PreBuyTicketPay(this);
        // No app id is given here; PaySignRes registers one from the signed order.
        api = WXAPIFactory.createWXAPI(this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The channel list returns an int, and "0"+n turns 0–3 into "00"–"03" (1 → "01", WeChat).
        // A missing extra gives 0, which is Alipay. Subclasses test their own result codes after
        // this call.
        if (resultCode == 99 && data != null) {
            SelectMainPayChanel("0" + data.getIntExtra("PayChanelID", 0));
        }
    }

    /**
     * The order made or to be paid again: its channel pays it. Alipay and WeChat pay in their
     * apps; the ICBC card has been charged by the server, whose state is asked; JD's pay SDK is
     * not in the app.
     */
    @Override
    public void PaySignRes(Miss_TradeOrderResponseModel.ResDataBean trade) {
        stopProgressDialog();
        // With no trade, only the progress dialog is closed and orderNo keeps its previous value.
        if (trade == null) {
            return;
        }
        // Kept in the field for query and cancel, and in the pay info for later requests built
        // from it.
        orderNo = trade.getTransOrderNo();
        miss_payInfo.setTransOrderNo(orderNo);
        String chanel = miss_payInfo.getPayChannel();
        // A 04 channel means the card payment went to the server with the hashed password, so only
        // the state query is left.
        if (chanel.startsWith("04")) {
            payQuery.setTransOrderNo(orderNo);
            preBuyTicketPay.Miss_PayQuery(payQuery);
        } else if (chanel.equals("00")) {
            // Must be set before the thread starts, because AlipayRunnable reads it there;
            // PayTask.pay waits for the user, so it runs off the main thread.
            ZFBSign.setAliString(trade.getSignData());
            new Thread(new AlipayRunnable(this)).start();
        } else if (chanel.equals("01")) {
            // The sign data is a JSON object whose fields fill the PayReq below.
            WXSign = new Gson().fromJson(trade.getSignData(), WXSignResponseModel.class);
            api.registerApp(WXSign.getAppid());
            // Checked after registerApp; if WeChat is missing, the server payment for the order
            // just saved is cancelled.
            if (!api.isWXAppInstalled()) {
                showToast("您还未安装微信客户端");
                cancelPay();
                return;
            }
            PayReq req = new PayReq();
            req.appId = WXSign.getAppid();
            req.partnerId = WXSign.getPartnerid();
            req.prepayId = WXSign.getPrepayid();
            req.packageValue = WXSign.getPackageValue();
            req.nonceStr = WXSign.getNoncestr();
            req.timeStamp = WXSign.getTimestamp();
            req.sign = WXSign.getSign();
            // sendReq only opens WeChat; the outcome arrives later as a WXPayResultEvent.
            api.sendReq(req);
        } else {
            // Channel 02 (JD) and any other value are not paid here; the payment is cancelled.
            showToast("您还未安装京东支付");
            cancelPay();
        }
    }

    private void cancelPay() {
        tradeCancelPay.setTransOrderNo(orderNo);
        preBuyTicketPay.Miss_TradeCancelPay(tradeCancelPay);
    }

    /** The order after the payment: still unpaid, the fail page; else PayOK. */
    @Override
    public void SendQueryObject(MissOrderListResponseBean.ResDataBean resDataBean) {
        // Stored first because PayOK reads queryRes.
        queryRes = resDataBean;
        // Only status "000" leads to the fail page; every other value, null included, is treated
        // as paid.
        if ("000".equals(resDataBean.getTransStatus())) {
            startActivity(new Intent(this, BuyTicket_ResultFailActivity.class));
            finish();
        } else {
            PayOK(miss_payInfo);
        }
    }

    @Override
    public void hide() {
        finish();
    }

    //支付成功处理函数
    protected void PayOK(Miss_PayInfo miss_payInfo) {
        // the unpaid, unused and all-order lists and the order counts change
        MyApplication.MissOrderListRefreshFlag = "ABD";
        // The flags tell listening list screens which lists to reload; the count bean is posted
        // separately.
        RefreshOrderListBean refreshOrderListBean = new RefreshOrderListBean();
        refreshOrderListBean.setUnPayRefresh(true);
        refreshOrderListBean.setUnusedRefresh(true);
        refreshOrderListBean.setAllOrderRefresh(true);
        EventBus.getDefault().post(refreshOrderListBean);
        EventBus.getDefault().post(new MissOrderListNumPostBean());
        Intent intent = new Intent(this, SuccessOrderInfoActivity.class);
        // The success page receives ISAPI "1" and the order returned by the last query.
        intent.putExtra("ISAPI", "1");
        intent.putExtra("ResultInfo", queryRes);
        startActivity(intent);
        finish();
    }

    protected <T> T $(int id) {
        // The cast is unchecked, so a wrong view type fails with ClassCastException at the
        // caller's assignment, not here.
        return (T) findViewById(id);
    }

    @Override
    protected void onDestroy() {
        // Unregistering the presenter keeps its answers from reaching a finished activity; the
        // progress dialog is closed with the screen.
        preBuyTicketPay.unRegisterEventBus();
        stopProgressDialog();
        super.onDestroy();
    }


    //安全密码框管理
    private SafePasswordDialog safePasswordDialog;
    private int RESULTFAIL = 1;
    private String securityCode = "";
    private SafePasswordDialog.InputFinishListener inputFinishListener = new SafePasswordDialog.InputFinishListener() {
        @Override
        public void inputFinish(String str) {
            // Closed before the request so that only the progress dialog stays on screen.
            safePasswordDialog.dismiss();
            Metro_CheckSecurityCode metro_checkSecurityCode = new Metro_CheckSecurityCode();
            metro_checkSecurityCode.setSecurityCode(str);
            // Only the MD5 of the password goes into the channel string "04|" + bound card ID +
            // "|" + hash, which PaySignRes recognises by its 04 prefix.
            securityCode = MD5.TOMD5(str);
            miss_payInfo.setPayChannel("04|" + UserUtil.Miss_PayChanelICBC_CardID + "|" + securityCode);
            // Cleared right away, so the field holds the hash only during this call.
            securityCode = "";
            // Stays up until PaySignRes stops it.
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
    /**
     * Built while the activity is constructed on the main thread, so handleMessage runs there;
     * AlipayRunnable posts message 1 to it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult splits the SDK's raw string into a status and an info text.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    Logger.e("支付宝返回状态码：" + resultStatus + "支付宝返回信息:" + resultInfo);
                    // Status 9000, and every status except 4000 and 6001, ends in the same server
                    // query; only those two cancel.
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
                    // Cancels with the orderNo set by PaySignRes, the same as cancelPay.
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
