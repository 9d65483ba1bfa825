/*
 * Holds one named event with its category, its attribute map and its creation time in whole
 * seconds, and writes it out as a four-element JSON array: name, category, timestamp, then an
 * attributes object.
 */
package com.networkbench.agent.impl.records;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class EventRecord extends HarvestableArray {
    /**
     * Stored exactly as passed in, not copied, so later changes to the caller's map show up in
     * asJsonArray.
     */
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

    public EventRecord(String name, String category, HashMap<String, Object> attributes) {
        this.name = name;
        this.category = category;
        this.attributes = attributes;
        // Converting milliseconds to seconds truncates, so 12345 ms becomes 12.
        this.timestamp = TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public JsonArray asJsonArray() {
        JsonArray array = new JsonArray();
        array.add(name);
        array.add(category);
        array.add(timestamp);
        JsonObject attributeObject = new JsonObject();
        if (attributes != null) {
            for (Map.Entry<String, Object> attribute : attributes.entrySet()) {
                // Every value is written as a string through String.valueOf, so 5 becomes "5" and
                // a null value becomes "null". A null map yields an empty object, not JSON null.
                attributeObject.addProperty(attribute.getKey(), String.valueOf(attribute.getValue()));
            }
        }
        array.add(attributeObject);
        return array;
    }

    public HashMap<String, Object> getAttributes() {
        return attributes;
    }

    public String getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setAttributes(HashMap<String, Object> attributes) {
        this.attributes = attributes;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Overwrites the seconds value set at construction; the value is written out as given, with no
     * unit conversion.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
