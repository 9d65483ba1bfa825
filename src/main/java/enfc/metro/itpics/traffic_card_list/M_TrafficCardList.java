/*
 * Drives the card-list screen's server calls: each request method builds a request model, signs it
 * with an HMAC and queues it through Retrofit, while onEventMainThread receives the HttpModel
 * results and sorts them by URL path. Every request first raises the presenter's progress dialog,
 * and the handler lowers it along with the swipe-refresh animation. The list the caller passes to
 * getTrafficCardList is kept in listDatas, and the list response is appended to it. The handler
 * also writes process-wide card flags on MyApplication (hasCard, SECardCreated, _CardNumber,
 * _CardType, _CardStatus), and other screens read them. Card IDs for loss, cancel and delete come
 * from MyApplication.CurrentOperateCardID rather than from a parameter.
 */
package enfc.metro.itpics.traffic_card_list;

import com.google.common.eventbus.Subscribe;

import de.greenrobot.event.EventBus;

import enfc.metro.application.MyApplication;
import enfc.metro.main.util.EventBusUtil;
import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RequestService;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.model.HttpModel;
import enfc.metro.model.IDCardInfo;
import enfc.metro.model.ITPICS_ApplyCancelTrafficCardModel;
import enfc.metro.model.ITPICS_ApplyCancelTrafficCardResponseModel;
import enfc.metro.model.ITPICS_CancelTrafficCardModel;
import enfc.metro.model.ITPICS_CancelTrafficCardResponseModel;
import enfc.metro.model.ITPICS_PayCardFreeModel;
import enfc.metro.model.ITPICS_PayCardFreeResponseModel;
import enfc.metro.model.ITPICS_SetTrafficCardNickModel;
import enfc.metro.model.ITPICS_SetTrafficCardNickResponseModel;
import enfc.metro.model.ITPICS_TrafficCardListModel;
import enfc.metro.model.ITPICS_TrafficCardListResponseModel;
import enfc.metro.model.ITPICS_TrafficCardReportLossModel;
import enfc.metro.model.ITPICS_TrafficCardReportLossResponseModel;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.net.Logger;
import enfc.metro.tools.MD5;
import enfc.metro.tools.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class M_TrafficCardList implements Contract_TrafficCardList.Model
{
    /**
     * Receives every UI effect this model asks for (dialogs, toasts, list refresh, button state);
     * set once in the constructor.
     */
    private Contract_TrafficCardList.Presenter P_interF;

    //行业应用-乘车卡列表数据源
    private ArrayList<ITPICS_TrafficCardListResponseModel.ResDataBean> listDatas;

    /**
     * Registers on the default EventBus at construction, so results can reach onEventMainThread as
     * soon as the first request is queued; each instance built this way handles every HttpModel
     * posted while it stays registered.
     */
    public M_TrafficCardList(Contract_TrafficCardList.Presenter p_interF)
    {
        P_interF = p_interF;

        EventBus.getDefault().register(this);
    }

    @Override
    public void unRegisterEvent() {
        // Must be called when the screen goes away, or the bus keeps this instance, and through it
        // the presenter, and it goes on handling results.
        EventBus.getDefault().unregister(this);
    }

    /**获取乘车卡绑定列表
     * @param datas 乘车卡绑定列表数据源*/
    @Override
    public void getTrafficCardList(ArrayList<ITPICS_TrafficCardListResponseModel.ResDataBean> datas) {

        // The caller's list object is kept and filled in place when the response arrives; results
        // are appended, not swapped in, so a list that isn't emptied before a refresh keeps its
        // old rows as well.
        listDatas = datas;

        P_interF.startProgressDialog();

        /***构造乘车卡绑定列表实体类*/
        ITPICS_TrafficCardListModel model = new ITPICS_TrafficCardListModel();
        // UserID and timestamp must be set before the map is built so that both are covered by the
        // MAC.
        model.setUserID(UserUtil.UserID);
        model.setTs(HMAC.getUnixTimeStamp());
        // The map is taken before setMac, so the MAC field itself is left out of the signed data;
        // each request method below follows the same set-fields, map, sign, setMac order.
        HashMap<String, String> dict = HMAC.ConvertObjToMap(model);
        // Signs the field map with the per-user key held in UserUtil.Mac.
        String mac = HMAC.CalcHMAC(UserUtil.Mac, dict);
        model.setMac(mac);

        /**设置请求API*/
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP()  + EnvSettings.RBPS_ServerPort(), RequestService.class)._TRAFFIC_CARDLIST(RequestBodyUtil.getBody(model)).enqueue(new RequestCallback<>());
    }

    /**修改乘车卡绑定卡片别名
     * @param cardID        待修改乘车卡卡号
     * @param nickName      待修改乘车卡昵称*/
    @Override
    public void setTrafficCardNickName(String cardID, String nickName) {
        P_interF.startProgressDialog();

        /***构造乘车卡修改卡片别名实体类*/
        ITPICS_SetTrafficCardNickModel setTrafficCardNickModel = new ITPICS_SetTrafficCardNickModel();
        setTrafficCardNickModel.setUserID(UserUtil.UserID);
        // Every plain space is removed and trim strips any other leading or trailing control
        // whitespace, so "My Card " is sent as "MyCard"; a null nickName throws here, before any
        // request is made.
        setTrafficCardNickModel.setNickName(nickName.replace(" ", "").trim());
        // The card ID comes from the caller here, unlike loss, cancel and delete, which read the
        // shared current card.
        setTrafficCardNickModel.setCardID(cardID);
        setTrafficCardNickModel.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> dict = HMAC.ConvertObjToMap(setTrafficCardNickModel);
        String mac = HMAC.CalcHMAC(UserUtil.Mac, dict);
        setTrafficCardNickModel.setMac(mac);

        /**设置请求API*/
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP()  + EnvSettings.RBPS_ServerPort(), RequestService.class)._SET_TRAFFICCARD_NICKNAME(RequestBodyUtil.getBody(setTrafficCardNickModel)).enqueue(new RequestCallback<>());
    }

    /**乘车卡挂失
     * @param passWord      密码
     * @param lossType      挂失种类*/
    @Override
    public void do_TrafficCardLoss(String passWord, String lossType) {
        P_interF.startProgressDialog();

        /***构造乘车卡挂失实体类*/
        ITPICS_TrafficCardReportLossModel trafficCardReportLossModel = new ITPICS_TrafficCardReportLossModel();
        trafficCardReportLossModel.setUserID(UserUtil.UserID);
        // Reads the card currently chosen on screen; it must be set before this call or the wrong
        // card (or none) is sent.
        trafficCardReportLossModel.setCardID(MyApplication.CurrentOperateCardID);
        // The password is sent only as its MD5 digest, and the same hashing is used for cancel and
        // delete.
        trafficCardReportLossModel.setCardPassword(MD5.TOMD5(passWord));
        trafficCardReportLossModel.setLossType(lossType);
        trafficCardReportLossModel.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> dict = HMAC.ConvertObjToMap(trafficCardReportLossModel);
        String mac = HMAC.CalcHMAC(UserUtil.Mac, dict);
        trafficCardReportLossModel.setMac(mac);

        /**设置请求API*/
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP()  + EnvSettings.RBPS_ServerPort(), RequestService.class)._REPORTLOSS(RequestBodyUtil.getBody(trafficCardReportLossModel)).enqueue(new RequestCallback<>());
    }

    /**申请注销普通乘车卡
     * @param passWord          乘车卡密码
     * @param lockedCard        非接交通卡锁卡结果
     * */
    @Override
    public void do_ApplyCancelTrafficCard(String passWord, String lockedCard) {
        P_interF.startProgressDialog();

        /***构造申请注销普通乘车卡实体类*/
        ITPICS_ApplyCancelTrafficCardModel applyCancelTrafficCardModel = new ITPICS_ApplyCancelTrafficCardModel();
        applyCancelTrafficCardModel.setUserID(UserUtil.UserID);
        applyCancelTrafficCardModel.setCardPassword(MD5.TOMD5(passWord));
        // Same shared-card precondition as the loss request.
        applyCancelTrafficCardModel.setCardID(MyApplication.CurrentOperateCardID);
        applyCancelTrafficCardModel.setLockedCard(lockedCard);
        applyCancelTrafficCardModel.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> dict = HMAC.ConvertObjToMap(applyCancelTrafficCardModel);
        String mac = HMAC.CalcHMAC(UserUtil.Mac, dict);
        applyCancelTrafficCardModel.setMac(mac);

        /**设置请求API*/
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP()  + EnvSettings.RBPS_ServerPort(), RequestService.class)._APPLY_CANCLETRAFFICCARD(RequestBodyUtil.getBody(applyCancelTrafficCardModel)).enqueue(new RequestCallback<>());

    }

    /**删除乘车卡
     * @param passWord        密码*/
    @Override
    public void do_deleteTrafficCard(String passWord) {
        P_interF.startProgressDialog();

        /***构造删除乘车卡实体类*/
        ITPICS_CancelTrafficCardModel cancelTrafficCardModel = new ITPICS_CancelTrafficCardModel();
        cancelTrafficCardModel.setUserID(UserUtil.UserID);
        // Also takes MyApplication.CurrentOperateCardID, so the card must be chosen before delete
        // is called.
        cancelTrafficCardModel.setCardID(MyApplication.CurrentOperateCardID);
        cancelTrafficCardModel.setCardPassword(MD5.TOMD5(passWord));
        cancelTrafficCardModel.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> dict = HMAC.ConvertObjToMap(cancelTrafficCardModel);
        String mac = HMAC.CalcHMAC(UserUtil.Mac, dict);
        cancelTrafficCardModel.setMac(mac);

        /**设置请求API*/
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP()  + EnvSettings.RBPS_ServerPort(), RequestService.class)._DELETE_TRAFFICCARD(RequestBodyUtil.getBody(cancelTrafficCardModel)).enqueue(new RequestCallback<>());
    }

    /**乘车卡卡费请求
     * @param cardID   乘车卡卡号*/
    @Override
    public void do_payCardFree(String cardID) {
        P_interF.startProgressDialog();

        /***构造乘车卡卡费请求实体类*/
        ITPICS_PayCardFreeModel payCardFreeModel = new ITPICS_PayCardFreeModel();
        payCardFreeModel.setUserID(UserUtil.UserID);
        // Takes the card ID from its argument, so it does not depend on the shared current card.
        payCardFreeModel.setCardID(cardID);
        payCardFreeModel.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> dict = HMAC.ConvertObjToMap(payCardFreeModel);
        String mac = HMAC.CalcHMAC(UserUtil.Mac, dict);
        payCardFreeModel.setMac(mac);

        /**设置请求API*/
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP()  + EnvSettings.RBPS_ServerPort(), RequestService.class)._PAY_CARDFREE(RequestBodyUtil.getBody(payCardFreeModel)).enqueue(new RequestCallback<>());
    }

    /**处理网络请求返回结果*/
    @Subscribe
    public void onEventMainThread(HttpModel event) {

        // Both indicators are stopped for every HttpModel, whatever its path, including paths none
        // of the branches below handles.
        P_interF.stopProgressDialog();

        P_interF.stopSwipeRefreshing();

        // Results are told apart only by their path string; a path matching none of the branches
        // gets no toast and no refresh.
        String apiPath = event.getUrl();

        int httpCode = event.getHttpCode();

        /**判断返回API请求路径  分别处理返回结果*/
        if (apiPath.equals("/RBPS/CardBindList")) {
            // Both 200 and 202 count as HTTP success; any other code gives a toast and an error
            // log with the path.
            if (200 == httpCode || 202 == httpCode) {

                // The model's type must match the path, since a different class here would throw
                // ClassCastException.
                ITPICS_TrafficCardListResponseModel responseModel = (ITPICS_TrafficCardListResponseModel) event.getModel();

                // The server result code "0000" is the only one treated as success; any other code
                // shows the server message with the code.
                if (responseModel.getResCode().equals("0000")) {

                    // The new rows are added to the caller's list before the adapter is notified,
                    // so the list view shows them at once.
                    listDatas.addAll(responseModel.getResData());
                    Logger.d("CardList Size:"+listDatas.size());

                    P_interF.adapterNotifyChange();

                    if(listDatas.size()>0)
                    {
                        MyApplication.hasCard = true;
                        // Cleared before the loop so a true left from an earlier response can't
                        // hold the buttons disabled when no 03 or 04 card is present now.
                        MyApplication.SECardCreated = false;

                        //04类卡片信息有变化时同步并通知首页
                        for(int i=0;i<listDatas.size();i++)
                        {
                            // Only type "04" entries update the home-page card fields, and only
                            // when number, type and status are all non-empty.
                            if(listDatas.get(i).getCardType().equals("04")) {
                                if (!"".equals(listDatas.get(i).getCardNum()) && !"".equals(listDatas.get(i).getCardType()) && !"".equals(listDatas.get(i).getCardStatus()))
                                {
                                    // The cached fields are replaced when any of them is empty or
                                    // differs; for example a cached number "A" against a listed
                                    // number "B" copies all three fields and posts one IDCardInfo,
                                    // while equal values post nothing.
                                    if(("".equals(MyApplication._CardNumber) || !MyApplication._CardNumber.equals(listDatas.get(i).getCardNum()))
                                            || ("".equals(MyApplication._CardType) || !listDatas.get(i).getCardType().equals(MyApplication._CardType))
                                            || ("".equals(MyApplication._CardStatus) || MyApplication._CardStatus == null || !MyApplication._CardStatus.equals(listDatas.get(i).getCardStatus()))) {
                                        MyApplication._CardNumber = listDatas.get(i).getCardNum();
                                        MyApplication._CardStatus = listDatas.get(i).getCardStatus();
                                        MyApplication._CardType = listDatas.get(i).getCardType();

                                        Logger.d("发送首页通知");
                                        // One event is posted for each "04" entry that differs, so
                                        // two such entries with different values post twice.
                                        EventBusUtil.postEvent(new IDCardInfo());
                                    }
                                }
                            }

                            //获取乘车卡绑定列表后设置SE卡卡状态的UI响应变化
                            if(listDatas.get(i).getCardType().equals("03") || listDatas.get(i).getCardType().equals("04"))
                            {
                                // Once set, this flag keeps the else branch below from enabling
                                // the buttons again for later rows; for types [01, 03, 01] the
                                // first row enables, the second disables, the third is skipped,
                                // and the buttons end disabled.
                                MyApplication.SECardCreated = true;

                                //已绑定SE卡则禁用业务按钮
                                P_interF.changeBusinessBtnState(false);
                            }
                            else if(!MyApplication.SECardCreated)
                            {
                                // Reached only while the flag is still false, so this assignment
                                // leaves it unchanged; only the enable call has an effect.
                                MyApplication.SECardCreated = false;

                                //未绑定SE卡则启用业务按钮
                                P_interF.changeBusinessBtnState(true);
                            }
                        }
                    }
                    else
                    {
                        // An empty list clears both flags and enables the buttons; the layout
                        // refresh below runs in both branches.
                        MyApplication.hasCard = false;
                        MyApplication.SECardCreated = false;

                        //未绑定SE卡则启用业务按钮
                        P_interF.changeBusinessBtnState(true);
                    }

                    //获取乘车卡绑定列表后刷新界面布局样式
                    P_interF.changeCardLayoutView();
                } else {
                    // Shown only on a business error; the adapter, flags and layout are left
                    // untouched.
                    P_interF.showToast(responseModel.getResMessage() + "【错误码】：" + responseModel.getResCode());
                }
            } else
            {
                // On an HTTP failure nothing is added to the list and no flags change.
                P_interF.showToast("【错误 HTTP响应码】：" + httpCode);
                Logger.e(apiPath + "【错误 HTTP响应码】：" + httpCode);
            }
        }
        else if(apiPath.equals("/RBPS/SetCardNickname")) {
            if (200 == httpCode || 202 == httpCode) {

                ITPICS_SetTrafficCardNickResponseModel responseModel = (ITPICS_SetTrafficCardNickResponseModel) event.getModel();

                // For nickname, loss, fee and cancel-request results, success does nothing here
                // except ask the view to reload the list, and that reload comes back through the
                // CardBindList branch.
                if (responseModel.getResCode().equals("0000")) {

                    /**刷新乘车卡列表*/
                    P_interF.refreshCardList();
                } else {
                    P_interF.showToast(responseModel.getResMessage() + "【错误码】：" + responseModel.getResCode());
                }
            } else
            {
                P_interF.showToast("【错误 HTTP响应码】：" + httpCode);
                Logger.e(apiPath + "【错误 HTTP响应码】：" + httpCode);
            }
        }
        else if(apiPath.equals("/RBPS/ReportForLoss")) {
            if (200 == httpCode || 202 == httpCode) {

                ITPICS_TrafficCardReportLossResponseModel responseModel = (ITPICS_TrafficCardReportLossResponseModel) event.getModel();

                // The list reload is what shows the new card status, since this branch changes no
                // local state.
                if (responseModel.getResCode().equals("0000")) {
                    /**刷新乘车卡列表*/
                    P_interF.refreshCardList();

                } else {
                    P_interF.showToast(responseModel.getResMessage() + "【错误码】：" + responseModel.getResCode());
                }

            } else
            {
                P_interF.showToast("【错误 HTTP响应码】：" + httpCode);
                Logger.e(apiPath + "【错误 HTTP响应码】：" + httpCode);
            }
        }
        else if(apiPath.equals("/RBPS/PayCardFee")) {
            if (200 == httpCode || 202 == httpCode) {

                ITPICS_PayCardFreeResponseModel responseModel = (ITPICS_PayCardFreeResponseModel) event.getModel();

                // Same pattern: success reloads the list so the new state comes from the server.
                if (responseModel.getResCode().equals("0000")) {
                    /**刷新乘车卡列表*/
                    P_interF.refreshCardList();
                } else {
                    P_interF.showToast(responseModel.getResMessage() + "【错误码】：" + responseModel.getResCode());
                }

            } else
            {
                P_interF.showToast("【错误 HTTP响应码】：" + httpCode);
                Logger.e(apiPath + "【错误 HTTP响应码】：" + httpCode);
            }
        }

        else if(apiPath.equals("/RBPS/ApplyCancelBind")) {
            if (200 == httpCode || 202 == httpCode)
            {

                // Same HTTP and result-code checks as the other branches; success reloads the
                // list.
                ITPICS_ApplyCancelTrafficCardResponseModel responseModel = (ITPICS_ApplyCancelTrafficCardResponseModel) event.getModel();

                if (responseModel.getResCode().equals("0000"))
                {
                   /**刷新乘车卡列表*/
                   P_interF.refreshCardList();
                }
                else
                 {
                    P_interF.showToast(responseModel.getResMessage() + "【错误码】：" + responseModel.getResCode());
                 }

                 } else
                 {
                   P_interF.showToast("【错误 HTTP响应码】：" + httpCode);
                   Logger.e(apiPath + "【错误 HTTP响应码】：" + httpCode);
                 }
                 }

        else if(apiPath.equals("/RBPS/CancelBind")) {
            if (200 == httpCode || 202 == httpCode)
            {

                ITPICS_CancelTrafficCardResponseModel responseModel = (ITPICS_CancelTrafficCardResponseModel) event.getModel();

                // Only the delete result changes local state before reloading: SECardCreated is
                // cleared, and the reloaded list then sets it again if an 03 or 04 card is still
                // bound.
                if (responseModel.getResCode().equals("0000"))
                {
                    //设置SE卡为未创建
                    MyApplication.SECardCreated = false;

                    //刷新乘车卡列表
                    P_interF.refreshCardList();
                }
                else
                {
                    P_interF.showToast(responseModel.getResMessage() + "【错误码】：" + responseModel.getResCode());
                }
            }
            else
            {
                P_interF.showToast("【错误 HTTP响应码】：" + httpCode);
                Logger.e(apiPath + "【错误 HTTP响应码】：" + httpCode);
            }
        }
    }
}
