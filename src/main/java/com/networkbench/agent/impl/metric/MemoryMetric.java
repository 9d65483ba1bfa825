/*
 * Memory metric built on BaseMetric that uses measurement names unchanged. Its consumeMeasurement
 * and onHarvest overrides only delegate to BaseMetric, so they behave exactly as the inherited
 * methods do.
 */
package com.networkbench.agent.impl.metric;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.measurement.Measurement;
import com.networkbench.agent.impl.measurement.MeasurementType;

public class MemoryMetric extends BaseMetric {
    static {
        fixHelper.fixfunc(new int[]{3931, 3932, 3933});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MemoryMetric() {
        super(MeasurementType.MEMORY);
    }

    /**
     * Identity mapping: the name is reported without any prefix.
     */
    @Override
    protected String buildName(String name) {
        return name;
    }

    @Override
    public void consumeMeasurement(Measurement metric) {
        super.consumeMeasurement(metric);
    }

    @Override
    public void onHarvest() {
        super.onHarvest();
    }
}
