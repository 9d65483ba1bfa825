package enfc.metro.net;

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.tools.ShareConfig;

/**
 * Where the app's server is and the keys it signs with. The values ship in res/values/env.xml and
 * point at this machine (loopback); the "ServerIP" and "ServerPort" settings in ShareConfig override
 * them. One server answers every service, so each port getter gives the same ":port".
 */
public class EnvSettings {

    public static String http() {
        return "http";
    }

    public static String ServerIP() {
        return ShareConfig.getString("ServerIP", MyApplication.mContext.getString(R.string.env_server_ip));
    }

    private static String serverPort() {
        return ":" + ShareConfig.getString("ServerPort", MyApplication.mContext.getString(R.string.env_server_port));
    }

    public static String RBPS_ServerPort() {
        return serverPort();
    }

    public static String MISS_ServerPort() {
        return serverPort();
    }

    public static String UserCenter_ServerPort() {
        return serverPort();
    }

    public static String PIS_ServerPort() {
        return serverPort();
    }

    public static String Market_ServerPort() {
        return serverPort();
    }

    public static String MarketServerIP() {
        return ServerIP();
    }

    public static String getUserCenterUrl() {
        return http() + "://" + ServerIP() + UserCenter_ServerPort();
    }

    public static String getPisUrl() {
        return http() + "://" + ServerIP() + PIS_ServerPort();
    }

    /** The signing key of requests made before login. */
    public static String DefaultMacKey() {
        return MyApplication.mContext.getString(R.string.env_default_mac_key);
    }

    /** The DES key, in hex, that the server encrypts the per-user signing key with. */
    public static String DesKey() {
        return MyApplication.mContext.getString(R.string.env_des_key);
    }
}
