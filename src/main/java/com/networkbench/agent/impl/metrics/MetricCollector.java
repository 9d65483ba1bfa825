/*
 * Keeps one process-wide collector, created when the class loads, that holds named Metric objects
 * in a concurrent map and records durations, sizes and counts against them. Static helpers act on
 * that shared instance: reportAll passes every metric to MetricUtil.report, clearMetrics empties
 * the map, and enable and disable flip the public enabled flag. As a HarvestAdapter it also
 * receives the onHarvest callback.
 */
package com.networkbench.agent.impl.metrics;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.log.LogManager;
import com.networkbench.agent.impl.log.Logger2;
import com.networkbench.agent.impl.harvest.HarvestAdapter;
import com.networkbench.agent.impl.measurement.Metric;
import com.networkbench.agent.impl.utils.MetricUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MetricCollector extends HarvestAdapter {
    /**
     * Assigned by initStatics from the static initializer, so it is set before any static method
     * here runs; the static helpers use it without a null check.
     */
    public static MetricCollector instance = null;
    private static Logger2 logger = null;
    public boolean enabled = true;
    private ConcurrentHashMap<String, Metric> metrics = new ConcurrentHashMap<>();

    public native void recordDuration(String name, long value);

    public native ConcurrentHashMap<String, Metric> getMetrics();

    private native Metric getMetric(String name);

    public native void recordSize(String name, long value);

    public native void startMetric(String name);

    public native void recordCount(String name, long value);

    /**
     * Iterates whatever map getMetrics returns; ConcurrentHashMap iteration is weakly consistent,
     * so metrics added during the loop may or may not be reported, and no
     * ConcurrentModificationException is thrown.
     */
    public static void reportAll() {
        for (Map.Entry<String, Metric> entry : instance.getMetrics().entrySet()) {
            MetricUtil.report(entry.getValue());
        }
    }

    static void initStatics() {
        instance = new MetricCollector();
        logger = LogManager.getLogger();
    }

    @Override
    public native void onHarvest();

    public static void clearMetrics() {
        instance.getMetrics().clear();
    }

    /**
     * Synchronized on the class, as is enable, so the two never run at the same time.
     */
    public static synchronized void disable() {
        instance.enabled = false;
    }

    public static MetricCollector getInstance() {
        return instance;
    }

    public static synchronized void enable() {
        instance.enabled = true;
    }

    static {
        fixHelper.fixfunc(new int[]{6952, 6953, 6954, 6955, 6956, 6957, 6958});
        initStatics();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Holds aggregate values for one metric (count, running sum, max, min, average and whether it
     * has been reported), which toJson turns into a JSON object.
     */
    private class Snapshot {
        public long count = 0L;
        public float sum = 0.0F;
        public float max = Float.MAX_VALUE;
        public float min = Float.MIN_VALUE;
        public float average = 0.0F;
        public boolean reported = false;

        static {
            fixHelper.fixfunc(new int[]{6755, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public native JSONObject toJson() throws JSONException;
    }
}
