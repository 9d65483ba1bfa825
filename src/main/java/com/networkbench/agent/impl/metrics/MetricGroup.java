/*
 * Receiver bound to one MetricType, which is fixed at construction. It takes single or bulk
 * MetricData through record and recordAll and reports its type through getType. It extends
 * HarvestAdapter, so it can be a harvest listener without implementing every callback, and it
 * serves as the base for both AbstractMetric and the plain groups.
 */
package com.networkbench.agent.impl.metrics;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.harvest.HarvestAdapter;
import com.networkbench.agent.impl.measure.MetricData;
import com.networkbench.agent.impl.measure.MetricType;

import java.util.Collection;

/**
 * <p>Receives {@link MetricData} of one {@link MetricType}.</p>
 */
public class MetricGroup extends HarvestAdapter implements MetricListener {
    /**
     * Final and assigned only in the constructor, so a group never changes type.
     */
    private final MetricType type;

    static {
        // native method bodies are registered through fixHelper
        fixHelper.fixfunc(new int[]{3233, 3234, 3235});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * No null check: a null type is stored as given.
     */
    public MetricGroup(final MetricType type) {
        this.type = type;
    }

    @Override
    public native void record(final MetricData data);

    @Override
    public native void recordAll(final Collection<MetricData> metrics);

    @Override
    public native MetricType getType();
}
