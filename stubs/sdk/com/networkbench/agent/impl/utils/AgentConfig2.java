// Stand-in for the Tingyun APM SDK's running configuration (the SDK, which fills it in when it
// starts, can't be had): one shared instance; the start time is when it was made, and the context,
// token, licence key and device id stay unset.
package com.networkbench.agent.impl.utils;

import android.content.Context;

public class AgentConfig2 {
    private static final AgentConfig2 instance = new AgentConfig2();

    /** User actions kept beyond the capacity; 0 keeps none. */
    public int actionExtraCapacity;
    private final long startTime = System.currentTimeMillis();
    private int actionCapacity;
    private Context context;
    private String token;
    private String licenseKey;
    private String deviceId;

    public static AgentConfig2 getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public String getToken() {
        return token;
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public long getStartTime() {
        return startTime;
    }

    /** 0 means the default capacity. */
    public int getActionCapacity() {
        return actionCapacity;
    }
}
