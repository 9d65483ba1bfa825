// Stand-in for Realm Java's schema of one class in a migration (see Realm). The store keeps whole
// Java objects, so a class has the fields of its Java class and adding one changes nothing stored.
package io.realm;

public class RealmObjectSchema {

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        return this;
    }
}
