// Stand-in for the Sobot customer-service chat SDK (its chat service can't be had): settings are
// taken, opening the chat starts a plain chat screen (activity/SobotChatActivity) and reads the
// unread messages; a message from the service while the chat is closed counts as unread and is
// broadcast to the app's receivers (ACTION_UNREAD, extras noReadCount and content).
package com.sobot.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sobot.chat.activity.SobotChatActivity;
import com.sobot.chat.api.enumtype.SobotChatTitleDisplayMode;
import com.sobot.chat.api.model.Information;

public class SobotApi {
    public static final String ACTION_UNREAD = "com.sobot.chat.UNREAD_MESSAGE";

    private static String fixedTitle = "";
    private static int unread;

    public static void setChatTitleDisplayMode(Context context, SobotChatTitleDisplayMode mode, String title) {
        fixedTitle = title;
    }

    public static void initSobotChannel(Context context) {
    }

    public static void setEvaluationCompletedExit(Context context, boolean exit) {
    }

    public static void setNotificationFlag(Context context, boolean flag, int smallIcon, int largeIcon) {
    }

    public static void startSobotChat(Context context, Information info) {
        unread = 0;
        Intent chat = new Intent(context, SobotChatActivity.class)
                .putExtra(SobotChatActivity.EXTRA_TITLE, fixedTitle)
                .putExtra(SobotChatActivity.EXTRA_NAME, info.getUname());
        if (!(context instanceof Activity)) {
            chat.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chat);
    }

    /** The messages the service sent since the chat was last opened. */
    public static int getUnreadMsg(Context context) {
        return unread;
    }

    /** The service's side: a message from the customer service while the chat is closed. */
    public static void deliver(Context context, String content) {
        unread++;
        context.sendBroadcast(new Intent(ACTION_UNREAD).setPackage(context.getPackageName())
                .putExtra("noReadCount", unread).putExtra("content", content));
    }
}
