/*
 * Builds the signed request for the user's pay channel list and queues it. The presenter shows a
 * progress dialog before the call is sent.
 */
package enfc.metro.metro_mobile_car.paychannel_manager.paychannel_managerlist;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RequestService;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.metro_mobile_car.paychannel.model.MyPayChannelModel_New;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.tools.UserUtil;

public class M_PayChannelManager implements Contract_PayChannelManager.Model {
    /**
     * Presenter this model reports to. It is set once in the constructor and used here only to
     * start the progress dialog.
     */
    private Contract_PayChannelManager.Presenter P_interF;

    static {
        fixHelper.fixfunc(new int[]{6816, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public M_PayChannelManager(Contract_PayChannelManager.Presenter P_interF) {
        this.P_interF = P_interF;
    }

    /**
     * 支付渠道管理列表: the user's pay channels (/RBPS/PayChannelList_new asked for no business),
     * each with its status.
     */
    @Override
    public void payChannelManagerList() {
        P_interF.startProgressDialog();
        MyPayChannelModel_New model = new MyPayChannelModel_New();
        model.setUserID(UserUtil.UserID);
        // The user ID and timestamp are set before the MAC is computed. That way they are already
        // in the model when it is converted to a map and keyed with UserUtil.Mac.
        model.setTs(HMAC.getUnixTimeStamp());
        model.setMac(HMAC.CalcHMAC(UserUtil.Mac, HMAC.ConvertObjToMap(model)));
        // The base URL is scheme, server address and RBPS port from EnvSettings. The model becomes
        // the request body, and enqueue runs the call asynchronously, so this method returns
        // before any response arrives.
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class)
                .payChannelManagerList(RequestBodyUtil.getBody(model))
                .enqueue(new RequestCallback<>());
    }
}
