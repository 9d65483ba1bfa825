/*
 * Persists agent settings and state in a private SharedPreferences file named from a fixed prefix
 * plus the app's package name. Every put method takes the same lock, writes one key through a
 * single shared editor and commits it synchronously. Getters read the preferences directly and
 * return false, 0, 0L or null when a key is absent. The sampling rate is also cached in a field,
 * which load fills at construction and setSamplingRate refreshes. As a HarvestAdapter, the class
 * turns harvest callbacks into stored state: the connection flag, the last harvest time, the
 * enabled flag and the device id.
 */
package com.networkbench.agent.impl.utils;

import a.does.not.Exists0;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.harvest.HarvestAdapter;
import com.networkbench.agent.impl.harvest.HarvestConfiguration;
import com.networkbench.agent.impl.log.LogManager;
import com.networkbench.agent.impl.log.Logger2;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class AgentConfig extends HarvestAdapter   {
    private static Logger2 logger = null;
    /**
     * One editor is shared by all writes, and pending edits on it are applied by whichever commit
     * runs next, so every write holds the lock from put through commit.
     */
    private final SharedPreferences.Editor editor;
    /**
     * In-memory copy of the stored rate; it is null when the key has never been written.
     */
    private Float samplingRate;
    private final SharedPreferences preferences;
    private final String prefix = "com.networkbench.agent.impl.v2_";
    /**
     * Kept only in this field; the preference file and clearAll never touch it.
     */
    private HarvestConfiguration configuration = new HarvestConfiguration();

    private final Lock lock = new ReentrantLock();

    private boolean containsKey(String paramString) {
        return preferences.contains(paramString);
    }

    private String buildPrefsName(String paramString) {
        return prefix + paramString;
    }

    /**
     * Removes every key in the file. The cached samplingRate and configuration fields are left as
     * they are, so getSamplingRate keeps returning the old value until load or setSamplingRate
     * runs.
     */
    public void clearAll() {
        lock.lock();
        try {
            editor.clear();
            editor.commit();
        } finally {
            lock.unlock();
        }
    }

    public boolean hasKey(String paramString) {
        return containsKey(paramString);
    }

    public boolean isConnected() {
        return getBoolean("connected");
    }

    /**
     * Checks only that a token key exists and never reads its value. Passing null to setToken
     * removes the key, because SharedPreferences treats a null string as a removal.
     */
    public boolean isInitialized() {
        return hasKey("token");
    }

    public float getSamplingRate() {
        // Unset means no sampling: every event counts.
        return samplingRate == null ? 1.0F : samplingRate;
    }

    public void load() {
        lock.lock();
        try {
            // getFloat returns null when the key is missing, so the cache stays unset rather than
            // becoming 0.0.
            samplingRate = getFloat("samplingRate");
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void onHarvestComplete() {
        // Stores the wall-clock time in milliseconds under lastHarvest, which getLastHarvestTime
        // reads back.
        setLastHarvest(System.currentTimeMillis());
    }

    @Override
    public void onHarvestConnected() {
        setConnected(true);
    }

    @Override
    public void onHarvestDeviceIdError() {
        // Writing null removes the deviceId key, so getDeviceId returns null afterwards.
        setDeviceId(null);
    }

    @Override
    public void onHarvestDisabled() {
        setEnabled(false);
    }

    @Override
    public void onHarvestDisconnected() {
        setConnected(false);
    }


    private void updateState(int paramInt) {
        setAgentState(paramInt);
    }

    /**
     * Uses commit rather than apply, so the write reaches storage before the method returns; the
     * boolean that commit returns is ignored.
     */
    public void putString(String paramString1, String paramString2) {
        lock.lock();
        try {
            editor.putString(paramString1, paramString2);
            editor.commit();
        } finally {
            lock.unlock();
        }
    }

    public boolean getBoolean(String paramString) {
        return preferences.getBoolean(paramString, false);
    }

    public Float getFloat(String paramString) {
        // containsKey is checked first so that a missing key returns null instead of the 0.0
        // default; a stored value of exactly 0.0 still comes back as 0.0.
        return containsKey(paramString) ? preferences.getFloat(paramString, 0.0F) : null;
    }

    public int getAgentState() {
        return getInt("agentState");
    }

    public int getBatchSize() {
        return getInt("batchSize");
    }

    public int getHarvestCount() {
        return getInt("harvestCount");
    }

    /**
     * Returns 0 for a missing key, so callers such as getPort or getMaxRetries cannot tell an
     * absent key from a stored zero.
     */
    public int getInt(String paramString) {
        return preferences.getInt(paramString, 0);
    }

    public int getMaxCount() {
        return getInt("maxCount");
    }

    public int getMaxRetries() {
        return getInt("maxRetries");
    }

    public int getPort() {
        return getInt("port");
    }

    public int getPriority() {
        return getInt("priority");
    }

    public long getLastHarvestTime() {
        return getLong("lastHarvest");
    }

    public long getLong(String paramString) {
        return preferences.getLong(paramString, 0L);
    }

    public long getStartTime() {
        return getLong("startTime");
    }

    public long getStartupTime() {
        return getLong("startupTime");
    }

    public HarvestConfiguration getConfiguration() {
        return configuration;
    }

    public String getAppName() {
        return getString("appName");
    }

    /**
     * Reads the appKey entry, the same key that setAppKey writes.
     */
    public String getAppToken() {
        return getString("appKey");
    }

    public String getAppVersion() {
        return getString("appVersion");
    }

    public String getDeviceId() {
        return getString("deviceId");
    }

    public String getDeviceName() {
        return getString("deviceName");
    }

    public String getSessionId() {
        return getString("sessionId");
    }

    public String getToken() {
        return getString("token");
    }

    public String getUuid() {
        return getString("uuid");
    }

    public void setAgentState(int paramInt) {
        putInt("agentState", paramInt);
    }

    public void setAppKey(String paramString) {
        putString("appKey", paramString);
    }

    public void setAppName(String paramString) {
        putString("appName", paramString);
    }

    public void setConfiguration(HarvestConfiguration paramHarvestConfiguration) {
        configuration = paramHarvestConfiguration;
    }

    public void setDeviceId(String paramString) {
        putString("deviceId", paramString);
    }

    public void setErrorCount(int paramInt) {
        putInt("errorCount", paramInt);
    }

    public void setHost(String paramString) {
        putString("host", paramString);
    }

    public void setLastHarvest(long paramLong) {
        putLong("lastHarvest", paramLong);
    }

    public void setMaxCount(int paramInt) {
        putInt("maxCount", paramInt);
    }

    public void setPath(String paramString) {
        putString("path", paramString);
    }

    public void setPort(int paramInt) {
        putInt("port", paramInt);
    }

    public void setPriority(int paramInt) {
        putInt("priority", paramInt);
    }

    /**
     * Updates the cached field first and then persists the value under samplingRate, keeping
     * getSamplingRate and the stored value in step.
     */
    public void setSamplingRate(float paramFloat) {
        samplingRate = paramFloat;
        putFloat("samplingRate", paramFloat);
    }

    public void setToken(String paramString) {
        putString("token", paramString);
    }

    public void setUserId(String paramString) {
        putString("userId", paramString);
    }

    public void setUuid(String paramString) {
        putString("uuid", paramString);
    }

    public void setVersion(int paramInt) {
        putInt("version", paramInt);
    }

    public void setTimestamp(long paramLong) {
        putLong("timestamp", paramLong);
    }

    public void setConnected(boolean paramBoolean) {
        putBoolean("connected", paramBoolean);
    }

    public void setEnabled(boolean paramBoolean) {
        putBoolean("enabled", paramBoolean);
    }

    public void putBoolean(String paramString, boolean paramBoolean) {
        lock.lock();
        try {
            editor.putBoolean(paramString, paramBoolean);
            editor.commit();
        } finally {
            lock.unlock();
        }
    }

    public void putFloat(String paramString, float paramFloat) {
        lock.lock();
        try {
            editor.putFloat(paramString, paramFloat);
            editor.commit();
        } finally {
            lock.unlock();
        }
    }

    public void putInt(String paramString, int paramInt) {
        lock.lock();
        try {
            editor.putInt(paramString, paramInt);
            editor.commit();
        } finally {
            lock.unlock();
        }
    }

    public void putLong(String paramString, long paramLong) {
        lock.lock();
        try {
            editor.putLong(paramString, paramLong);
            editor.commit();
        } finally {
            lock.unlock();
        }
    }

    static void initStatics() {
        logger = LogManager.getLogger();
    }

    /**
     * Returns null for a missing key. A key stored with a non-string type makes SharedPreferences
     * throw ClassCastException.
     */
    public String getString(String paramString) {
        return preferences.getString(paramString, null);
    }

    static {
        fixHelper.fixfunc(new int[]{9078, 9079, 9080, 9081, 9082, 9083, 9084, 9085, 9086, 9087, 9088, 9089, 9090, 9091,
                9092, 9093, 9094, 9095, 9096, 9097, 9098, 9099, 9100, 9101, 9102, 9103, 9104, 9105, 9106, 9107, 9108,
                9109, 9110, 9111, 9112, 9113, 9114, 9115, 9116, 9117, 9118, 9119, 9120, 9121, 9122, 9123, 9124, 9125,
                9126, 9127, 9128, 9129, 9130, 9131, 9132, 9133, 9134, 9135, 9136, 9137, 9138, 9139, 9140});
        initStatics();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public AgentConfig(Context context) {
        // Mode 0 is Context.MODE_PRIVATE. For example, package com.demo.app gives the file
        // com.networkbench.agent.impl.v2_com.demo.app.
        this.preferences = context.getSharedPreferences(buildPrefsName(context.getPackageName()), 0);
        this.editor = this.preferences.edit();
        // load runs only after preferences is assigned, because it reads through it to fill
        // samplingRate.
        this.load();
    }
}
