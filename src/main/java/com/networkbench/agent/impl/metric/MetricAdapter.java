/*
 * Minimal MeasurementConsumer that records which MeasurementType it serves and ignores every
 * measurement. It is the base for the metric classes, which override only what they need. Its
 * harvest behaviour comes from HarvestAdapter.
 */
package com.networkbench.agent.impl.metric;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.harvest.HarvestAdapter;
import com.networkbench.agent.impl.measurement.Measurement;
import com.networkbench.agent.impl.measurement.MeasurementType;

import java.util.Collection;

public class MetricAdapter extends HarvestAdapter implements MeasurementConsumer {
    /**
     * Final and set once in the constructor, so getMeasurementType stays the same for the object's
     * whole life.
     */
    private final MeasurementType type;

    static {
        fixHelper.fixfunc(new int[]{3871, 3872, 3873});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MetricAdapter(MeasurementType type) {
        this.type = type;
    }

    /**
     * Empty by default: a subclass that does not override this drops single measurements.
     */
    @Override
    public void consumeMeasurement(Measurement metric) {
    }

    /**
     * Also empty. Subclasses here override only the single-measurement method, so batches passed
     * to them are dropped unless this is overridden too.
     */
    @Override
    public void consumeMeasurements(Collection<Measurement> metrics) {
    }

    @Override
    public MeasurementType getMeasurementType() {
        return type;
    }
}
