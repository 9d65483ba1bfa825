// Stand-in for Realm Java's migration callback (see Realm): run when a store is opened with a newer
// schema version than it was last opened with.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
