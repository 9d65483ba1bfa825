// Stand-in for Realm Java's base of stored classes (see Realm).
package io.realm;

public abstract class RealmObject {
}
