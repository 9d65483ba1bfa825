package enfc.metro.metro_me_message.message_list;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.metro_me_message.model.MessageListResponseModel;

import java.util.ArrayList;

/**
 * Model for the message list. Both requests are native, so their behaviour cannot be changed from
 * Java.
 */
public class M_MessageList implements Contract_Message.Model{
    private Contract_Message.Presenter P_interF;
    private ArrayList<MessageListResponseModel.ResDataBean> listDatas;

    static {
        // Runs once when the class loads, before any native method of this class can be called.
        fixHelper.fixfunc(new int[]{4483, 4484});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The presenter is stored once and never reassigned in the Java code of this class.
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
    public native void getMessageList(String product, ArrayList<MessageListResponseModel.ResDataBean> listDatas, int option);

    /**
     * 消息列表：消息操作
     * @param messId 消息ID
     * @param ifViewType 操作类型
     */
    @Override
    public native void operateMess(String messId, String ifViewType);
}
