/*
 * Watches a directory through FileObserver and, on the first event whose file name contains
 * "trace", builds and stores one ANR report. onEvent runs the steps in order: it stamps the time
 * in the shared AnrData, starts a thread that reads the trace file under /data/anr into its stack
 * buffer, and polls ActivityManager for a not-responding process, parsing its long message when it
 * is this process. Then it snapshots every thread's stack, hands the record to AnrReporter, and
 * asks the reporter to flush stored reports. The handled flag lets this happen at most once per
 * observer instance.
 */
package com.networkbench.agent.impl.anr;

import a.does.not.Exists0;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.FileObserver;
import android.os.Looper;
import android.os.Process;

import com.ali.fixHelper;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.log.LogManager;
import com.networkbench.agent.impl.log.Logger2;
import com.networkbench.agent.impl.utils.AgentConfig2;
import com.google.gson.JsonArray;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AnrFileObserver extends FileObserver
{
    private Context context;
    private AnrData anrInfo;
    private static Logger2 LOG;
    /**
     * Starts at 0 and is set to 1 under the instance lock on the first qualifying event. Nothing
     * here resets it, so every later event on this observer returns early.
     */
    private AtomicInteger handled;
    
    /**
     * Without a context, checkProcessError does nothing, so the reason, short message and summary
     * are not filled.
     */
    public AnrFileObserver(final String path, final int mask) {
        super(path, mask);
        this.handled = new AtomicInteger(0);
    }
    
    public AnrFileObserver(final Context context, final String path, final int mask) {
        this(path, mask);
        this.context = context;
    }
    
    @Override
    public void onEvent(final int event, final String path) {
        if (path != null) {
            if (Harvest.isAnr_enabled()) {
                // Event names are relative, so they are joined to /data/anr. A name without
                // "trace" is logged and ignored.
                final String trace = "/data/anr/" + path;
                if (!trace.contains("trace")) {
                    AnrFileObserver.LOG.error("not find trace.txt");
                    return;
                }
                // The check and the set happen under one lock, so two events arriving together
                // cannot both get past it.
                synchronized (this) {
                    if (this.handled.get() != 0) {
                        return;
                    }
                    this.handled.set(1);
                }
                AnrFileObserver.LOG.info("FileObserver has find anr!");
                this.anrInfo = AnrData.getInstance();
                final AnrReporter instance = AnrReporter.getInstance();
                if (this.anrInfo != null && instance != null) {
                    try {
                        // The time is stamped only when none is set yet; it later becomes the
                        // report's storage key.
                        if (this.anrInfo.anrTime == 0L) {
                            this.anrInfo.setAnrTime(System.currentTimeMillis());
                        }
                        this.startWorker();
                        // readTraces returns as soon as its thread has started, so the remaining
                        // steps do not wait for the file to be read.
                        if (this.hasStoragePermission()) {
                            this.readTraces(trace);
                        }
                        else {
                            AnrFileObserver.LOG.info("java.io.FileNotFoundException: /data/anr/traces.txt: open failed: EACCES (Permission denied)");
                        }
                        AnrFileObserver.LOG.info("store tracefile finished");
                        AnrFileObserver.LOG.info("store stack finished");
                        // This can block the event thread for about a minute while
                        // waitForErrorState polls.
                        this.checkProcessError(this.context);
                        this.dumpAllThreads();
                        instance.reportAnr(this.anrInfo);
                        AnrFileObserver.LOG.info("store all finished");
                    }
                    catch (Exception ex) {
                        AnrFileObserver.LOG.warning(ex.getMessage());
                    }
                }
                // Runs whenever ANR handling is enabled and a reporter exists, even if the steps above threw.
                if (instance != null) {
                    instance.handleException(null, null, 0L);
                }
            }
        }
    }
    
    /**
     * Snapshots the stacks of live threads into a TreeMap ordered main thread first, then by name,
     * and stores the result in AnrData through buildStackArray. Threads with no frames are
     * skipped, but the main thread is kept even when it has none.
     */
    private void dumpAllThreads() {
        final Thread mainThread = Looper.getMainLooper().getThread();
        final Map<Thread, StackTraceElement[]> threadMap = new TreeMap<Thread, StackTraceElement[]>(new Comparator() {
            static {
                fixHelper.fixfunc(new int[]{3032, 3033});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            // Distinct threads with equal names compare as 0. The TreeMap treats them as one key
            // and keeps the frames of the later put.
            public int compareThreads(Thread first, Thread second) {
                // The main thread first, the others by name.
                if (first == second) {
                    return 0;
                }
                if (first == mainThread) {
                    return -1;
                }
                if (second == mainThread) {
                    return 1;
                }
                return first.getName().compareTo(second.getName());
            }

            @Override
            public int compare(Object first, Object second) {
                return compareThreads((Thread) first, (Thread) second);
            }
        });
        final Map<Thread, StackTraceElement[]> allStackTraces = Thread.getAllStackTraces();
        for (Map.Entry<Thread, StackTraceElement[]> entry : allStackTraces.entrySet()) {
            if (entry.getKey() != mainThread && entry.getValue().length <= 0) {
                continue;
            }
            threadMap.put(entry.getKey(), entry.getValue());
        }
        final AnrData anrData = AnrData.getInstance();
        final JsonArray stackArray = anrData.buildStackArray(threadMap);
        anrData.setStackArray(stackArray);
        LOG.info("anr all thread stack : " + stackArray.toString());
    }
    
    /**
     * Starts a thread that only logs the time of detection. onEvent does not wait for it, and a
     * failure to start the thread is logged and ignored.
     */
    private void startWorker() {
        try {
            final Thread worker = new Thread(new Runnable() {
                static {
                    fixHelper.fixfunc(new int[]{2983, 1});
                    if (Build.VERSION.SDK_INT <= 0) {
                        Exists0.class.toString();
                    }
                }

                @Override
                public void run() {
                    AnrFileObserver.LOG.info("anr found at " + AnrFileObserver.this.currentTime());
                }
            });
            worker.start();
        }
        catch (Exception ex) {
            AnrFileObserver.LOG.info("pthreadcreate" + ex);
        }
    }

    /**
     * A new SimpleDateFormat is made on each call, so no formatter instance is shared between
     * threads.
     */
    private String currentTime() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        return sdf.format(new Date());
    }

    /**
     * Waits up to 60 s for a not-responding process. When its pid is this process, the long
     * message becomes the reason, the short message is stored, and fillAnrDetails parses the long
     * message further. Any exception is logged.
     */
    private void checkProcessError(final Context context) {
        if (context != null) {
            try {
                final ActivityManager.ProcessErrorStateInfo state = this.waitForErrorState(context, 60000L);
                if (state == null) {
                    AnrFileObserver.LOG.warning("can not find processErrorState");
                }
                else if (state.pid == Process.myPid()) {
                    final String shortMsg = state.shortMsg;
                    final String longMsg = state.longMsg;
                    this.anrInfo.setReason(longMsg);
                    this.anrInfo.setShortMsg(shortMsg);
                    AnrFileObserver.LOG.info("anr AnrTypestr" + this.anrInfo.getAnrTypeStr());
                    AnrFileObserver.LOG.info("anr anrmessage" + this.anrInfo.getAnrMessage());
                    this.fillAnrDetails(longMsg, this.anrInfo);
                }
            }
            catch (Exception ex) {
                AnrFileObserver.LOG.warning(ex.getMessage());
            }
        }
    }
    
    /**
     * Appends each line of the file, plus a newline, to the existing text of AnrData's shared
     * stack buffer on a new thread, and returns at once. A read failure is logged, and lines read
     * before it stay in the buffer.
     */
    public void readTraces(final String fileName) {
        final Thread worker = new Thread(new Runnable() {
            static {
                fixHelper.fixfunc(new int[]{2945, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void run() {
                // The trace file's text goes into the ANR record's stack buffer.
                BufferedReader reader = null;
                try {
                    reader = new BufferedReader(new FileReader(fileName));
                    final StringBuffer buffer = AnrData.getInstance().getStackBuffer();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        buffer.append(line).append('\n');
                    }
                } catch (IOException e) {
                    AnrFileObserver.LOG.warning("read " + fileName + " failed: " + e);
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            AnrFileObserver.LOG.warning(e.toString());
                        }
                    }
                }
            }
        });
        worker.start();
    }
    
    /**
     * Polls every 500 ms and returns the first entry whose condition is NOT_RESPONDING from any
     * process; the caller checks the pid. attempts is timeout / 500 and the loop runs attempts + 1
     * times: 60000 gives 120, so 121 polls and up to about 60.5 s of sleep before it returns null.
     */
    protected ActivityManager.ProcessErrorStateInfo waitForErrorState(final Context context, final long timeout) {
        final ActivityManager activityManager = (ActivityManager)context.getSystemService("activity");
        final long attempts = timeout / 500L;
        for (int i = 0; i <= attempts; ++i) {
            final List<ActivityManager.ProcessErrorStateInfo> processesInErrorState = activityManager.getProcessesInErrorState();
            if (processesInErrorState != null) {
                for (final ActivityManager.ProcessErrorStateInfo info : processesInErrorState) {
                    // 2 is ProcessErrorStateInfo.NOT_RESPONDING
                    if (info.condition == 2) {
                        return info;
                    }
                }
            }
            try {
                Thread.sleep(500L);
            }
            catch (Exception e) {
                AnrFileObserver.LOG.warning("geteErrorStateInfo e = " + e);
            }
        }
        return null;
    }
    
    private static boolean matchesPattern(final Pattern pattern, final String input) throws IOException {
        return input != null && pattern != null && pattern.matcher(input).matches();
    }
    
    /**
     * Extracts fields from the long message with regexes. Group 2 of the first package match
     * becomes the summary, so "com.example/.MainActivity)\n" gives ".MainActivity". The text after
     * "Reason: " up to the newline replaces the ANR type, so "Reason: Input dispatching timed
     * out\n" gives "Input dispatching timed out". The CPU percentages after the "ago" and "later"
     * CPU-usage lines go into threadCount and stackCount. An exception in one step leaves the
     * later fields unset.
     */
    private void fillAnrDetails(final String message, final AnrData anrData) {
        final String packageName = this.context.getPackageName();
        final String patternIndex = "(" + packageName + "/([A-Za-z0-9_.$]*)\\){0,1}[\n\\s:]{1,3})";
        String pattern = "[Rr]eason: (.*)\n";
        try {
            Matcher matcher = Pattern.compile(patternIndex).matcher(message);
            if (matcher.find()) {
                anrData.setSummary(matcher.group(2));
            }
            matcher = Pattern.compile(pattern).matcher(message);
            if (matcher.find()) {
                anrData.setAnrTypeStr(matcher.group(1));
            }
            pattern = "(CPU usage.*ago.*\n\\s*([0-9.]{0,5})%)";
            anrData.setThreadCount(this.parseCpuUsage(pattern, message));
            pattern = "(CPU usage.*later.*\n\\s*([0-9.]{0,5})%)";
            anrData.setStackCount(this.parseCpuUsage(pattern, message));
        }
        catch (Exception e) {
            AnrFileObserver.LOG.warning("patternFilter anr object or anr reason failed!");
        }
    }

    /**
     * Returns the whole-number part of group 2, the number of up to five characters before "%".
     * For example, "12.5%" gives 12. When nothing matches, or the group cannot be parsed, as with
     * ".", the result is 0.
     */
    private int parseCpuUsage(final String pattern, final String input) {
        final Matcher matcher = Pattern.compile(pattern).matcher(input);
        int result = 0;
        if (matcher.find()) {
            try {
                result = (int)Double.parseDouble(matcher.group(2));
            }
            catch (Exception e) {
                AnrFileObserver.LOG.warning("parse cpu before error");
            }
        }
        return result;
    }
    
    /**
     * A result of 0 is PackageManager.PERMISSION_GRANTED for READ_EXTERNAL_STORAGE in this
     * package.
     */
    private boolean hasStoragePermission() {
        final Context context = AgentConfig2.getInstance().getContext();
        final String perm = "android.permission.READ_EXTERNAL_STORAGE";
        return context.getPackageManager().checkPermission(perm, context.getPackageName()) == 0;
    }
    
    static {
        AnrFileObserver.LOG = LogManager.getLogger();
    }
}
