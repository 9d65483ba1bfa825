package com.networkbench.agent.impl.anr;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.agent.impl.log.LogManager;
import com.networkbench.agent.impl.log.Logger2;
import com.networkbench.agent.impl.utils.AgentConfig2;
import com.networkbench.com.google.gson.JsonArray;

import java.util.Map;

/**
 * Process-wide ANR record shared by AnrFileObserver and AnrReporter. The constructor is private,
 * so get it through getInstance.
 */
public class AnrData extends HarvestableArray {
    private static String lock;
    private static AnrData instance;
    private static Logger2 log;

    static {
        fixHelper.fixfunc(new int[]{9571, 9572, 9573, 9574, 9575, 9576, 9577, 9578, 9579, 9580, 9581, 9582, 9583, 9584,
                9585, 9586, 9587, 9588, 9589, 9590, 9591, 9592, 9593, 9594, 9595, 9596, 9597, 9598, 9599});
        // Must run before any getInstance call, since getInstance synchronizes on lock and
        // synchronizing on null throws NullPointerException.
        initStatics();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Zero means not yet set; AnrFileObserver fills in the current time only in that case.
     */
    public long anrTime;
    private String appVersion;
    private String summary;
    private String anrMessage;
    private int maxCount;
    private JsonArray stackArray;
    private String anrStacks;
    private String anrType;
    private StringBuffer stackBuffer;
    private int threadCount;
    private int stackCount;
    private final Context m_context;
    private JsonArray threadArray;
    private String version;

    /**
     * Sets the logger and the lock object that getInstance synchronizes on.
     */
    static void initStatics() {
        AnrData.log = LogManager.getLogger();
        AnrData.lock = "sync";
    }

    /**
     * Every string field starts empty rather than null. anrType is set empty first and then to
     * "ANR_EXCEPTION".
     */
    private AnrData() {
        this.m_context = AgentConfig2.getInstance().getContext();
        this.version = "";
        this.summary = "";
        this.appVersion = "";
        this.anrMessage = "";
        this.anrStacks = "";
        this.anrType = "";
        this.maxCount = 50;
        // Initial capacity is 30 * 1024 = 30720 characters; the buffer can still grow past it.
        this.stackBuffer = new StringBuffer(30 * 1024);
        this.threadArray = new JsonArray();
        this.anrType = "ANR_EXCEPTION";
    }

    /**
     * Both the null check and the creation happen inside the lock, so concurrent first callers all
     * get the same object.
     */
    public static AnrData getInstance() {
        synchronized (AnrData.lock) {
            if (AnrData.instance == null) {
                AnrData.instance = new AnrData();
            }
            return AnrData.instance;
        }
    }

    public native JsonArray buildStackArray(final Map<Thread, StackTraceElement[]> map);

    public native StringBuilder buildStackTrace(int cnt, final StackTraceElement[] traces);

    private native long getAnrTime();

    public native void setAnrTime(long anrTime);

    private native JsonArray getThreadArray();

    public native JsonArray getStackArray();

    public native void setStackArray(JsonArray stackArray);

    public native void setProcessName(String processName);

    public native void setAnrInfo(String anrInfo);

    public native String getSummary();

    public native void setSummary(String summary);

    public native String getAnrTypeStr();

    public native void setAnrTypeStr(String anrType);

    public native String getShortMsg();

    public native void setReason(String reason);

    public native void setShortMsg(String shortMsg);

    public native String getVersion();

    public native String getDeviceId();

    public native String getAppVersion();

    public native String getAnrMessage();

    public native JsonArray getAnrStacks();

    private native int getThreadCount();

    public native void setThreadCount(int threadCount);

    private native String getStackCount();

    public native void setStackCount(int stackCount);

    public native StringBuffer getStackBuffer();

    public native void setStackBuffer(StringBuffer stackBuffer);

    @Override
    public native JsonArray asJsonArray();

    public native JsonArray getTraceArray();
}
