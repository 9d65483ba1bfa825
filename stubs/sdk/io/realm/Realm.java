// Stand-in for Realm Java (io.realm), whose core is a native Android library that can't run on the
// JVM: only the members the app calls. A Realm keeps the app's objects for real, in memory for the
// life of the process: one store per configuration name, shared by every Realm opened on it.
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    /** The objects of one store by class, and the schema version the store was last opened with. */
    static class Store {
        final Map<Class<?>, List<Object>> objects = new HashMap<>();
        long version;
    }

    private static final Map<String, Store> STORES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    final Store store;

    private Realm(Store store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized Realm getDefaultInstance() {
        return getInstance(defaultConfiguration);
    }

    /** Opens the configuration's store; a store last opened with an older schema is migrated first. */
    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        Store store = STORES.get(configuration.name);
        if (store == null) {
            store = new Store();
            store.version = configuration.schemaVersion;
            STORES.put(configuration.name, store);
        } else if (store.version < configuration.schemaVersion) {
            if (configuration.migration != null) {
                configuration.migration.migrate(new DynamicRealm(store), store.version, configuration.schemaVersion);
            }
            store.version = configuration.schemaVersion;
        }
        return new Realm(store);
    }

    /** Runs the transaction; if it throws, the objects created and deleted in it are put back. */
    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            Map<Class<?>, List<Object>> before = new HashMap<>();
            for (Map.Entry<Class<?>, List<Object>> entry : store.objects.entrySet()) {
                before.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
            try {
                transaction.execute(this);
            } catch (RuntimeException e) {
                store.objects.clear();
                store.objects.putAll(before);
                throw e;
            }
        }
    }

    public <E extends RealmObject> E createObject(Class<E> type) {
        try {
            E object = type.newInstance();
            synchronized (store) {
                objects(type).add(object);
            }
            return object;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void delete(Class<? extends RealmObject> type) {
        synchronized (store) {
            objects(type).clear();
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> type) {
        synchronized (store) {
            return new RealmQuery<>(new ArrayList<>(objects(type)));
        }
    }

    public void close() {
    }

    @SuppressWarnings("unchecked")
    private <E> List<E> objects(Class<E> type) {
        List<Object> list = store.objects.get(type);
        if (list == null) {
            list = new ArrayList<>();
            store.objects.put(type, list);
        }
        return (List<E>) list;
    }

    /** The value of a field by name, for sorting. */
    static Object field(Object object, String name) {
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("no field " + name);
    }
}
