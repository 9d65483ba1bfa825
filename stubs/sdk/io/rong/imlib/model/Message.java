// Stand-in for the RongCloud IM client's message (see io.rong.imlib.RongIMClient): what it carries,
// as the app's receive listener reads it.
package io.rong.imlib.model;

public class Message {
    private final MessageContent content;

    public Message(MessageContent content) {
        this.content = content;
    }

    public MessageContent getContent() {
        return content;
    }
}
