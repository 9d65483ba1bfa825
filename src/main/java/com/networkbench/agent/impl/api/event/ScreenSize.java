/*
 * Five screen size buckets, with UNKNOWN declared first so its ordinal is 0.
 */
package com.networkbench.agent.impl.api.event;

import a.does.not.Exists0;

import android.os.Build;

public enum ScreenSize {
    UNKNOWN,
    SMALL,
    NORMAL,
    LARGE,
    XLARGE;

    ScreenSize() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
