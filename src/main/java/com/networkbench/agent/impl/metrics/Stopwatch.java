/*
 * Measures wall-clock time in milliseconds, using System.currentTimeMillis, from the moment start
 * is called.
 */
package com.networkbench.agent.impl.metrics;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class Stopwatch {
    private long startTime;
    private long endTime;
    private State state;

    static {
        fixHelper.fixfunc(new int[]{6554, 6555});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * While started, it returns the time since startTime; otherwise it returns endTime minus
     * startTime. For example, a start at 1000 read at 1250 gives 250, and before start both fields
     * are 0, giving 0.
     */
    public long getElapsedTime() {
        return state == State.STARTED ? System.currentTimeMillis() - startTime : endTime - startTime;
    }

    public void start() {
        startTime = System.currentTimeMillis();
        state = State.STARTED;
    }

    private static enum State {
        STOPPED,
        STARTED;

        private State() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
