/*
 * Realm model for a recently used station, keyed by station name and carrying the time of its last
 * use in milliseconds since the epoch. The name constructor and setStationName both stamp the
 * current time, while setAddTime lets a caller supply its own. Every accessor goes through its
 * realmGet$/realmSet$ pair.
 */
package enfc.metro.tools_realm.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import io.realm.RealmObject;
import io.realm.RecentStationRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 *最近使用的地点与该地点最近一次使用的时间（时间戳）
 */

@SuppressWarnings("unused")
public class RecentStation extends RealmObject implements RecentStationRealmProxyInterface {

    /**
     * As the primary key, no two stored rows share a station name.
     */
    @PrimaryKey
    private String stationName;
    private long addTime;

    //注册热修复替换的方法
    static {
        fixHelper.fixfunc(new int[]{7927, 7928, 7929, 7930});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public RecentStation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RecentStation(String stationName) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$stationName(stationName);
        realmSet$addTime(System.currentTimeMillis());
    }

    public String getStationName() {
        return realmGet$stationName();
    }

    public void setStationName(String stationName) {
        realmSet$stationName(stationName);
        // Renaming refreshes addTime too, so the entry counts as just used; call setAddTime
        // afterwards to keep an older time.
        realmSet$addTime(System.currentTimeMillis());
    }

    public long getAddTime() {
        return realmGet$addTime();
    }

    public void setAddTime(long addTime) {
        realmSet$addTime(addTime);
    }

    @Override
    public long realmGet$addTime() {
        return addTime;
    }

    @Override
    public String realmGet$stationName() {
        return stationName;
    }

    @Override
    public void realmSet$addTime(long value) {
        addTime = value;
    }

    @Override
    public void realmSet$stationName(String value) {
        stationName = value;
    }
}
