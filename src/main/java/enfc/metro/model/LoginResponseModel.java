/*
 * Maps a login response of user identity and profile strings; every getter returns its stored
 * field except getNewMackey, which transforms the stored value each time it is called.
 */
package enfc.metro.model;

import a.does.not.Exists0;

import android.os.Build;

import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.net.Logger;

/**
 * 用户登录响应模型类
 */
public class LoginResponseModel {

    private String userName;
    private String rcToken;
    private String userID;
    private String newMackey;
    private String nickName;
    private String headURL;

    public LoginResponseModel() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRcToken() {
        return rcToken;
    }

    public void setRcToken(String rcToken) {
        this.rcToken = rcToken;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * Passes the stored value through HMAC.DESDecrypt with EnvSettings.DesKey() and keeps the
     * first 40 characters of the output; substring throws StringIndexOutOfBoundsException if that
     * output is shorter. setNewMackey keeps the raw value, so passing this result back into it
     * would replace the stored value with the transformed one, and each call also writes a log
     * line.
     */
    public String getNewMackey() {
        String NewMacKey = HMAC.DESDecrypt(EnvSettings.DesKey(), "0000000000000000", newMackey).substring(0, 40);
        Logger.e("登入返回新Mackey");
        return NewMacKey;
    }

    public void setNewMackey(String newMackey) {
        this.newMackey = newMackey;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadURL() {
        return headURL;
    }

    public void setHeadURL(String headURL) {
        this.headURL = headURL;
    }
}
