/*
 * Holds one ANR report as a lazily created, process-wide singleton. AnrFileObserver fills its
 * fields through setters and buildStackArray, and asJsonArray flattens them into a fixed-order
 * JSON array that AnrReporter stores and uploads. Trace text builds up in a StringBuffer, which
 * getTraceArray and getAnrStacks split into non-empty lines. The same instance is reused for every
 * report, so a value set for one ANR stays until a setter overwrites it; nothing in this class
 * resets it.
 */
package com.networkbench.agent.impl.anr;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.agent.impl.log.LogManager;
import com.networkbench.agent.impl.log.Logger2;
import com.networkbench.agent.impl.utils.AgentConfig2;
import com.google.gson.JsonArray;

import java.util.Map;

public class AnrData extends HarvestableArray {
    /**
     * getInstance synchronizes on this. The static block sets it through initStatics before any
     * call can reach getInstance, because a null monitor would throw a NullPointerException.
     */
    private static String lock;
    private static AnrData instance;
    private static Logger2 log;

    static {
        fixHelper.fixfunc(new int[]{9571, 9572, 9573, 9574, 9575, 9576, 9577, 9578, 9579, 9580, 9581, 9582, 9583, 9584,
                9585, 9586, 9587, 9588, 9589, 9590, 9591, 9592, 9593, 9594, 9595, 9596, 9597, 9598, 9599});
        initStatics();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * AnrFileObserver reads this directly and sets it to the current time only while it is still
     * 0. asJsonArray emits it first as a decimal string, and AnrStore uses that string as the
     * storage key.
     */
    public long anrTime;
    private String appVersion;
    private String summary;
    private String anrMessage;
    /**
     * Fixed at 50, and used twice: as the limit on threads kept by buildStackArray and as the
     * limit on frames per thread kept by buildStackTrace.
     */
    private int maxCount;
    private JsonArray stackArray;
    private String anrStacks;
    private String anrType;
    /**
     * readTraces appends to this from its own thread, which suits a synchronized StringBuffer. The
     * 30 * 1024 = 30720 characters are only the initial capacity, not a limit.
     */
    private StringBuffer stackBuffer;
    private int threadCount;
    private int stackCount;
    private final Context m_context;
    /**
     * Names of the threads kept by the last buildStackArray call, in the same order as that call's
     * result.
     */
    private JsonArray threadArray;
    private String version;
    private String processName = "";
    private String shortMsg = "";

    static void initStatics() {
        AnrData.log = LogManager.getLogger();
        AnrData.lock = "sync";
    }

    /**
     * anrType is first set to an empty string and then to ANR_EXCEPTION. That default stays unless
     * fillAnrDetails finds a reason line.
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
        this.stackBuffer = new StringBuffer(30 * 1024);
        this.threadArray = new JsonArray();
        this.anrType = "ANR_EXCEPTION";
    }

    /**
     * Serialized on lock, so concurrent callers get the same instance; the first call builds it.
     */
    public static AnrData getInstance() {
        synchronized (AnrData.lock) {
            if (AnrData.instance == null) {
                AnrData.instance = new AnrData();
            }
            return AnrData.instance;
        }
    }

    /**
     * Turns a thread-to-frames map into [[name, frames text], ...] in the map's iteration order,
     * so a sorted map such as the main-thread-first TreeMap from dumpAllThreads keeps that order.
     * It also replaces threadArray with the matching names. The check before each add stops at
     * maxCount threads: with 80 entries and maxCount 50, entries 51 to 80 are left out of both
     * arrays.
     */
    public JsonArray buildStackArray(final Map<Thread, StackTraceElement[]> map) {
        JsonArray stacks = new JsonArray();
        threadArray = new JsonArray();
        for (Map.Entry<Thread, StackTraceElement[]> entry : map.entrySet()) {
            if (stacks.size() >= maxCount) {
                break;
            }
            JsonArray thread = new JsonArray();
            thread.add(entry.getKey().getName());
            thread.add(buildStackTrace(maxCount, entry.getValue()).toString());
            stacks.add(thread);
            threadArray.add(entry.getKey().getName());
        }
        return stacks;
    }

    /**
     * Formats at most cnt frames as "at frame" lines, each ending in a newline. With cnt 50, three
     * frames give three lines and 80 frames give the first 50. An empty array gives an empty
     * builder.
     */
    public StringBuilder buildStackTrace(int cnt, final StackTraceElement[] traces) {
        StringBuilder trace = new StringBuilder();
        for (int i = 0; i < traces.length && i < cnt; i++) {
            trace.append("at ").append(traces[i]).append('\n');
        }
        return trace;
    }

    private long getAnrTime() {
        return anrTime;
    }

    public void setAnrTime(long anrTime) {
        this.anrTime = anrTime;
    }

    private JsonArray getThreadArray() {
        return threadArray;
    }

    public JsonArray getStackArray() {
        return stackArray;
    }

    public void setStackArray(JsonArray stackArray) {
        this.stackArray = stackArray;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    /**
     * getAnrStacks splits this text into lines, which become the last element of asJsonArray.
     */
    public void setAnrInfo(String anrInfo) {
        this.anrStacks = anrInfo;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getAnrTypeStr() {
        return anrType;
    }

    public void setAnrTypeStr(String anrType) {
        this.anrType = anrType;
    }

    public String getShortMsg() {
        return shortMsg;
    }

    public void setReason(String reason) {
        this.anrMessage = reason;
    }

    public void setShortMsg(String shortMsg) {
        this.shortMsg = shortMsg;
    }

    public String getVersion() {
        return version;
    }

    public String getDeviceId() {
        return AgentConfig2.getInstance().getDeviceId();
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAnrMessage() {
        return anrMessage;
    }

    public JsonArray getAnrStacks() {
        return lines(anrStacks);
    }

    private int getThreadCount() {
        return threadCount;
    }

    public void setThreadCount(int threadCount) {
        this.threadCount = threadCount;
    }

    /**
     * Returned as a string, so asJsonArray emits the stack count as a JSON string while the thread
     * count stays a JSON number.
     */
    private String getStackCount() {
        return String.valueOf(stackCount);
    }

    public void setStackCount(int stackCount) {
        this.stackCount = stackCount;
    }

    public StringBuffer getStackBuffer() {
        return stackBuffer;
    }

    public void setStackBuffer(StringBuffer stackBuffer) {
        this.stackBuffer = stackBuffer;
    }

    @Override
    public JsonArray asJsonArray() {
        // The ANR time leads: it is the id the store keeps the report under.
        JsonArray array = new JsonArray();
        // Positions are fixed: 0 time, 1 type, 2 summary, 3 reason, 4 short message, 5 process, 6
        // app version, 7 version, 8 thread count, 9 stack count, 10 thread names, 11 per-thread
        // stacks, 12 trace-file lines, 13 anrStacks lines. AnrStore and AnrReporter read only
        // position 0.
        array.add(String.valueOf(getAnrTime()));
        array.add(anrType);
        array.add(summary);
        array.add(anrMessage);
        array.add(shortMsg);
        array.add(processName);
        array.add(appVersion);
        array.add(version);
        array.add(getThreadCount());
        array.add(getStackCount());
        array.add(getThreadArray());
        // Before dumpAllThreads has run, stackArray is null; an empty array is put in its place so
        // later positions do not shift.
        array.add(stackArray == null ? new JsonArray() : stackArray);
        array.add(getTraceArray());
        array.add(getAnrStacks());
        return array;
    }

    public JsonArray getTraceArray() {
        return lines(stackBuffer.toString());
    }

    /** The lines of a trace text, as a JSON array. */
    private static JsonArray lines(String text) {
        JsonArray array = new JsonArray();
        // split drops trailing empty strings, and the isEmpty check drops blank lines in between.
        // For example, "a\n\nb\n" yields ["a","b"], and empty text yields [].
        for (String line : text.split("\n")) {
            if (!line.isEmpty()) {
                array.add(line);
            }
        }
        return array;
    }
}
