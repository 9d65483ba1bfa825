/*
 * Mutable holder for one connection's settings (host, protocol, label, timeout, retries, size
 * limit, flags, tags, message) plus a major.minor.patch version and a build number. Accessors
 * share single-letter names, so the parameter type decides which field a call touches: a(int) sets
 * the timeout while a(String) sets the host, and a getter's letter often differs from its
 * setter's. toString renders label, protocol, host and the three version parts.
 */
package com.networkbench.agent.impl.socket;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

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
     * Version parts start at 0; buildNumber changes only through g(int) and is left out of
     * toString.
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
     * Both constructors set label and message to "", so g() and n() return "" rather than null
     * until changed, while host, protocol and tags stay null and print as "null" in toString.
     */
    public ConnectionConfig(){
        this.label = "";
        this.message = "";
    }

    /**
     * The build number stays 0 here.
     */
    public ConnectionConfig(int major, int minor, int patch){
        this.majorVersion = major;
        this.minorVersion = minor;
        this.patchVersion = patch;
        this.label = "";
        this.message = "";
    }

    public int a() {
        return timeout;
    }

    public void a(int value) {
        timeout = value;
    }

    public void a(String value) {
        host = value;
    }

    public void a(boolean value) {
        enabled = value;
    }

    public void a(String[] values) {
        tags = values;
    }

    public int b() {
        return retryCount;
    }

    public void b(int value) {
        retryCount = value;
    }

    public void b(String value) {
        label = value;
    }

    public void b(boolean value) {
        secure = value;
    }

    public int c() {
        return maxSize;
    }

    public void c(int value) {
        maxSize = value;
    }

    public void c(String value) {
        protocol = value;
    }

    public int d() {
        return majorVersion;
    }

    public void d(int value) {
        majorVersion = value;
    }

    public void d(String value) {
        message = value;
    }

    /**
     * Returns the host set by a(String).
     */
    public String e() {
        return host;
    }

    public void e(int value) {
        minorVersion = value;
    }

    public void f(int value) {
        patchVersion = value;
    }

    /**
     * Returns the same array passed to a(String[]), not a copy, so changes made by either side are
     * seen by the other.
     */
    public String[] f() {
        return tags;
    }

    /**
     * Returns the label set by b(String).
     */
    public String g() {
        return label;
    }

    public void g(int value) {
        buildNumber = value;
    }

    /**
     * Returns the protocol set by c(String).
     */
    public String h() {
        return protocol;
    }

    /**
     * Returns the flag set by a(boolean); j() returns the one set by b(boolean).
     */
    public boolean i() {
        return enabled;
    }

    public boolean j() {
        return secure;
    }

    /**
     * Minor version set by e(int); l() and m() return the patch and build numbers set by f(int)
     * and g(int).
     */
    public int k() {
        return minorVersion;
    }

    public int l() {
        return patchVersion;
    }

    public int m() {
        return buildNumber;
    }

    /**
     * Returns the message set by d(String).
     */
    public String n() {
        return message;
    }

    @Override
    public String toString() {
        // For example "api (https://host) 2.5.1".
        return label + " (" + protocol + "://" + host + ") " + majorVersion + "." + minorVersion + "." + patchVersion;
    }
}
