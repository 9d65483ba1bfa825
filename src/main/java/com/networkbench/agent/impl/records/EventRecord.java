package com.networkbench.agent.impl.records;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.com.google.gson.JsonArray;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class EventRecord extends HarvestableArray {
    private HashMap<String, Object> attributes;
    private String category;
    private String name;
    private long timestamp;

    static {
        fixHelper.fixfunc(new int[]{9507, 9508, 9509, 9510, 9511, 9512, 9513, 9514, 9515});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The attributes map is stored as given, not copied, so later changes by the caller show up in
     * this record.
     */
    public EventRecord(String name, String category, HashMap<String, Object> attributes) {
        this.name = name;
        this.category = category;
        this.attributes = attributes;
        // Whole seconds since the epoch, truncated rather than rounded: 1700000000999 ms becomes
        // 1700000000.
        this.timestamp = TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public native JsonArray asJsonArray();

    public native HashMap<String, Object> getAttributes();

    public native String getCategory();

    public native String getName();

    public native long getTimestamp();

    public native void setAttributes(HashMap<String, Object> attributes);

    public native void setCategory(String category);

    public native void setName(String name);

    public native void setTimestamp(long timestamp);
}
