/*
 * Each call builds a request body from UserUtil.UserID, a Unix timestamp and an HMAC over those
 * fields. It sends the body with Retrofit's asynchronous enqueue to the server that service()
 * resolves, and the reply callbacks turn the outcome into presenter calls. A list request stores
 * the caller's list in a field, and its callback appends to or replaces the contents of that list.
 * A reply code of "0000" counts as success. A missing body or a transport failure produces the
 * same network-error toast.
 */
package enfc.metro.metro_me_message.message_list;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestService;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.metro_me_message.model.MessageListModel;
import enfc.metro.metro_me_message.model.MessageListResponseModel;
import enfc.metro.metro_me_message.model.OperateMessageModel;
import enfc.metro.model.VoidResponseModel;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.tools.UserUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Model for the message list: asks for the user's messages a page at a time and marks one read or
 * deletes it, reporting to the presenter.
 */
public class M_MessageList implements Contract_Message.Model{
    /** getMessageList's option: the first page, which replaces the list; the page after the list. */
    public static final int OPTION_REFRESH = 0;
    public static final int OPTION_MORE = 1;
    /** operateMess's ifViewType: marked read, deleted. */
    public static final String VIEW_TYPE_READ = "1";
    public static final String VIEW_TYPE_DELETE = "2";
    /** A message's readFlag before it is read. */
    public static final String UNREAD = "0";

    /**
     * Receives every result. The callbacks call it, so its calls can come after this method has
     * returned.
     */
    private Contract_Message.Presenter P_interF;
    /**
     * The list from the most recent getMessageList call. The reply writes into this list, not into
     * a copy.
     */
    private ArrayList<MessageListResponseModel.ResDataBean> listDatas;

    static {
        fixHelper.fixfunc(new int[]{4483, 4484});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Only stores the presenter. No request starts until a method is called.
     */
    public M_MessageList(Contract_Message.Presenter p_interF) {
        P_interF = p_interF;
    }

    /**
     * 获取消息列表
     * @param product 产品信息
     * @param listDatas 用于存储当前列表中的各项数据
     * @param option 表示查询方式
     */
    @Override
    public void getMessageList(String product, ArrayList<MessageListResponseModel.ResDataBean> listDatas, int option) {
        // The callback reads this field and not the parameter. If two calls overlap, the earlier
        // reply fills the list of the later call.
        this.listDatas = listDatas;
        final boolean more = option == OPTION_MORE;
        MessageListModel messageListModel = new MessageListModel();
        messageListModel.setUserID(UserUtil.UserID);
        messageListModel.setProduct(product);
        // The offset is the count already shown. With 20 items, a load-more sends "20". A refresh
        // always sends "0", whatever the size.
        messageListModel.setOffset(String.valueOf(more ? listDatas.size() : 0));
        messageListModel.setTs(HMAC.getUnixTimeStamp());
        // The mac is computed from the fields set so far. Any field set after this line is left
        // out of its input, so the timestamp and all other fields must come first.
        messageListModel.setMac(HMAC.CalcHMAC(UserUtil.Mac, HMAC.ConvertObjToMap(messageListModel)));

        service().PUSH_MESSAGE_LIST(RequestBodyUtil.getBody(messageListModel)).enqueue(new Callback<MessageListResponseModel>() {
            @Override
            public void onResponse(Call<MessageListResponseModel> call, Response<MessageListResponseModel> response) {
                // Retrofit's body() is null when the HTTP status is not a success, and that case
                // shows the network-error toast.
                MessageListResponseModel reply = response.body();
                if (reply == null) {
                    P_interF.showToast("网络异常");
                } else if ("0000".equals(reply.getResCode())) {
                    // The list is cleared only once a successful reply is in hand. A failed
                    // refresh leaves the old items shown.
                    if (!more) {
                        M_MessageList.this.listDatas.clear();
                    }
                    // A null resData on a refresh still leaves the list empty, because the clear
                    // above has already run.
                    if (reply.getResData() != null) {
                        M_MessageList.this.listDatas.addAll(reply.getResData());
                    }
                    P_interF.adapterNotifyChange();
                } else {
                    P_interF.showToast(reply.getResMessage());
                }
                // Both indicators stop on every reply, whichever gesture started the request.
                P_interF.stopSwipeRefreshing();
                P_interF.stopSwipeLoading();
            }

            @Override
            public void onFailure(Call<MessageListResponseModel> call, Throwable t) {
                // The list is left untouched on failure.
                P_interF.showToast("网络异常");
                P_interF.stopSwipeRefreshing();
                P_interF.stopSwipeLoading();
            }
        });
    }

    /**
     * 消息列表：消息操作
     * @param messId 消息ID
     * @param ifViewType 操作类型
     */
    @Override
    public void operateMess(String messId, String ifViewType) {
        // marking read goes on quietly; a deletion waits, then the list is loaded again
        final boolean delete = VIEW_TYPE_DELETE.equals(ifViewType);
        // Only a deletion shows the dialog, so only a deletion stops it in the callbacks below.
        if (delete) {
            P_interF.startProgressDialog();
        }
        OperateMessageModel operateMessageModel = new OperateMessageModel();
        operateMessageModel.setUserID(UserUtil.UserID);
        operateMessageModel.setMessId(messId);
        operateMessageModel.setIfViewType(ifViewType);
        operateMessageModel.setTs(HMAC.getUnixTimeStamp());
        // The mac is built the same way as for the list: every field first, then the mac over
        // them.
        operateMessageModel.setMac(HMAC.CalcHMAC(UserUtil.Mac, HMAC.ConvertObjToMap(operateMessageModel)));

        service().PUSH_OPERATE_MESSAGE(RequestBodyUtil.getBody(operateMessageModel)).enqueue(new Callback<VoidResponseModel>() {
            @Override
            public void onResponse(Call<VoidResponseModel> call, Response<VoidResponseModel> response) {
                // The dialog is stopped before the reply is checked, so it closes for every
                // outcome.
                if (delete) {
                    P_interF.stopProgressDialog();
                }
                VoidResponseModel reply = response.body();
                if (reply == null) {
                    P_interF.showToast("网络异常");
                } else if (!"0000".equals(reply.getResCode())) {
                    P_interF.showToast(reply.getResMessage());
                } else if (delete) {
                    P_interF.refreshCardList();
                }
            }

            @Override
            public void onFailure(Call<VoidResponseModel> call, Throwable t) {
                if (delete) {
                    P_interF.stopProgressDialog();
                }
                P_interF.showToast("网络异常");
            }
        });
    }

    /**
     * Builds the base URL on every call from the scheme, "://", the server IP and the port value,
     * which is appended directly after the IP.
     */
    private static RequestService service() {
        return RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class);
    }
}
