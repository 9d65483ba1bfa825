package enfc.metro.tools_realm;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * The app's Realm: recent stations and the FAM station cache. Schema version 1 is the one whose
 * FAM station lists carry a sort number; older stores go through RealmMigrate.
 */
public class RealmUtil {
    private static final long SCHEMA_VERSION = 1;

    /**
     * Gives null without a context; callers then skip their reads and writes. Each caller closes
     * the Realm it gets.
     */
    public static Realm getInstance(Context context) {
        if (context == null) {
            return null;
        }
        Realm.init(context);
        return Realm.getInstance(new RealmConfiguration.Builder().schemaVersion(SCHEMA_VERSION)
                .migration(new RealmMigrate()).build());
    }
}
