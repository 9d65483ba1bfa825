/*
 * Trace collector for MetricType.Activity. It adds traceActivity, which takes an
 * IMeasuredActivity, on top of the record, recordAll and getData it inherits from TraceCollector.
 */
package com.networkbench.agent.impl.trace;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.activity.IMeasuredActivity;
import com.networkbench.agent.impl.measure.MetricType;

/**
 * 记录 Activity
 */
public class ActivityTracer extends TraceCollector {

    static {
        // native method bodies are registered through fixHelper
        fixHelper.fixfunc(new int[]{12630, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * 记录Activity
     *
     * @param activity
     */
    public native void traceActivity(IMeasuredActivity activity);

    /**
     * Fixes the collector's type to Activity for its whole lifetime.
     */
    public ActivityTracer() {
        super(MetricType.Activity);
    }
}
