/*
 * Opens the Sobot customer-service chat for the current user. It posts an event that resets the
 * unread-conversation count to zero and fills an Information object from static fields in
 * UserUtil. It then applies the chat UI settings and finally starts the chat screen.
 */
package enfc.metro.customer_zhichi;

import android.content.Context;
import android.text.TextUtils;

import com.sobot.chat.SobotApi;
import com.sobot.chat.api.enumtype.SobotChatTitleDisplayMode;
import com.sobot.chat.api.model.Information;

import de.greenrobot.event.EventBus;

import enfc.metro.R;
import enfc.metro.model.HasNewConversationModel;
import enfc.metro.tools.UserUtil;

public class ZhichiUtil {
    /**
     * Static and stateless: each call rebuilds the Information object and reapplies every setting
     * before starting the chat.
     */
    public static void openCustomer(Context context) {
        //消除未读消息标识
        EventBus.getDefault().post(new HasNewConversationModel(0));
        /**
         * 配置智能机器人所需要的必须信息
         */
        Information info = new Information();

        //================手机客户信息参数===========
        //用户姓名或者昵称
        info.setUid(UserUtil.UserID);
        // An empty or null nickname falls back to 游客, so the chat always shows some name.
        info.setUname(TextUtils.isEmpty(UserUtil.nick)?"游客":UserUtil.nick);

        //获取在“智齿客服”配置的应用的KEY
        info.setAppkey("YOUR_SOBOT_APP_KEY");

        //显示用户的昵称
        info.setShowNikeName(true);

        //用户头像地址(请使用绝对地址)
        info.setFace(UserUtil.icon);
        // 调用配置聊天的UI，这里只展示了常用配置。
        //设置聊天界面顶部标题显示为固定文本
        SobotApi.setChatTitleDisplayMode(context, SobotChatTitleDisplayMode.ShowFixedText, "易通行客服");

        SobotApi.initSobotChannel(context);

        //评价完成之后不自动退出
        SobotApi.setEvaluationCompletedExit(context, false);


        /*--------------------------满意度评价页面展示模式设置--------------------------*/
        //是否只展示文字一种评价方式满意度评价
        info.setShowSatisfaction(false);

        /*--------------------------顶部通知栏未读数开关设置--------------------------*/
        //是否显示消息通知栏，flag：[false：关闭，true：开启]
        //(ps:开启后在聊天过程中将APP按Home键退出到后台时，顶部会显示通知。)
        SobotApi.setNotificationFlag(context, false, R.drawable.icon_logo, R.drawable.icon_logo);
        //跳转到聊天界面
        SobotApi.startSobotChat(context, info);
    }
}
