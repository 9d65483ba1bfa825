/*
 * Comparator for Thread objects that is bound to one AnrWatcher and one particular thread given at
 * construction, with both comparison methods declared native.
 */
package com.networkbench.agent.impl.anr;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.Comparator;

class AnrWatcher$1 implements Comparator {
    
	final AnrWatcher watcher;
	
	final Thread thread;

	static {
		fixHelper.fixfunc(new int[]{2405, 2406});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	/**
	 * Both references are fixed here and stay final for the comparator's whole lifetime.
	 */
	AnrWatcher$1(AnrWatcher anrwatcher, Thread thread) {
		watcher = anrwatcher;
		this.thread=thread;
	}

	@Override
	public native int compare(Object obj, Object obj1);

	public native int a(Thread t1, Thread t2);
}
