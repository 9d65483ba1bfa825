/*
 * Metric group for MetricType.Custom that builds on AbstractMetric. It overrides both buildName
 * and record with native methods, so recording takes a different path from the base class. Its
 * DataStore and harvest registration come from the base constructor.
 */
package com.networkbench.agent.impl.metrics;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.measure.MetricData;
import com.networkbench.agent.impl.measure.MetricType;

public class CustomMetric extends AbstractMetric {
    private static final String PREFIX = "Custom/";

    static {
        // native method bodies are registered through fixHelper
        fixHelper.fixfunc(new int[]{3539, 3540});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native String buildName(final String name);

    @Override
    public native void record(final MetricData data);

    /**
     * Each new instance registers one more harvest listener through the AbstractMetric
     * constructor.
     */
    public CustomMetric() {
        super(MetricType.Custom);
    }
}
