// Stand-in for Realm Java's schema view in a migration (see Realm): the classes of a store by name.
package io.realm;

public class RealmSchema {

    public RealmObjectSchema get(String className) {
        return new RealmObjectSchema();
    }
}
