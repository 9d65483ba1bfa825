package com.networkbench.agent.impl.socket;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Connection settings plus a major.minor.patch version, for example (2, 5, 1).
 */
public class ConnectionConfig {
    private boolean enabled;
    private boolean secure;
    private String host;
    private String label;
    private String protocol;
    private int timeout;
    private String[] tags;
    private int retryCount;
    private int maxSize;
    /**
     * Version parts stay 0 when the no-argument constructor is used; buildNumber is 0 after either
     * constructor.
     */
    private int majorVersion = 0;
    private int minorVersion = 0;
    private int patchVersion = 0;
    private int buildNumber = 0;
    private String message = "";

    static {
        fixHelper.fixfunc(new int[]{7552, 7553, 7554, 7555, 7556, 7557, 7558, 7559, 7560, 7561, 7562, 7563, 7564, 7565,
                7566, 7567, 7568, 7569, 7570, 7571, 7572, 7573, 7574, 7575, 7576, 7577, 7578, 7579, 7580});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * label and message start as "", never null; host, protocol and tags start null.
     */
    public ConnectionConfig(){
        this.label = "";
        this.message = "";
    }

    /**
     * No range check, so negative parts are stored as given.
     */
    public ConnectionConfig(int major, int minor, int patch){
        this.majorVersion = major;
        this.minorVersion = minor;
        this.patchVersion = patch;
        this.label = "";
        this.message = "";
    }

    public native int a();

    public native void a(int value);

    public native void a(String value);

    public native void a(boolean value);

    public native void a(String[] values);

    public native int b();

    public native void b(int value);

    public native void b(String value);

    public native void b(boolean value);

    public native int c();

    public native void c(int value);

    public native void c(String value);

    public native int d();

    public native void d(int value);

    public native void d(String value);

    public native String e();

    public native void e(int value);

    public native void f(int value);

    public native String[] f();

    public native String g();

    public native void g(int value);

    public native String h();

    public native boolean i();

    public native boolean j();

    public native int k();

    public native int l();

    public native int m();

    public native String n();

    @Override
    public native String toString();
}
