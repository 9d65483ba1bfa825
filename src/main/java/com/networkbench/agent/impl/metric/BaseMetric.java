/*
 * Base for metrics that take part in the harvest cycle. Each new instance registers itself with
 * Harvest.addHarvestListener in its constructor, so building one is enough to receive the harvest
 * callbacks. Subclasses supply only buildName. Measurement consumption, reporting and the four
 * harvest callbacks are declared native, so their bodies have no Java code. A per-instance
 * MetricCollector and an enabled switch are shared with subclasses.
 */
package com.networkbench.agent.impl.metric;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.harvest.HarvestLifecycleAware;
import com.networkbench.agent.impl.log.LogManager;
import com.networkbench.agent.impl.log.Logger2;
import com.networkbench.agent.impl.measurement.Measurement;
import com.networkbench.agent.impl.measurement.MeasurementType;
import com.networkbench.agent.impl.stats.MetricCollector;
import com.networkbench.agent.impl.stats.MetricSample;

public abstract class BaseMetric extends MetricAdapter implements HarvestLifecycleAware {
    /**
     * One logger shared by all subclasses, set once by initLogger during class initialisation.
     */
    private static Logger2 reporter = null;

    static {
        fixHelper.fixfunc(new int[]{3981, 3982, 3983, 3984, 3985, 3986});
        initLogger();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Registration runs before subclass field initialisers, so a listener callback made at this
     * moment would see subclass fields unset.
     */
    public BaseMetric(MeasurementType type) {
        super(type);
        Harvest.addHarvestListener(this);
    }

    static void initLogger() {
        reporter = LogManager.getLogger();
    }


    protected abstract String buildName(String name);

    protected MetricCollector collector = new MetricCollector();
    /**
     * Starts true; CustomMetric checks it to drop measurements.
     */
    protected boolean enabled = true;


    @Override
    public native void consumeMeasurement(Measurement metric);

    protected native void report(MetricSample sample);

    @Override
    public native void onHarvestSendFailed();

    @Override
    public native void onHarvestError();

    @Override
    public native void onHarvestComplete();

    @Override
    public native void onHarvest();
}
