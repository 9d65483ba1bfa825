/*
 * Base trace collector bound to one MetricType. It keeps an in-memory list of MetricData and
 * exposes record, recordAll, getType and getData through TraceListener. Each subclass fixes its
 * type in its constructor and adds its own typed record overloads.
 */
package com.networkbench.agent.impl.trace;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.measure.MetricData;
import com.networkbench.agent.impl.measure.MetricType;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Collects {@link MetricData}s.</p>
 *
 */
public class TraceCollector implements TraceListener {

    /**
     * Despite its name, it holds MetricData entries. The final reference is created with the
     * object, so the list is never null or replaced.
     */
    private final ArrayList<MetricData> listeners = new ArrayList<MetricData>();
    /**
     * Final and set only in the constructor, with no null check.
     */
    private final MetricType type;

    static {
        // native method bodies are registered through fixHelper
        fixHelper.fixfunc(new int[]{12702, 12703, 12704, 12705});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public TraceCollector(MetricType type) {
        this.type = type;
    }

    @Override
    public native void record(final MetricData data);

    @Override
    public native void recordAll(final Collection<MetricData> metrics);

    @Override
    public native MetricType getType();

    @Override
    public native Collection<MetricData> getData();
}
