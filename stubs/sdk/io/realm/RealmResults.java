// Stand-in for Realm Java's query results (see Realm): a list of the stored objects themselves.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {

    RealmResults(Collection<E> objects) {
        super(objects);
    }

    /** The results ordered by a field's value (Comparable: text, numbers). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(final String fieldName, final Sort sort) {
        RealmResults<E> sorted = new RealmResults<>(this);
        Collections.sort(sorted, (a, b) -> {
            int order = ((Comparable) Realm.field(a, fieldName)).compareTo(Realm.field(b, fieldName));
            return sort == Sort.ASCENDING ? order : -order;
        });
        return sorted;
    }
}
