/*
 * Carries three string fields (ts, appType and mac) in a mutable bean; each getter returns
 * whatever its setter last stored.
 */
package enfc.metro.model;

import a.does.not.Exists0;

import android.os.Build;

public class UpdateCheckModel {

    private String ts;
    private String appType;
    private String mac;

    /**
     * All three fields stay null until their setters are called.
     */
    public UpdateCheckModel() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
