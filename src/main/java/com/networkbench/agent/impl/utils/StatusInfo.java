/*
 * A plain holder for one named, typed status value with an enabled flag and a timestamp; toString
 * renders them as, for example, "wifi (net) = on, enabled true, at 42".
 */
package com.networkbench.agent.impl.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class StatusInfo {
    public String name;
    public String type;
    public String value;
    public boolean enabled;
    public long timestamp;

    static {
        fixHelper.fixfunc(new int[]{9261, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public String toString() {
        return name + " (" + type + ") = " + value + ", enabled " + enabled + ", at " + timestamp;
    }
}
