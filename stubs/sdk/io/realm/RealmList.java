// Stand-in for Realm Java's to-many link (see Realm): a plain list of the linked objects.
package io.realm;

import java.util.ArrayList;

public class RealmList<E extends RealmObject> extends ArrayList<E> {
}
