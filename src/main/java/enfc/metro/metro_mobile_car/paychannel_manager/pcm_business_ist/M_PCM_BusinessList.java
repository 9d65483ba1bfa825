/*
 * Loads the business list for the current user. It shows the progress dialog through the presenter
 * and builds a request holding the user ID and a Unix timestamp. It then signs the request with
 * HMAC.CalcHMAC, using UserUtil.Mac as the key argument, and enqueues it to the RBPS server with a
 * plain RequestCallback.
 */
package enfc.metro.metro_mobile_car.paychannel_manager.pcm_business_ist;

import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RequestService;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.metro_mobile_car.paychannel_manager.pcm_business_ist.model.PCM_BusinessListModel;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.tools.UserUtil;

import java.util.HashMap;

public class M_PCM_BusinessList implements Contract_PCM_BusinessList.Model {
    /**
     * This is the presenter that owns this model, and the model uses it here only to show the
     * progress dialog.
     */
    private Contract_PCM_BusinessList.Presenter P_interF;

    public M_PCM_BusinessList(Contract_PCM_BusinessList.Presenter p_interF) {
        this.P_interF = p_interF;
    }

    @Override
    public void PCM_BusinessList() {
        P_interF.startProgressDialog();
        PCM_BusinessListModel pcmBusinessListModel = new PCM_BusinessListModel();
        pcmBusinessListModel.setUserID(UserUtil.UserID);
        pcmBusinessListModel.setTs(HMAC.getUnixTimeStamp());
        // The map is built before setMac, so the MAC covers the user ID and timestamp while mac is
        // still unset; unlike the detail requests, this one sends no channel ID.
        HashMap<String, String> map = HMAC.ConvertObjToMap(pcmBusinessListModel);
        String mac = HMAC.CalcHMAC(UserUtil.Mac,map);
        pcmBusinessListModel.setMac(mac);
        // Since enqueue returns immediately, this method neither stops the progress dialog nor
        // calls the presenter's refreshList.
        RetrofitUtil.get
                (EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class)
                ._PCMBUSILIST(RequestBodyUtil.getBody(pcmBusinessListModel)).enqueue(new RequestCallback());

    }
}
