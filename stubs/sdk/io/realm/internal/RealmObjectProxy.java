// Stand-in for Realm Java's generated-proxy marker (see io/realm/Realm). The stand-in makes no
// proxies, so no stored object is one.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
