/*
 * Pairs a timestamp with a NumericValue and an optional MetricUnit, and serialises them through
 * asJsonArray as the compact array form HarvestableArray expects. Callers pick a constructor for
 * what they know up front and fill the rest with setters. The value must be set before asJsonArray
 * or getNumber is called, since both read it through getValue.
 */
package com.networkbench.agent.impl.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;

/**
 * 采集数据类
 */
public class SampledArray extends HarvestableArray {
    private long timestamp;
    private NumericValue value;
    private MetricUnit unit;

    static {
        fixHelper.fixfunc(new int[]{4889, 4890, 4891, 4892, 4893, 4894, 4895, 4896, 4897, 4898});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Stamps the sample with the current wall-clock time; the value is still unset and must be
     * supplied with setValue.
     */
    public SampledArray(MetricUnit unit) {
        this.setUnit(unit);
        this.setTimestamp(System.currentTimeMillis());
    }

    public SampledArray(long timestamp) {
        this.setTimestamp(timestamp);
    }

    public SampledArray(long timestamp, NumericValue value) {
        this.setTimestamp(timestamp);
        this.setValue(value);

    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public NumericValue getValue() {
        return value;
    }

    public void setValue(NumericValue value) {
        this.value = value;
    }

    /**
     * Wraps the double in a new NumericValue, replacing any earlier value object rather than
     * changing it.
     */
    public void setValue(double value) {
        this.setValue(new NumericValue(value));
    }

    /**
     * Same effect as setTimestamp; both write the one timestamp field.
     */
    public void setTimeMillis(long timeMillis) {
        this.setTimestamp(timeMillis);
    }

    public void setUnit(MetricUnit unit) {
        this.unit = unit;
    }

    /**
     * Emits the timestamp, then the number, then the unit's enum name unless the unit is
     * MetricUnit.NUll. For example, timestamp 1000 with value 2.5 gives [1000, 2.5] when the unit
     * is NUll, or [1000, 2.5, "<name>"] for any other unit.
     */
    @Override
    public JsonArray asJsonArray() {
        JsonArray result = new JsonArray();
        result.add(new JsonPrimitive(this.getTimestamp()));
        result.add(new JsonPrimitive(this.getNumber()));
        if (unit != MetricUnit.NUll) {
            result.add(new JsonPrimitive(getUnit().name()));
        }
        return result;
    }

    /**
     * Returns the Double held by the NumericValue and throws if no value has been set.
     */
    public Number getNumber() {
        return this.getValue().getNumber();
    }

    public MetricUnit getUnit() {
        return this.unit;
    }
}
