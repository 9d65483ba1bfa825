/*
 * Presenter between the login view and the shared MdlMetroLogin singleton. The constructor
 * registers itself with the model so that model results call back here. Most methods pass the call
 * on to the view or the model, opening the progress dialog before a request and closing it when a
 * result arrives. A CustomCountDownTimer obtained for this class drives the SMS send button.
 */
package enfc.metro.usercenter_login_nopwd;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import enfc.metro.main.util.EventBusUtil;
import enfc.metro.net.Logger;
import enfc.metro.tools.CustomCountDownTimer;

public class PreMetroLogin implements iPreMetroLogin {

    public boolean hasSendSMSRequest;

    /**
     * 按钮计时
     */
    CustomCountDownTimer CDTimer = CustomCountDownTimer.getInstance(this.getClass());
    private iViewMetroLogin activity;
    private iMdlMetroLogin mdlMetro_login;

    public PreMetroLogin(iViewMetroLogin viewMetroLogin) {
        activity = viewMetroLogin;
        // Creating a new presenter replaces the model's previous presenter.
        mdlMetro_login = MdlMetroLogin.getInstance();
        mdlMetro_login.setPresenter(this);
    }


    /***
     * 设置【发送】按钮 文字
     */
    @Override
    public void setSendSMSView(TextView textView) {
        CDTimer.setView(textView);

        // After one second the listener is reattached only if the timer still has time left, for
        // example a countdown started before this view was set.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (CDTimer.getTimeLeft() > 0) {
                    CDTimer.initListener();
                    Logger.e("启动倒计时判断");
                }
            }
        }, 1000L);
    }

    /**
     * 发送短信验证码
     */
    @Override
    public void sendSMSRequest(SendSMSBean sendSMSBean) {
        activity.startProgressDialog();
        mdlMetro_login.sendSMSRequest(sendSMSBean);
        // The countdown starts as soon as the request is queued, without waiting for the send
        // result.
        CDTimer.start();
    }

    @Override
    public void sendMessCodeResult(boolean sendOK, String msg) {
        activity.stopProgressDialog();
        if (sendOK) {
            activity.showToast("发送成功");
        } else {
            activity.showToast(TextUtils.isEmpty(msg) ? "发送失败" : msg);
        }
    }

    /** 发送登录请求 */
    @Override
    public void sendLoginRequest(LoginInfoBean info) {
        // A null info is ignored, so no dialog opens.
        if (info != null) {
            activity.startProgressDialog();
            mdlMetro_login.sendLoginRequest(info);
        }
    }

    @Override
    public void unRegisterEventBus() {
        mdlMetro_login.unRegisterEventBus();
    }

    /**
     * 连接融云
     */
    @Override
    public void connectRC(String Token) {
        activity.connectRC(Token);
    }

    /**
     * 绑定微信ID和手机号
     */
    @Override
    public void relateWechat(String wechatId) {
        mdlMetro_login.relateWechat(wechatId);
    }

    @Override
    public void relateWechatResult(boolean result, String msg) {
        activity.relateWechatResult(result, msg);
    }

    @Override
    public void sendWechatLoginRequest(String savedWechatId) {
        mdlMetro_login.sendWechatLogin(savedWechatId);
    }

    @Override
    public void RegisterEventBus() {
        mdlMetro_login.registerEventBus();
    }

    @Override
    public void loginByWechat(Activity context) {
        mdlMetro_login.wechatLogin(context);
    }

    @Override
    public void aoteLoginFail() {
        // Guards against a null view before closing the dialog.
        if (activity!=null){
            stopProgressDialog();
            activity.aoteLoginFail();
        }
    }

    @Override
    public void hide() {
        stopProgressDialog();
        Logger.d("PreMetroLogin :null != activity " + (null != activity));
        Logger.d("activity.hashCode() =" + activity.hashCode());
        activity.hide();
        // Besides hiding the view, posts the string "finish" to the EventBus for any subscribers.
        EventBusUtil.postEvent("finish");
    }

    @Override
    public void showToast(String message) {
        activity.showToast(message);
    }

    @Override
    public void startProgressDialog() {
        activity.startProgressDialog();
    }

    @Override
    public void stopProgressDialog() {
        activity.stopProgressDialog();
    }
}
