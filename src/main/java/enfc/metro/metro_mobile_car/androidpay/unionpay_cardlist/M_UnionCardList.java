/*
 * Reads the UnionPay cards held on the phone and binds a chosen one on the metro server. The list
 * query is a chain of callbacks: bind() connects to the TSM service, the connection listener asks
 * the presenter to init the addon, the init callback asks it to fetch the SE app list, and the
 * list callback posts the result. Every outcome of the chain is posted as the one shared
 * EventBus_SEAppList object through EventBusUtil, with code 0 for the list and 1 for any failure.
 * Binding sends a MAC-signed request through Retrofit.
 */
package enfc.metro.metro_mobile_car.androidpay.unionpay_cardlist;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.unionpay.tsmservice.ITsmCallback;
import com.unionpay.tsmservice.UPTsmAddon;
import com.unionpay.tsmservice.data.SeAppListItem;
import com.unionpay.tsmservice.request.GetSeAppListRequestParams;
import com.unionpay.tsmservice.result.GetSeAppListResult;

import enfc.metro.main.util.EventBusUtil;
import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RequestService;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.metro_mobile_car.androidpay.EventBus_SEAppList;
import enfc.metro.metro_mobile_car.androidpay.model.PayCard_BindCardModel;
import enfc.metro.metro_mobile_car.androidpay.model.PayCard_SE_AppListModel;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.net.Logger;
import enfc.metro.tools.DeviceInfo;
import enfc.metro.tools.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class M_UnionCardList implements Contract_UnionCardList.Model {

    /**
     * Used both for the view's dialog and to start the next step of the chain, which the presenter
     * hands back to this model.
     */
    private Contract_UnionCardList.Presenter P_interF = null;
    /**
     * Set once in the constructor. The init and list steps use the instance passed to them, which
     * in this chain is this same one.
     */
    private UPTsmAddon mUPTsmAddon = null;
    /**
     * Cleared by each successful query, so it holds the items of the latest one.
     */
    private ArrayList<PayCard_SE_AppListModel> mSelist = new ArrayList<>();
    /**
     * One event object is reused for every post, so each post overwrites the code and message left
     * by the one before. The data list is set only on success.
     */
    private EventBus_SEAppList eventBus = new EventBus_SEAppList();

    public M_UnionCardList(Context _myContext, Contract_UnionCardList.Presenter P_InterF) {
        P_interF = P_InterF;
        // 获取单例
        mUPTsmAddon = UPTsmAddon.getInstance(_myContext);
    }

    /* 连接UPTsmService并查询SeAppList */
    @Override
    public void getSEAPPList(Context context) {

        Logger.i("Connecting UPTsmService...");

        // 首先连接
        mUPTsmAddon.addConnectionListener(mUPTsmConnectionListener);
        // The listener must be added before bind() so the connection has somewhere to report. The
        // rest of the query starts from onTsmConnected, not from here.
        mUPTsmAddon.bind();
    }

    /**
     * Created as a field initializer, so it is already set by the time the constructor body or any
     * getSEAPPList call runs.
     */
    private final UPTsmAddon.UPTsmConnectionListener mUPTsmConnectionListener = new UPTsmAddon.UPTsmConnectionListener() {
        @Override
        public void onTsmConnected() {

            Logger.i("Connecting Success.");

            // 连接成功之后，初始化
            P_interF.initUpTsmAddon(mUPTsmAddon);
        }

        // A lost connection reaches the screen as a failed read, code 1.
        @Override
        public void onTsmDisconnected() {
            Logger.e("UPTsmService Disconnected.");

            /**
             * 提交结果
             */
            eventBus.setRequestCode(1);
            eventBus.setRequestMess("UPTsmService Disconnected.");
            EventBusUtil.postEvent(eventBus);
        }
    };

    /* 初始化UpTsmAddon */
    @Override
    public void initUpTsmAddon(final UPTsmAddon mUPTsmAddon) {

        Logger.i("Init UPTsm Addon...");
        try {
            // The init result is not read. A successful onResult only moves the chain on to the
            // list query, through the presenter.
            mUPTsmAddon.init(null, new ITsmCallback.Stub() {

                @Override
                public void onResult(Bundle data) throws RemoteException {

                    Logger.i("Init Success.");

                    P_interF.getUpTsmSeAppList(mUPTsmAddon);
                }

                @Override
                public void onError(String errorCode, String errorDescription) throws RemoteException {

                    Logger.e("Init Error:" + errorCode + "///" + errorDescription);

                    /**
                     * 提交结果
                     */
                    eventBus.setRequestCode(1);
                    eventBus.setRequestMess("Init Error:" + errorCode + "///" + errorDescription);
                    EventBusUtil.postEvent(eventBus);
                }
            });
        } catch (RemoteException e) {
            // Reported as failure code 1 like the other init failures.
            e.printStackTrace();
            eventBus.setRequestCode(1);
            eventBus.setRequestMess("Init Error:" + e.getMessage());
            EventBusUtil.postEvent(eventBus);
        }
    }

    /* 查询UpTsmAddon的SeAppList */
    @Override
    public void getUpTsmSeAppList(final UPTsmAddon mUPTsmAddon)
    {
        Logger.i("Get SE App List...");

        GetSeAppListRequestParams mQueryParams = new GetSeAppListRequestParams();
        mQueryParams.setReserve("");

        try {
            mUPTsmAddon.getSEAppList(mQueryParams, new ITsmCallback.Stub() {
                @Override
                public void onResult(Bundle data) throws RemoteException {

                    // The Bundle needs the library's class loader before get(), because
                    // GetSeAppListResult is a Parcelable from that library and cannot be
                    // unparcelled without it.
                    data.setClassLoader(GetSeAppListResult.class.getClassLoader());
                    GetSeAppListResult mGetSeAppListResult = (GetSeAppListResult) data.get("result");
                    SeAppListItem[] mSeAppList = mGetSeAppListResult.getSeAppList();

                    Logger.e("SE App List Length " + mSeAppList.length);

                    PayCard_SE_AppListModel mSE_AppListModel = null;
                    // The list is cleared just before it is refilled, so a repeated query replaces
                    // the list rather than appending. An empty array gives an empty list that is
                    // still posted as success.
                    mSelist.clear();
                    for (int i = 0; i < mSeAppList.length; i++) {
                        SeAppListItem mSeAppListItem = mSeAppList[i];

                        mSE_AppListModel = new PayCard_SE_AppListModel();
                        // Each item copies AID, MPAN, name, icon and card type from its app
                        // detail. The activity later sorts on the card type and binds with the
                        // MPAN.
                        mSE_AppListModel.setKEY_APP_AID(mSeAppListItem.getAppDetail().getAppID().getAppAid());
                        mSE_AppListModel.setKEY_MPAN(mSeAppListItem.getAppDetail().getMpan());
                        mSE_AppListModel.setKEY_APP_NAME(mSeAppListItem.getAppDetail().getAppName());
                        mSE_AppListModel.setKEY_APP_ICON(mSeAppListItem.getAppDetail().getAppIcon());
                        mSE_AppListModel.setKEY_CARD_TYPE(mSeAppListItem.getAppDetail().getCardType());
                        mSelist.add(mSE_AppListModel);
                        mSE_AppListModel = null;
                    }

                    /**
                     * 提交结果
                     */
                    eventBus.setRequestCode(0);
                    // Success is code 0 with the list of this query.
                    eventBus.setDatas(mSelist);
                    EventBusUtil.postEvent(eventBus);
                }

                @Override
                public void onError(String errorCode, String errorDescription) throws RemoteException {
                    Logger.e("Get SE App List ERROR:" + errorCode + "\t\t" + errorDescription);

                    /**
                     * 提交结果
                     */
                    eventBus.setRequestCode(1);
                    eventBus.setRequestMess("Get SE App List ERROR:" + errorCode + "\t\t" + errorDescription);
                    EventBusUtil.postEvent(eventBus);
                }
            });
        } catch (RemoteException e) {
            // Reported as failure code 1 like the other list query failures.
            e.printStackTrace();
            eventBus.setRequestCode(1);
            eventBus.setRequestMess("Get SE App List ERROR:" + e.getMessage());
            EventBusUtil.postEvent(eventBus);
        }
    }

    /* 断开UPTsmService连接 */
    @Override
    public void unbindUpTsmAddon() {

        Logger.i("disConnect UPTsmService.");

        // The listener is always removed. The service is unbound only when connected.
        mUPTsmAddon.removeConnectionListener(mUPTsmConnectionListener);
        // Because the listener is removed first, its onTsmDisconnected, which would post a failure
        // event, is no longer registered when this unbind drops the connection.
        if (mUPTsmAddon.isConnected()) {
            mUPTsmAddon.unbind();
        }
    }

    @Override
    public void bindCard(String Token, String DeviceID) {

        // Shown here and closed by the activity's reply handler, not by this method.
        P_interF.startProgressDialog();

        // Every field, the timestamp included, is set before the MAC is computed over them. The
        // fixed codes for card type, operate type and charge way are sent as they stand.
        PayCard_BindCardModel _bindCardModel = new PayCard_BindCardModel();
        _bindCardModel.setUserID(UserUtil.UserID);
        _bindCardModel.setCardNum(Token);
        _bindCardModel.setCardType("07");
        _bindCardModel.setDeviceID(DeviceID);
        _bindCardModel.setOperateType("00");
        _bindCardModel.setBankCardID("");
        _bindCardModel.setCardPassword("");
        _bindCardModel.setChargeWay("B");
        _bindCardModel.setPhoneModel(DeviceInfo.Device_MODEL());
        _bindCardModel.setTs(HMAC.getUnixTimeStamp());
        // 转成Map
        HashMap<String, String> dict = HMAC.ConvertObjToMap(_bindCardModel);
        // 计算MAC
        String mac = HMAC.CalcHMAC(UserUtil.Mac, dict);
        // The MAC covers the map taken before this line, so a field changed after the conversion
        // would no longer match it.
        _bindCardModel.setMac(mac);

        // 发送请求
        RetrofitUtil.get(EnvSettings.http() + "://" +EnvSettings.ServerIP()+ EnvSettings.RBPS_ServerPort(), RequestService.class)._PAYCARD_CARDBIND(
                RequestBodyUtil.getBody(_bindCardModel))
                .enqueue(new RequestCallback<>());
    }
}
