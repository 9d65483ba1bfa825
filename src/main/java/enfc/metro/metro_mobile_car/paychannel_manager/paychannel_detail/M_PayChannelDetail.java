/*
 * Builds signed pay channel requests and sends them asynchronously. Each method first shows the
 * progress dialog through the presenter. It then fills a request bean with the current user ID,
 * the channel ID and a Unix timestamp, turns the bean into a map and computes a MAC over that map
 * with UserUtil.Mac as the key argument. Finally it stores the MAC on the bean and enqueues the
 * call to the RBPS server with a plain RequestCallback.
 */
package enfc.metro.metro_mobile_car.paychannel_manager.paychannel_detail;

import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RequestService;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.metro_mobile_car.paychannel_manager.paychannel_detail.model.ChannelDetailModel;
import enfc.metro.metro_mobile_car.paychannel_manager.paychannel_detail.model.ReleaseChannelModel;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.tools.UserUtil;

import java.util.HashMap;

public class M_PayChannelDetail implements Contract_PayChannelDetail.Model{
    /**
     * This is the presenter that created this model, and the model uses it only to show the
     * progress dialog.
     */
    private Contract_PayChannelDetail.Presenter P_interF;

    public M_PayChannelDetail(Contract_PayChannelDetail.Presenter F) {
        this.P_interF = F;
    }

    @Override
    public void releaseBindChannel(String paychannelid) {
        P_interF.startProgressDialog();
        ReleaseChannelModel releaseChannelModel = new ReleaseChannelModel();
        releaseChannelModel.setUserID(UserUtil.UserID);
        releaseChannelModel.setPayChannelID(paychannelid);
        releaseChannelModel.setTs(HMAC.getUnixTimeStamp());
        // The map is taken before setMac, so the MAC is computed while the bean's mac is still
        // unset; if setMac ran first, the MAC would become part of its own input.
        HashMap<String, String> map = HMAC.ConvertObjToMap(releaseChannelModel);
        String mac = HMAC.CalcHMAC(UserUtil.Mac,map);
        releaseChannelModel.setMac(mac);
        // The base URL joins the scheme, "://", the server IP and the RBPS port string in that
        // order. Because enqueue returns at once, the reply arrives later on RequestCallback and
        // not in this method.
        RetrofitUtil
                .get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class)
                ._RELEASECHANNEL(RequestBodyUtil.getBody(releaseChannelModel)).enqueue(new RequestCallback());
    }

    /**
     * This follows the same steps as releaseBindChannel, but it sets the channel ID through
     * setPayChannelId on a ChannelDetailModel and calls the _CHANNEL_DETAILS endpoint.
     */
    @Override
    public void getChannelDetail(String paychannelid) {
        P_interF.startProgressDialog();
        ChannelDetailModel channelDetailModel = new ChannelDetailModel();
        channelDetailModel.setUserID(UserUtil.UserID);
        channelDetailModel.setPayChannelId(paychannelid);
        channelDetailModel.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> map = HMAC.ConvertObjToMap(channelDetailModel);
        String mac = HMAC.CalcHMAC(UserUtil.Mac,map);
        channelDetailModel.setMac(mac);
        RetrofitUtil
                .get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class)
                ._CHANNEL_DETAILS(RequestBodyUtil.getBody(channelDetailModel)).enqueue(new RequestCallback());
    }
}
