/*
 * Stands between the login screen and its model. Screen actions such as sending an SMS code,
 * logging in or tying a WeChat id are passed to the model, and outcomes come back through methods
 * such as sendMessCodeResult and relateWechatResult, which act on the screen. The presenter also
 * drives the SMS button's countdown: it starts the countdown when a code is asked for, and on some
 * failure codes it cancels it and restores the button. setSendSMSView has to run before a failure
 * reply reaches sendMessCodeResult, since only that method sets the button.
 */
package enfc.metro.usercenter_login;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.main.util.EventBusUtil;
import enfc.metro.net.Logger;
import enfc.metro.tools.CustomCountDownTimer;

public class PreMetroLogin implements iPreMetroLogin {

    private iViewMetroLogin activity;
    private iMdlMetroLogin mdlMetro_login;

    //点击发送验证码的那个按钮
    TextView btnSendSMS;

    /**
     * True once the button is found still disabled one second after setSendSMSView; nothing in
     * this class sets it back to false.
     */
    public boolean hasSendSMSRequest;

    CustomCountDownTimer CDTimer = CustomCountDownTimer.getInstance(this.getClass());

    public PreMetroLogin(iViewMetroLogin activity) {
        this.activity = activity;
        mdlMetro_login = MdlMetroLogin.getInstance();
        mdlMetro_login.setPresenter(this);

    }

    @Override
    public void setSendSMSView(TextView view){
        // A null view is ignored, which leaves the button and the timer's view unset.
        if(null != view){
            btnSendSMS = view;
            CDTimer.setView(view);
            //一秒后按钮仍不可用，说明已发送过验证码请求

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(!btnSendSMS.isEnabled()){
                        hasSendSMSRequest = true;
                    }
                }
            },1000);
        }
    }

    @Override
    public void sendSMSRequest(SendSMSBean bean){
        activity.startProgressDialog();
        mdlMetro_login.sendSMSRequest(bean);
        //发送验证码按钮等待逻辑
        CDTimer.start();

    }

    @Override
    public void sendMessCodeResult(boolean res, String code, String msg) {
        activity.stopProgressDialog();
        if(res){
            activity.showToast("发送成功");
        }else{
            // code is read only when res is false, and it must then be non-null. "M006" only shows
            // the too-frequent message and leaves the countdown running.
            if(code.equals("M006")){
                activity.showToast(MyApplication.mContext.getString(R.string.toast_mess_frequently_m006));
            }else{
                // "M006" never reaches this line. "A143", or a code containing "M00" such as
                // "M001", cancels the countdown and makes the button usable again. Any other code,
                // say "B200", only shows the toast while the countdown goes on.
                if(code.equals("A143") || code.contains("M00")){
                    //取消倒计时
                    CDTimer.cancel();
                    btnSendSMS.setClickable(true);
                    btnSendSMS.setText("发送验证码");
                    btnSendSMS.setBackgroundResource(R.drawable.bg_color_45627a);
                    btnSendSMS.setEnabled(true);

                }
                // An empty or null msg falls back to "发送失败".
                activity.showToast(TextUtils.isEmpty(msg)? "发送失败":msg);
            }
        }

    }

    @Override
    public void sendLoginRequest(LoginInfoBean bean){
        // A null bean is dropped without showing the progress dialog.
        if(bean != null){
            activity.startProgressDialog();
            mdlMetro_login.sendLoginRequest(bean);
        }

    }

    @Override
    public void unRegisterEventBus(){
        mdlMetro_login.unRegisterEventBus();
    }

    @Override
    public void connectRC(String Token) {
        activity.connectRC(Token);
    }

    @Override
    public void relateWechat(String wechatId) {
        mdlMetro_login.relateWechat(wechatId);
    }

    @Override
    public void relateWechatResult(boolean result, String msg) {
        activity.relateWechatResult(result,msg);
    }

    @Override
    public void sendWechatLoginRequest(String wechatId) {
        mdlMetro_login.sendWechatLogin(wechatId);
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
    public void aoteLoginFail(){
        if (null != activity) {
            stopProgressDialog();
            activity.aoteLoginFail();
        }
    }


    @Override
    public void hide() {
        stopProgressDialog();
        Logger.d("PreMetroLogin :null != activity "+ (null != activity));
        Logger.d("activity.hashCode() =" +activity.hashCode());
        activity.hide();
        // Posted as a plain "finish" string event, after the screen has been hidden.
        EventBusUtil.postEvent("finish");
    }

    @Override
    public void showToast(String toastStr){
        activity.showToast(toastStr);
    }

    @Override
    public void startProgressDialog(){
        activity.startProgressDialog();
    }

    @Override
    public void stopProgressDialog(){
        activity.stopProgressDialog();
    }

}
