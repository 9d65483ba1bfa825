/*
 * Trace collector for MetricType.Custom that records named activities which are not network calls.
 * Each has a category, a count and start and end times, plus optional TimeRecord offsets. The
 * shorter record overload omits the offsets, and a private buildName combines name, category and
 * the two TimeRecords into a string.
 */
package com.networkbench.agent.impl.trace;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.data.TimeRecord;
import com.networkbench.agent.impl.measure.MetricType;

public class CustomTracer extends TraceCollector {
    /**
     * A regex character class that matches any one of '/', '[', ']', '|' or '*'.
     */
    private static final String INVALID_CHARS = "[/\\[\\]|*]";

    static {
        // native method bodies are registered through fixHelper
        fixHelper.fixfunc(new int[]{12642, 12643, 12644});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public CustomTracer() {
        super(MetricType.Custom);
    }

    /**
     * Takes the same name, category and TimeRecord pair that the longer record overload receives.
     */
    private native String buildName(String name, String category, TimeRecord start, TimeRecord end);

    /**
     * 记录非网络类活动
     *
     * @param name
     * @param category
     */
    public native void record(String name, String category, int count, long start, long end, TimeRecord startOffset, TimeRecord endOffset);

    /**
     * 记录非网络类活动
     *
     * @param name
     * @param category
     */
    public native void record(String name, String category, int count, long start, long end);
}
