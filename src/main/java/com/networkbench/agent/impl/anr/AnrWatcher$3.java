/*
 * Runnable that holds one AnrWatcher and a name string for later use in run, which is declared
 * native.
 */
package com.networkbench.agent.impl.anr;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class AnrWatcher$3 implements Runnable {
	
	final AnrWatcher watcher;
	
	final String processName;

	static {
		fixHelper.fixfunc(new int[]{2320, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * The threadName argument is stored in the field called processName.
	 */
	AnrWatcher$3(AnrWatcher anrwatcher, String threadName) {
		watcher = anrwatcher;
		this.processName=threadName;
	}

	@Override
	public native void run();
}
