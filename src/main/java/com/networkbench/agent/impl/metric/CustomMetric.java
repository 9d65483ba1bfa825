/*
 * Names custom measurements "Custom/<name>" and forwards measurements to BaseMetric only while the
 * inherited enabled switch is on.
 */
package com.networkbench.agent.impl.metric;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.measurement.Measurement;
import com.networkbench.agent.impl.measurement.MeasurementType;

public class CustomMetric extends BaseMetric {

    static {
        fixHelper.fixfunc(new int[]{4208, 4209});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public CustomMetric() {
        super(MeasurementType.Custom);
    }

    private static final String PREFIX = "Custom/";

    /**
     * The builder is sized to the exact result length. A null name throws at name.length(). For
     * example, "login" gives "Custom/login".
     */
    @Override
    protected String buildName(String name) {
        StringBuilder sb = new StringBuilder(PREFIX.length() + name.length());
        sb.append(PREFIX)
                .append(name);
        return sb.toString();
    }

    @Override
    public void consumeMeasurement(Measurement metric) {
        if (!enabled) {
            return;
        }
        super.consumeMeasurement(metric);
    }
}
