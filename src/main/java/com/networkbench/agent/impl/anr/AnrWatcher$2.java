/*
 * Runnable bound to a single AnrWatcher passed in at construction, with its run body declared
 * native and not written in Java.
 */
package com.networkbench.agent.impl.anr;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class AnrWatcher$2 implements Runnable {
    
	final AnrWatcher watcher;

	static {
		fixHelper.fixfunc(new int[]{2355, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	AnrWatcher$2(AnrWatcher anrwatcher) {
		watcher = anrwatcher;
	}

	@Override
	public native void run();
}
