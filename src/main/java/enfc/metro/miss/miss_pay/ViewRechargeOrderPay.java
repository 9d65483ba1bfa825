/*
 * Shows a new top-up order before payment, lets the user pick the transit card and open the long
 * notice, and then pays through Miss_PayProto. onCreate reads the pay info from the intent, and
 * initView finds the views and requests the user's coupons. ViewData redraws every text from
 * miss_payInfo. The card picker's result and the coupon answer each update miss_payInfo and call
 * ViewData again, so the amount to pay is recomputed each time as the order amount minus the
 * discount.
 */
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

import enfc.metro.R;
import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RequestService;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.miss.recharge_select_pay.SelectTransCardActivity;
import enfc.metro.model.HttpModel;
import enfc.metro.model.Miss_CouponResponseModel;
import enfc.metro.model._BaseSendBean;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.tools.UserUtil;

import java.util.Locale;

/*
*
* 充值订单支付
*
* */

/**
 * A new top-up order (extra "payInfo": its amount, transType 01): the transit card it tops up
 * (SelectTransCardActivity, result 98), the user's first coupon that the amount covers
 * (/OTS/AwardListPay), then payment.
 */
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

    /**
     * ViewData shows the choose-card prompt while this equals the same sixteen-zero string, and
     * the card number otherwise; GetIntentData replaces it with the intent's card.
     */
    private String RechargeCardNo="0000000000000000";                                   //充值账号


    //初始化
    @Override
    protected void initView(Miss_PayInfo miss_payInfo) {
        super.initView(miss_payInfo);
        RechargeOrderPay_EndTime = $(R.id.RechargeOrderPay_EndTime);
        RechargeOrderPay_NoticeShort = $(R.id.RechargeOrderPay_NoticeShort);
        RechargeOrderPay_NoticeLong = $(R.id.RechargeOrderPay_NoticeLong);
        RechargeOrderPay_TotalMoney = $(R.id.RechargeOrderPay_TotalMoney);
        RechargeOrderPay_UnfoldImg = $(R.id.RechargeOrderPay_UnfoldImg);
        RechargeOrderPay_CardNoLay = $(R.id.RechargeOrderPay_CardNoLay);
        RechargeOrderPay_TransCardNo = $(R.id.RechargeOrderPay_TransCardNo);
        RechargeOrderPay_CouponLay = $(R.id.RechargeOrderPay_CouponLay);
        RechargeOrderPay_CouponAmount = $(R.id.RechargeOrderPay_CouponAmount);
        findViewById(R.id.RechargeOrderPay_Back).setOnClickListener(new RechargeOrderPayClickListener(this));
        RechargeOrderPay_UnfoldImg.setOnClickListener(this);
        RechargeOrderPay_CardNoLay.setOnClickListener(this);

        // The coupon answer is read in onEventMainThread, which picks it out by the
        // /OTS/AwardListPay URL.
        _BaseSendBean coupons = new _BaseSendBean();
        coupons.setUserID(UserUtil.UserID);
        coupons.setTs(HMAC.getUnixTimeStamp());
        // The MAC is computed last so the map includes the user ID and the timestamp; a field set
        // after this line would not be covered.
        coupons.setMac(HMAC.CalcHMAC(UserUtil.Mac, HMAC.ConvertObjToMap(coupons)));
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.MISS_ServerPort(), RequestService.class)
                .Miss_SelectCouPon(RequestBodyUtil.getBody(coupons)).enqueue(new RequestCallback<>());
        // The first draw uses the "0.00" discount from GetIntentData; a coupon answer redraws it.
        ViewData();
    }

    //处理按钮事件
    @Override
    public void onClick(View view) {
        // The views are compared by identity; the back control has its own listener.
        if (view == RechargeOrderPay_CardNoLay) {
            SelectCardNo();
        } else if (view == RechargeOrderPay_UnfoldImg) {
            RechargeOrderPay_NoticeLong.setVisibility(RechargeOrderPay_NoticeLong.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    //初始化函数
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: super.onCreate creates the presenter and the WeChat API, the layout must
        // exist before initView finds views, and GetIntentData sets the miss_payInfo that initView
        // and ViewData read.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_miss_recharge_order_pay);
        GetIntentData();
        initView(miss_payInfo);
    }


    //用户选择卡号
    public void SelectCardNo() {
        // The chosen card comes back with result code 98, which onActivityResult tests.
        startActivityForResult(new Intent(this, SelectTransCardActivity.class), 98);
    }

    //页面生命周期管理
    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 98 && data != null) {
            // The chosen card replaces both the field shown by ViewData and the card in the pay
            // info sent to the server.
            RechargeCardNo = data.getStringExtra("RechargeCardNo");
            miss_payInfo.setCardNo(RechargeCardNo);
            ViewData();
        }
    }

    /** The user's coupons: the first that the amount covers takes its part off the order. */
    public void onEventMainThread(HttpModel event) {
        // Other answers may share this event type, so both the URL and the model type are checked.
        if ("/OTS/AwardListPay".equals(event.getUrl()) && event.getModel() instanceof Miss_CouponResponseModel) {
            Miss_CouponResponseModel coupons = (Miss_CouponResponseModel) event.getModel();
            if ("0000".equals(coupons.getResCode())) {
                for (Miss_CouponResponseModel.ResDataBean coupon : coupons.getResData()) {
                    // Once a coupon is taken, CouponID is no longer null, so the first qualifying
                    // coupon in list order wins. The test is strict: a 10.00 order takes a 5.00
                    // coupon (pay 5.00) but not a 10.00 one.
                    if (miss_payInfo.getCouponID() == null && Double.valueOf(coupon.getCouponAmount()) < Double.valueOf(miss_payInfo.getAmountOrder())) {
                        miss_payInfo.setCouponID(coupon.getUserCouponID());
                        miss_payInfo.setAmountDiscount(coupon.getCouponAmount());
                    }
                }
                // Redraws even when no coupon qualified; the coupon row then stays hidden.
                ViewData();
            }
        }
    }


    //获取传入参数
    private void GetIntentData() {
        // The payInfo extra is required; the order amount, validity date and card are all read
        // from it.
        miss_payInfo = (Miss_PayInfo) getIntent().getSerializableExtra("payInfo");
        RechargeCardNo = miss_payInfo.getCardNo();
        // Starting at "0.00" lets ViewData subtract before any coupon has arrived.
        miss_payInfo.setAmountDiscount("0.00");
    }


    private void ViewData() {
        String rmb = getString(R.string._RMB);
        // Locale.US makes "%.2f" use a dot whatever the device locale; for example, 50.00 − 5.00
        // gives "45.00". Computed first so the texts below show the new amount.
        miss_payInfo.setAmountPay(String.format(Locale.US, "%.2f", Double.valueOf(miss_payInfo.getAmountOrder()) - Double.valueOf(miss_payInfo.getAmountDiscount())));
        RechargeOrderPay_EndTime.setText("有效期至" + miss_payInfo.getValidityDate());
        RechargeOrderPay_NoticeShort.setText("提醒您：充值后请在车站自助机上读卡领取");
        RechargeOrderPay_NoticeLong.setText("支付成功后，充值金额在您下次持卡进站时写入卡内；如未及时领取，可在订单中申请退款。");
        RechargeOrderPay_TotalMoney.setText(rmb + miss_payInfo.getAmountOrder());
        RechargeOrderPay_TransCardNo.setText(RechargeCardNo.equals("0000000000000000") ? "请选择交通卡" : RechargeCardNo);
        // The coupon row is shown only once onEventMainThread has set a coupon ID.
        RechargeOrderPay_CouponLay.setVisibility(miss_payInfo.getCouponID() == null ? View.GONE : View.VISIBLE);
        RechargeOrderPay_CouponAmount.setText("-" + rmb + miss_payInfo.getAmountDiscount());
        // showPayChanel writes the same text when the channel changes, and both read getAmountPay.
        PayAmount.setText(rmb + miss_payInfo.getAmountPay());
    }

}
