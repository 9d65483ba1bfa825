// Stand-in for Realm Java's class-name view of a store, as a migration gets it (see Realm).
package io.realm;

import java.util.List;
import java.util.Map;

public class DynamicRealm {
    private final Realm.Store store;

    DynamicRealm(Realm.Store store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return new RealmSchema();
    }

    /** Deletes every object of the class of that simple name. */
    public void delete(String className) {
        for (Map.Entry<Class<?>, List<Object>> entry : store.objects.entrySet()) {
            if (entry.getKey().getSimpleName().equals(className)) {
                entry.getValue().clear();
            }
        }
    }
}
