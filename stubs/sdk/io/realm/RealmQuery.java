// Stand-in for Realm Java's query (see Realm): the objects of one class, as they were when asked for.
package io.realm;

import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final List<E> objects;

    RealmQuery(List<E> objects) {
        this.objects = objects;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(objects);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sort) {
        return findAll().sort(fieldName, sort);
    }

    public E findFirst() {
        return objects.isEmpty() ? null : objects.get(0);
    }
}
