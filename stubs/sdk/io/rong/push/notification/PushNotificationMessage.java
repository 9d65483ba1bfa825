// Stand-in for the RongCloud push SDK's push message (see io.rong.push.RongPushClient): where it
// comes from, its target, title, text and the data the sender attached.
package io.rong.push.notification;

import java.io.Serializable;

import io.rong.push.RongPushClient;

public class PushNotificationMessage implements Serializable {
    private final RongPushClient.ConversationType conversationType;
    private final String targetId;
    private final String pushTitle;
    private final String pushContent;
    private final String pushData;

    public PushNotificationMessage(RongPushClient.ConversationType conversationType, String targetId,
                                   String pushTitle, String pushContent, String pushData) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.pushTitle = pushTitle;
        this.pushContent = pushContent;
        this.pushData = pushData;
    }

    public RongPushClient.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getPushData() {
        return pushData;
    }
}
