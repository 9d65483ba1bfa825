/*
 * Lazily builds one shared ANR manager that acts as the agent's crash listener and owns a local
 * AnrStore and a single background executor. The static block loads the agent config and resets
 * the flags before any instance exists. The constructor reads the static appContext, so
 * setAppContext must run before the first getInstance call. UploadTask wraps one payload string
 * together with the session id current when the task is created. NetworkType lists the carrier and
 * connection kinds. The listener callback, the data handlers and the upload logic are declared
 * native, so their Java bodies carry no logic.
 */
package com.networkbench.agent.impl.anr;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.common.CrashListener;
import com.networkbench.agent.impl.common.DataStore;
import com.networkbench.agent.impl.config.AgentConfig;
import com.networkbench.agent.impl.config.ConfigManager;
import com.networkbench.agent.impl.core.AgentCore;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.http.client.HttpClient;

public class AnrManager implements CrashListener {

    private static AgentConfig libConfig = null;
    public static Context appContext;
    private static AnrManager instance;
    private DataStore anrStore;
    private static AtomicBoolean initialized = null;
    public static boolean enabled;
    private String pendingKey = null;
    ExecutorService executor;

    static {
        fixHelper.fixfunc(new int[]{8749, 8750, 8751, 8752, 8753, 8754});
        initStatics();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The store is given whatever appContext holds at this moment, null if setAppContext was never
     * called, and the instance is never rebuilt afterwards.
     */
    private AnrManager() {
        // A single-thread executor runs submitted tasks one at a time in submission order, so
        // uploads queued here never overlap one another.
        executor = Executors.newSingleThreadExecutor();
        this.anrStore = new AnrStore(appContext);
    }

    /**
     * Runs from the static block, and calling it again replaces the config snapshot and sets
     * initialized back to false and enabled back to true.
     */
    static void initStatics() {
        AnrManager.libConfig = ConfigManager.getConfig();
        initialized = new AtomicBoolean(false);
        enabled = true;
    }

    /**
     * The method is synchronized, so two threads racing on the first call still create only one
     * manager, and every later call returns that same object.
     */
    public static synchronized AnrManager getInstance() {
        if (instance == null) {
            instance = new AnrManager();
        }
        return instance;
    }


    private native String a(String key);

    public static void setAppContext(Context context) {
        AnrManager.appContext = context;
    }

    public native void b();

    @Override
    public native void a(Thread thread, Throwable throwable, long l);

    private class UploadTask implements Runnable {

        private String url;
        /**
         * This field initializer runs when the task is constructed, so the task keeps the session
         * id current at creation even if the session changes before run executes.
         */
        private String sessionId = AgentCore.getInstance().getSessionId();

        private String payload;

        static {
            fixHelper.fixfunc(new int[]{9292, 9293, 9294, 9295, 9296});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        UploadTask(String data) {
            this.payload = data;
        }

        private native void b();

        public native boolean a(Context con);

        private native NetworkType b(Context context);

        private native HttpClient a();

        @Override
        public native void run();
    }

    public native void a(AnrData data);

    private native void a(AnrData anrData, boolean handleFile);

    private native void a(String pendingKey, boolean handleFile);

    public enum NetworkType {
        CMWAP, CMNET, Unknow, CTWAP, CTNET, _3GNET, _3GWAP;

        NetworkType() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
