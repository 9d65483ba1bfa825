/*
 * Metric group for MetricType.Activity: it inherits the DataStore and harvest registration from
 * AbstractMetric and adds only a native buildName.
 */
package com.networkbench.agent.impl.metrics;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.measure.MetricType;

/**
 * 记录Activity视图
 */
public class ActivityMetric extends AbstractMetric {
    static {
        // native method bodies are registered through fixHelper
        fixHelper.fixfunc(new int[]{3511, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native String buildName(final String unique);

    /**
     * Passes the Activity type up, so registering with Harvest happens in the AbstractMetric
     * constructor.
     */
    public ActivityMetric() {
        super(MetricType.Activity);
    }
}
