/*
 * Plain bean holding the headURL string of a picture result, null until setHeadURL runs, with a
 * no-argument constructor.
 */
package enfc.metro.usercenter_setpic;

import a.does.not.Exists0;

import android.os.Build;

public class SetPicResultBean {
    private String headURL;

    public SetPicResultBean() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public String getHeadURL() {
        return headURL;
    }

    public void setHeadURL(String headURL) {
        this.headURL = headURL;
    }
}
