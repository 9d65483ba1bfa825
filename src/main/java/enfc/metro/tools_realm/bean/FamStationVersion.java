/*
 * Realm model holding a single version string for the stored station lists. Each accessor goes
 * through the realmGet$/realmSet$ pair, which in this class simply reads and writes the field.
 */
package enfc.metro.tools_realm.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import io.realm.FamStationVersionRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 *常用地点/线路和已存地点/线路所在的城市,以及版本号
 * 城市版本号变化时从更新常用地点数据库,使得数据一致
 */

@SuppressWarnings("unused")
public class FamStationVersion extends RealmObject implements FamStationVersionRealmProxyInterface {

    private String stationVersion; // 线路站点版本号

    //注册热修复替换的方法
    static {
        fixHelper.fixfunc(new int[]{3712, 3713});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public FamStationVersion() {
        // When Realm creates this object as a proxy subclass, the proxy's object context is
        // injected before any field is touched; a plain new instance skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public FamStationVersion(String stationVersion) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Goes through realmSet$ rather than the field, so that a proxy subclass overriding it can
        // store the value in its own storage.
        realmSet$stationVersion(stationVersion);
    }

    public String getStationVersion() {
        return realmGet$stationVersion();
    }

    public void setStationVersion(String stationVersion) {
        realmSet$stationVersion(stationVersion);
    }

    @Override
    public String realmGet$stationVersion() {
        return stationVersion;
    }

    @Override
    public void realmSet$stationVersion(String value) {
        stationVersion = value;
    }

}
