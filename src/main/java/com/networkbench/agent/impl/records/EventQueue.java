/*
 * Buffers EventRecord objects in one lazily created, process-wide queue. addRecord drops any name
 * that isAllowed rejects and flushes when isFull reports the queue full. Only after that does it
 * append, so a new record always goes in after the flush. asJsonArray writes the queued records
 * out in queue order.
 */
package com.networkbench.agent.impl.records;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.google.gson.JsonArray;
import com.networkbench.agent.impl.log.LogManager;
import com.networkbench.agent.impl.log.Logger2;

import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class EventQueue extends HarvestableArray {
    private static EventQueue instance = null;
    private Logger2 logger = LogManager.getLogger();
    private ConcurrentLinkedQueue<EventRecord> records = new ConcurrentLinkedQueue<>();

    private EventQueue() {
    }

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized EventQueue getInstance() {
        if (instance == null) {
            instance = new EventQueue();
        }
        return instance;
    }

    private native boolean isAllowed(String name);

    public void addRecord(String name, String category, HashMap<String, Object> attributes) {
        if (!isAllowed(name)) {
            logger.b("event " + name + " not recorded");
            return;
        }
        if (isFull()) {
            flush();
        }
        records.add(new EventRecord(name, category, attributes));
    }

    protected native void flush();

    @Override
    public JsonArray asJsonArray() {
        JsonArray array = new JsonArray();
        // ConcurrentLinkedQueue iteration is weakly consistent, so records added during
        // serialization may be left out, and no exception is thrown.
        for (EventRecord record : records) {
            array.add(record.asJsonArray());
        }
        return array;
    }

    protected native boolean isFull();

    static {
        fixHelper.fixfunc(new int[]{9525, 9526, 9527, 9528, 9529});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
