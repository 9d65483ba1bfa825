/*
 * Plain bean holding one Qiniu upToken string, which stays null until setUpToken runs, with a
 * no-argument constructor.
 */
package enfc.metro.usercenter_setpic;

import a.does.not.Exists0;

import android.os.Build;

public class GetQiniuTokenResultBean {
    private String upToken;

    public GetQiniuTokenResultBean() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public String getUpToken() {
        return upToken;
    }

    public void setUpToken(String upToken) {
        this.upToken = upToken;
    }
}
