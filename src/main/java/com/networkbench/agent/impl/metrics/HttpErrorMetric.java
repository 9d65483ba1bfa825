/*
 * Metric group for MetricType.HttpError that extends MetricGroup directly. It therefore has no
 * DataStore and does not register with Harvest in its constructor. Only record is overridden.
 */
package com.networkbench.agent.impl.metrics;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.measure.MetricData;
import com.networkbench.agent.impl.measure.MetricType;

/**
 * http 错误
 */
public class HttpErrorMetric extends MetricGroup {
    static {
        // native method bodies are registered through fixHelper
        fixHelper.fixfunc(new int[]{3156, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void record(final MetricData data);

    /**
     * Only sets the type. No store or listener is created here.
     */
    public HttpErrorMetric() {
        super(MetricType.HttpError);
    }
}
