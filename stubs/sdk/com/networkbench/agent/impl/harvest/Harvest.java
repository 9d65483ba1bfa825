// Stand-in for the Tingyun APM SDK's harvester (the SDK and its server can't be had): it keeps the
// listeners that register, but no harvest ever runs; ANR reporting, which the SDK's server settings
// switch on, is off.
package com.networkbench.agent.impl.harvest;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Harvest {
    private static final List<HarvestLifecycleAware> listeners = new CopyOnWriteArrayList<>();

    public static void addHarvestListener(HarvestLifecycleAware listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static boolean isAnr_enabled() {
        return false;
    }
}
