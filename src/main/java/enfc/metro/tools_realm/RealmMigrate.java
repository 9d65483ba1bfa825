package enfc.metro.tools_realm;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * Realm Migration
 */

public class RealmMigrate implements RealmMigration {
    //注册热修复替换的方法
    static {
        // Registers this class's methods for hot-fix replacement, as the comment above says.
        fixHelper.fixfunc(new int[]{5039, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Migrates the schema from oldVersion to newVersion. The FAM station lists gained their sort
     * number (FamStationList.sortNo), which the schema gets, and the cached lists and their version
     * are dropped: the next FAM station search finds no version and loads the lists again.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        if (oldVersion < newVersion) {
            realm.getSchema().get("FamStationList").addField("sortNo", int.class);
            realm.delete("FamStationVersion");
            realm.delete("FamStationList");
            realm.delete("FamStationBean");
        }
    }
}
