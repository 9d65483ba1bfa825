// Stand-in for the RongCloud push client (its push service can't be had): the conversation types a
// push message comes from, and the push service's side, which hands a message that reached the
// device to the app's receiver (see notification.PushMessageReceiver).
package io.rong.push;

import android.content.Context;
import android.content.Intent;

import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class RongPushClient {

    public enum ConversationType {
        SYSTEM,
        CUSTOMER_SERVICE
    }

    /** A message the push service received for this device: its arrival goes to the app's receivers. */
    public static void deliver(Context context, PushNotificationMessage message) {
        context.sendBroadcast(new Intent(PushMessageReceiver.ACTION_ARRIVED).setPackage(context.getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_MESSAGE, message));
    }
}
