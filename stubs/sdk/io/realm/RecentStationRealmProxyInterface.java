// Stand-in for the accessor interface that Realm Java's annotation processor generates for
// tools_realm/bean/RecentStation (see Realm).
package io.realm;

public interface RecentStationRealmProxyInterface {
    String realmGet$stationName();

    void realmSet$stationName(String value);

    long realmGet$addTime();

    void realmSet$addTime(long value);
}
