/*
 * Plain record of one measurement: names, host, source and transport strings, counts, latency and
 * byte figures, small-valued levels and status flags, almost all as public fields for direct reads
 * and writes. Only the tag is private, reached through a() and a(String).
 */
package com.networkbench.agent.impl.socket;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class MetricData {
    public String name;
    public String path;
    public String remoteHost;
    public String source;
    /**
     * The only private field, read by a() and set by a(String).
     */
    private String tag;
    public String transport;

    /**
     * Numbers start at zero and flags at false, while the strings stay null until assigned.
     */
    public int count = 0;

    public double avgLatency = 0.0;
    public double bytesIn = 0.0;
    public double bytesOut = 0.0;
    public double endOffset = 0.0;
    public double jitter = 0.0;
    public double peakLatency = 0.0;
    public double ratio = 0.0;
    public double startOffset = 0.0;

    public short maxLevel = 0;
    public short minLevel = 0;
    public short priority = 0;
    public short retries = 0;
    public short weight = 0;
    public short rank = 0;

    public boolean active = false;
    public boolean enabled = false;
    public boolean failed = false;
    public boolean sampled = false;

    public int requestCount = 0;
    public int responseCount = 0;

    static {
        fixHelper.fixfunc(new int[]{3308, 3309});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public String a() {
        return tag;
    }

    public void a(String tag) {
        this.tag = tag;
    }
}
