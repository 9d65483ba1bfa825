// Stand-in for the Baidu location SDK's listener (the location service can't be had).
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);

    void onConnectHotSpotMessage(String message, int connection);
}
