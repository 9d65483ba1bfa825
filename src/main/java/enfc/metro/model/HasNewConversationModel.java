/*
 * Wraps one int flag for whether a new conversation exists; the constructor sets its first value.
 */
package enfc.metro.model;

/**
 * 是否有新会话
 *
 */
public class HasNewConversationModel {

    private int HasOrNo;

    public HasNewConversationModel(int i) {
        HasOrNo = i;
    }

    public int getHasOrNo() {
        return HasOrNo;
    }

    public void setHasOrNo(int hasOrNo) {
        HasOrNo = hasOrNo;
    }
}
