// Stand-in for the Sobot customer-service chat SDK. The chat service can't be had: settings are
// accepted and the chat screen does not open.
package com.sobot.chat;

import android.content.Context;

import com.sobot.chat.api.enumtype.SobotChatTitleDisplayMode;
import com.sobot.chat.api.model.Information;

public class SobotApi {
    public static void setChatTitleDisplayMode(Context context, SobotChatTitleDisplayMode mode, String title) {
    }

    public static void initSobotChannel(Context context) {
    }

    public static void setEvaluationCompletedExit(Context context, boolean exit) {
    }

    public static void setNotificationFlag(Context context, boolean flag, int smallIcon, int largeIcon) {
    }

    public static void startSobotChat(Context context, Information info) {
    }

    /** No chat takes place, so no message is unread. */
    public static int getUnreadMsg(Context context) {
        return 0;
    }
}
