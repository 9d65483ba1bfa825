// Stand-in for the Sobot chat SDK's visitor information (see com.sobot.chat.SobotApi).
package com.sobot.chat.api.model;

/**
 * Visitor settings held for the chat; only the name is read back, by SobotApi.startSobotChat.
 */
public class Information {
    private String uid;
    private String uname;
    private String appkey;
    private String face;
    private boolean showNikeName;
    private boolean showSatisfaction;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getUname() {
        return uname;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setShowNikeName(boolean showNikeName) {
        this.showNikeName = showNikeName;
    }

    public void setShowSatisfaction(boolean showSatisfaction) {
        this.showSatisfaction = showSatisfaction;
    }
}
