/*
 * Names activity measurements by putting "ViewLoading" in front of the given name. The BaseMetric
 * constructor registers each new instance as a harvest listener.
 */
package com.networkbench.agent.impl.metric;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.measurement.MeasurementType;

public class ActivityMetric extends BaseMetric {
    static {
        fixHelper.fixfunc(new int[]{4180, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ActivityMetric() {
        super(MeasurementType.Activity);
    }

    /**
     * No separator is added, so "Main" becomes "ViewLoadingMain".
     */
    @Override
    protected String buildName(String l) {
        return "ViewLoading"+l;

    }
}
