/*
 * Handles a broadcast announcing a new message: it logs the message text from the intent and posts
 * a HasNewConversationModel on the default EventBus so subscribers can react.
 */
package enfc.metro.customer_zhichi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.greenrobot.event.EventBus;

import enfc.metro.model.HasNewConversationModel;
import enfc.metro.net.Logger;

/**
 * 广播接收器，用于接收新消息的到来
 */

public class ZhiChiReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Falls back to 0 when the intent has no such extra.
        int noReadCount = intent.getIntExtra("noReadCount", 0);

        //获得新的消息内容
        String content = intent.getStringExtra("content");
        Logger.i("新消息内容:" + content);

        EventBus.getDefault().post(new HasNewConversationModel(1));
    }
}
