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

/**
 * Per-context settings backed by SharedPreferences, plus in-memory state such as the sampling rate
 * and the harvest configuration.
 */
public class AgentConfig extends HarvestAdapter   {
    /**
     * Static, so all instances share one logger, set when the class initializes.
     */
    private static Logger2 logger = null;
    private final SharedPreferences.Editor editor;
    /**
     * Boxed Float, so it is null until assigned.
     */
    private Float samplingRate;
    private final SharedPreferences preferences;
    private final String prefix = "com.networkbench.agent.impl.v2_";
    /**
     * Starts as a fresh configuration, so it is non-null before setConfiguration is ever called.
     */
    private HarvestConfiguration configuration = new HarvestConfiguration();

    /**
     * One lock per instance. A thread that holds it may acquire it again, and must release it as
     * many times as it acquired it.
     */
    private final Lock lock = new ReentrantLock();

    private native boolean containsKey(String paramString);

    private native String buildPrefsName(String paramString);

    public native void clearAll();

    public native boolean hasKey(String paramString);

    public native boolean isConnected();

    public native boolean isInitialized();

    public native float getSamplingRate();

    public native void load();

    @Override
    public native void onHarvestComplete();

    @Override
    public native void onHarvestConnected();

    @Override
    public native void onHarvestDeviceIdError();

    @Override
    public native void onHarvestDisabled();

    @Override
    public native void onHarvestDisconnected();


    private native void updateState(int paramInt);

    public native void putString(String paramString1, String paramString2);

    public native boolean getBoolean(String paramString);

    public native Float getFloat(String paramString);

    public native int getAgentState();

    public native int getBatchSize();

    public native int getHarvestCount();

    public native int getInt(String paramString);

    public native int getMaxCount();

    public native int getMaxRetries();

    public native int getPort();

    public native int getPriority();

    public native long getLastHarvestTime();

    public native long getLong(String paramString);

    public native long getStartTime();

    public native long getStartupTime();

    public native HarvestConfiguration getConfiguration();

    public native String getAppName();

    public native String getAppToken();

    public native String getAppVersion();

    public native String getDeviceId();

    public native String getDeviceName();

    public native String getSessionId();

    public native String getToken();

    public native String getUuid();

    public native void setAgentState(int paramInt);

    public native void setAppKey(String paramString);

    public native void setAppName(String paramString);

    public native void setConfiguration(HarvestConfiguration paramHarvestConfiguration);

    public native void setDeviceId(String paramString);

    public native void setErrorCount(int paramInt);

    public native void setHost(String paramString);

    public native void setLastHarvest(long paramLong);

    public native void setMaxCount(int paramInt);

    public native void setPath(String paramString);

    public native void setPort(int paramInt);

    public native void setPriority(int paramInt);

    public native void setSamplingRate(float paramFloat);

    public native void setToken(String paramString);

    public native void setUserId(String paramString);

    public native void setUuid(String paramString);

    public native void setVersion(int paramInt);

    public native void setTimestamp(long paramLong);

    public native void setConnected(boolean paramBoolean);

    public native void setEnabled(boolean paramBoolean);

    public native void putBoolean(String paramString, boolean paramBoolean);

    public native void putFloat(String paramString, float paramFloat);

    public native void putInt(String paramString, int paramInt);

    public native void putLong(String paramString, long paramLong);

    static void initStatics() {
        logger = LogManager.getLogger();
    }

    public native String getString(String paramString);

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
        // Mode 0 is Context.MODE_PRIVATE. The file name is built from the package name by
        // buildPrefsName.
        this.preferences = context.getSharedPreferences(buildPrefsName(context.getPackageName()), 0);
        // One editor is reused for all writes. Edits made through it reach storage only after
        // commit or apply.
        this.editor = this.preferences.edit();
        // Runs last, after both final fields and all field initializers are set, so load can use
        // preferences, editor, configuration and lock.
        this.load();
    }
}
