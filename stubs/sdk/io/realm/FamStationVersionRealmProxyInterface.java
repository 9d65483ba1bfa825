// Stand-in for the accessor interface that Realm Java's annotation processor generates for
// tools_realm/bean/FamStationVersion (see Realm).
package io.realm;

public interface FamStationVersionRealmProxyInterface {
    String realmGet$stationVersion();

    void realmSet$stationVersion(String value);
}
