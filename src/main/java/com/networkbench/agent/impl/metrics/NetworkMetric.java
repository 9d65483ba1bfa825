/*
 * Metric group for MetricType.Network with a native record. Like AbstractMetric, it reads the
 * agent configuration once at class load into a static field. It extends MetricGroup, though, so
 * it creates no DataStore and registers no harvest listener.
 */
package com.networkbench.agent.impl.metrics;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.config.AgentConfig;
import com.networkbench.agent.impl.config.AgentConfigFactory;
import com.networkbench.agent.impl.measure.MetricData;
import com.networkbench.agent.impl.measure.MetricType;

public class NetworkMetric extends MetricGroup {
    /**
     * Null until the static block calls __clinit__. After that, all instances share it.
     */
    private static AgentConfig config = null;

    static {
        // native method bodies are registered through fixHelper
        fixHelper.fixfunc(new int[]{3129, 1});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        config = AgentConfigFactory.getConfig();
    }

    @Override
    public native void record(final MetricData data);


    /**
     * Only sets the type.
     */
    public NetworkMetric() {
        super(MetricType.Network);
    }
}
