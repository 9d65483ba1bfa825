/*
 * Method-timing metric built on BaseMetric that reports names unchanged. It also keeps a settable
 * name field and two prefix constants, which no shown method reads.
 */
package com.networkbench.agent.impl.metric;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.measurement.MeasurementType;

public class MethodMetric extends BaseMetric {

    static {
        fixHelper.fixfunc(new int[]{3971, 3972});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MethodMetric() {
        super(MeasurementType.Method);
    }

    private String name = "";
    private static final String METHOD_PREFIX = "Method/";
    private static final String BG_METHOD_PREFIX= "BgMethod/";
    /**
     * Uses the parameter, which shadows the name field, so setName has no effect on the result.
     */
    @Override
    protected String buildName(String name) {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
