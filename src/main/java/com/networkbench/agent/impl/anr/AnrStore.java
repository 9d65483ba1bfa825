/*
 * Persists ANR reports as strings in a private SharedPreferences file named NBSAnrStore, one entry
 * per report, keyed by the report's ANR time. AnrReporter writes through store, reads through
 * getAll when flushing, and removes entries with delete, or with clear after a failed delete. Each
 * write uses commit, which writes synchronously before returning.
 */
package com.networkbench.agent.impl.anr;

import a.does.not.Exists0;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.crash.CrashStore;
import com.networkbench.agent.impl.log.LogManager;
import com.networkbench.agent.impl.log.Logger2;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AnrStore implements CrashStore
{
    private Context context;
    private static final String STORE_NAME = "NBSAnrStore";
    private static Logger2 log = null;
    
    static void initStatics() {
        AnrStore.log = LogManager.getLogger();
    }
    
    public AnrStore(final Context context) {
        this.context = context;
    }
    
    @Override
    public int count() {
        // One entry per stored report.
        return preferences().getAll().size();
    }
    
    @Override
    public Map<String, ?> getAllEntries() {
        return preferences().getAll();
    }
    
    @Override
    public List<String> getAll() {
        // Oldest first: keys are ANR times, which sort in time order while they have the same length.
        SharedPreferences preferences = preferences();
        List<String> keys = new ArrayList<String>(preferences.getAll().keySet());
        Collections.sort(keys, new AnrStore$1(this));
        List<String> reports = new ArrayList<String>();
        for (String key : keys) {
            reports.add(preferences.getString(key, ""));
        }
        return reports;
    }
    
    @Override
    public void store(final Object o) {
        // A report is the JSON array of AnrData.asJsonArray, kept under its first element, the ANR time.
        String report = String.valueOf(o);
        // A report whose first element matches an existing key overwrites it. Input that is not a
        // JSON array with a primitive first element throws before anything is written.
        String key = new JsonParser().parse(report).getAsJsonArray().get(0).getAsString();
        preferences().edit().putString(key, report).commit();
        log.info("anr stored: " + key);
    }
    
    @Override
    public void delete(final String s) {
        preferences().edit().remove(s).commit();
    }
    
    @Override
    public void clear() {
        preferences().edit().clear().commit();
    }
    
    @Override
    public String dump() {
        return String.valueOf(getAllEntries());
    }
    
    static {
        fixHelper.fixfunc(new int[]{9547, 9548, 9549, 9550, 9551, 9552, 9553});
        initStatics();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The preferences are looked up on each call rather than cached, so context must be non-null
     * for every operation.
     */
    private SharedPreferences preferences() {
        return context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE);
    }
}
