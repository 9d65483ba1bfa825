/*
 * Counts successful, failed and ignored events and keeps a list of EventEntry items, then writes
 * both out as one JSON array for harvesting. Counts come in through the setters or the copy
 * constructor; reset zeroes them and empties the list.
 */
package com.networkbench.agent.impl.records;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.google.gson.JsonArray;
import com.networkbench.agent.impl.log.LogManager;
import com.networkbench.agent.impl.log.Logger2;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventCounters extends HarvestableArray {
    private static Logger2 logger = null;
    /**
     * This is a copy-on-write list, so asJsonArray iterates a snapshot, and entries added
     * meanwhile neither appear in it nor raise ConcurrentModificationException.
     */
    public final Collection<EventEntry> entries = new CopyOnWriteArrayList<>();
    private int failureCount;
    private int ignoredCount;
    private int successCount;

    public EventCounters() {
        this.successCount = 0;
        this.failureCount = 0;
        this.ignoredCount = 0;
    }

    /**
     * A null source leaves every count at 0 and the list empty. Entries are added by reference, so
     * both counters then share the same EventEntry objects.
     */
    public EventCounters(EventCounters sas) {
        if (sas != null) {
            this.successCount = sas.getSuccessCount();
            this.failureCount = sas.getFailureCount();
            this.ignoredCount = sas.getIgnoredCount();
            if (sas.entries != null) {
                this.entries.addAll(sas.entries);
            }

        }
    }

    public void addEntry(EventEntry entry) {
        entries.add(entry);
    }

    @Override
    public JsonArray asJsonArray() {
        // The layout is fixed by position: success, failure and ignored, then a nested array of
        // entries. For example, counts 3, 1 and 0 with two entries give [3,1,0,[e1,e2]].
        JsonArray array = new JsonArray();
        array.add(successCount);
        array.add(failureCount);
        array.add(ignoredCount);
        JsonArray entryArray = new JsonArray();
        for (EventEntry entry : entries) {
            entryArray.add(entry.asJsonArray());
        }
        array.add(entryArray);
        return array;
    }

    public int getFailureCount() {
        return failureCount;
    }

    public int getIgnoredCount() {
        return ignoredCount;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public void reset() {
        successCount = 0;
        failureCount = 0;
        ignoredCount = 0;
        entries.clear();
    }

    static void initStatics() {
        logger = LogManager.getLogger();
    }

    public void setFailureCount(int count) {
        failureCount = count;
    }

    public void setIgnoredCount(int count) {
        ignoredCount = count;
    }

    public void setSuccessCount(int count) {
        successCount = count;
    }

    static {
        fixHelper.fixfunc(new int[]{9601, 9602, 9603, 9604, 9605, 9606, 9607, 9608, 9609});
        initStatics();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
