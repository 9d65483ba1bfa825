// Stand-in for the Tingyun APM SDK's agent core (the SDK can't be had), with what the ANR upload
// reads: the report format version, the running configuration, and the device and the app as JSON
// arrays read from android.os.Build and the package manager.
package com.networkbench.agent.impl;

import android.content.Context;
import android.os.Build;

import com.google.gson.JsonArray;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.agent.impl.utils.AgentConfig2;

public class NBSAgent {
    private static final int DATA_VERSION = 1;

    public static int getDataVersion() {
        return DATA_VERSION;
    }

    public static AgentConfig2 getImpl() {
        return AgentConfig2.getInstance();
    }

    public static HarvestableArray getDeviceInformation() {
        return new HarvestableArray() {
            @Override
            public JsonArray asJsonArray() {
                JsonArray array = new JsonArray();
                array.add(String.valueOf(Build.MANUFACTURER));
                array.add(String.valueOf(Build.MODEL));
                array.add(String.valueOf(Build.VERSION.RELEASE));
                array.add(Build.VERSION.SDK_INT);
                return array;
            }
        };
    }

    public static HarvestableArray getApplicationInformation() {
        return new HarvestableArray() {
            @Override
            public JsonArray asJsonArray() {
                JsonArray array = new JsonArray();
                Context context = AgentConfig2.getInstance().getContext();
                if (context != null) {
                    array.add(context.getPackageName());
                    try {
                        array.add(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
                    } catch (Exception e) {
                        array.add("");
                    }
                }
                return array;
            }
        };
    }
}
