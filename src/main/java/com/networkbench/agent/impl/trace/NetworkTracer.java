/*
 * Trace collector for MetricType.Network that adds a record overload for TraceEvent. This sits
 * beside the inherited MetricData record and recordAll.
 */
package com.networkbench.agent.impl.trace;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.measure.MetricType;
import com.networkbench.agent.impl.measure.event.TraceEvent;

public class NetworkTracer extends TraceCollector {

    static {
        // native method bodies are registered through fixHelper
        fixHelper.fixfunc(new int[]{13375, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native void record(TraceEvent data);

    /**
     * Fixes the collector's type to Network.
     */
    public NetworkTracer() {
        super(MetricType.Network);
    }
}
