/*
 * Consumer for Network measurements built directly on MetricAdapter. Unlike BaseMetric subclasses,
 * it is not registered with Harvest by its constructor. It keeps its own static logger, separate
 * from BaseMetric's, set during class initialisation. Its only override, consumeMeasurement, is
 * native.
 */
package com.networkbench.agent.impl.metric;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.log.LogManager;
import com.networkbench.agent.impl.log.Logger2;
import com.networkbench.agent.impl.measurement.Measurement;
import com.networkbench.agent.impl.measurement.MeasurementType;

public class NetworkMetric extends MetricAdapter {

    /**
     * Separate from BaseMetric's reporter field even though both come from LogManager.getLogger.
     */
    private static Logger2 reporter = null;

    static {
        fixHelper.fixfunc(new int[]{3767, 1});
        initLogger();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void initLogger() {
        reporter = LogManager.getLogger();
    }

    public NetworkMetric() {
        super(MeasurementType.Network);
    }

    /**
     * Declared native, so each measurement is handled outside Java code.
     */
    @Override
    public native void consumeMeasurement(Measurement metric);
}
