/*
 * Sends the entered card password to the server for the card currently being operated on, then
 * waits on EventBus for the matching reply. On success it posts a follow-up event carrying the
 * plain password, such as report-loss, cancel-card or delete-card, and asks the presenter to close
 * the screen. The operation code and password are held in fields between the request and the
 * reply. Because of that, each call overwrites what an earlier, still-pending call had stored.
 */
package enfc.metro.itpics.check_number_password;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.google.common.eventbus.Subscribe;

import de.greenrobot.event.EventBus;

import enfc.metro.application.MyApplication;
import enfc.metro.main.util.EventBusUtil;
import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RequestService;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.main.util.UrlUtil;
import enfc.metro.model.DO_APPLY_CANCLETRAFFICCARD;
import enfc.metro.model.DO_DELETE_TRAFFICCARD;
import enfc.metro.model.DO_REPORT_LOSS;
import enfc.metro.model.HttpModel;
import enfc.metro.model.ITPICS_CheckCardPasswordModel;
import enfc.metro.model.VoidResponseModel;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.tools.MD5;
import enfc.metro.tools.UserUtil;

/**
 * 验证密码 Model
 */
public class M_CheckNumberPW implements Contract_CheckNumberPw.Model {
    // Application
    private MyApplication application;

    // 接口
    private Contract_CheckNumberPw.Presenter P_interF;

    /**
     * Stays -1 until the first check, and -1 matches no branch in the reply handler.
     */
    private int operateType = -1;

    /**
     * Holds the plain-text password so it can be forwarded with the success event; only its MD5 is
     * sent to the server.
     */
    private String passWord = "";

    // 由 fixHelper 绑定本类 native 方法的实现
    static {
        fixHelper.fixfunc(new int[]{617, 618});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }


    /**
     * The presenter passed here receives every dialog, toast and close callback this model makes.
     */
    public M_CheckNumberPW(MyApplication application, Contract_CheckNumberPw.Presenter P_checkNumberPW_interface){
        this.P_interF = P_checkNumberPW_interface;

        this.application = application;

    }

    /**
     * Keeps the operation and the password for the reply, and sends the password's MD5 for the card
     * the card list is operating on.
     */
    @Override
    public void checkNumberPassword(String numberPW, int operationType) {
        // Both values are stored before the request because the reply arrives later in
        // onEventMainThread, which reads them back.
        operateType = operationType;
        passWord = numberPW;
        P_interF.startProgressDialog();
        // The check stops a second call from registering again while a reply is still pending;
        // greenrobot EventBus rejects a double registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The card comes from the shared MyApplication.CurrentOperateCardID, so that value must be
        // set before this runs.
        ITPICS_CheckCardPasswordModel model = new ITPICS_CheckCardPasswordModel();
        model.setUserID(UserUtil.UserID);
        model.setCardID(MyApplication.CurrentOperateCardID);
        model.setCardPassword(MD5.TOMD5(numberPW));
        model.setTs(HMAC.getUnixTimeStamp());
        // The MAC is computed from the model's fields as they stand at this point, so every field
        // must be set before this line.
        model.setMac(HMAC.CalcHMAC(UserUtil.Mac, HMAC.ConvertObjToMap(model)));
        // The request is only queued here, and its outcome is handled in onEventMainThread.
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class)
                ._CHECK_CARDPASSWORD(RequestBodyUtil.getBody(model)).enqueue(new RequestCallback<>());
    }


    @Subscribe
    public void onEventMainThread(HttpModel httpModelTemp) {
        // Events for other URLs are ignored, and the subscription stays active until the matching
        // reply arrives.
        if (!UrlUtil.ITPICS_CHECK_CARDPASSWORD.equals(httpModelTemp.getUrl())) {
            return;
        }
        // Unregistering first means one request is answered by one reply; a new check registers
        // again.
        EventBus.getDefault().unregister(this);
        P_interF.stopProgressDialog();
        VoidResponseModel reply = (VoidResponseModel) httpModelTemp.getModel();
        // A null model is treated as a network failure, and the screen is left open so the user
        // can retry.
        if (reply == null) {
            P_interF.showToast("网络异常");
            return;
        }
        // Any result code other than "0000" shows the server's message and posts no follow-up
        // event.
        if (!"0000".equals(reply.getResCode())) {
            P_interF.showToast(reply.getResMessage());
            return;
        }
        // 密码正确: 把操作交回乘车卡列表确认 (165 挂失, 166 解除挂失, 167 注销, 170 删除)
        if (operateType == 165 || operateType == 166) {
            DO_REPORT_LOSS event = new DO_REPORT_LOSS();
            event.setInputPassWord(passWord);
            // For example, 165 maps to loss type "01" and 166 maps to "02".
            event.setLossType(operateType == 165 ? "01" : "02");
            EventBusUtil.postEvent(event);
        } else if (operateType == 167) {
            DO_APPLY_CANCLETRAFFICCARD event = new DO_APPLY_CANCLETRAFFICCARD();
            event.setInputPassWord(passWord);
            event.setLockedType("00");
            EventBusUtil.postEvent(event);
        } else if (operateType == 170) {
            DO_DELETE_TRAFFICCARD event = new DO_DELETE_TRAFFICCARD();
            event.setInputPassWord(passWord);
            EventBusUtil.postEvent(event);
        }
        // The screen is closed after any successful reply, even when the operation code matched no
        // branch and no event was posted.
        P_interF.activityDestroyed();
    }




}
