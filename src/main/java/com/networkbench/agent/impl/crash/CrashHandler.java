/*
 * Collects crash callbacks and installs a process-wide default uncaught-exception handler that
 * runs them before passing the crash on. Adding a callback first installs the handler if the
 * current default is not already this one, saving the replaced default in a shared static field.
 * On an uncaught exception the handler copies the callback set under its lock and calls each
 * callback with the thread, the throwable and one shared timestamp. It then hands the crash to the
 * saved handler or, when there was none, ends the process.
 */
package com.networkbench.agent.impl.crash;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.log.LogManager;
import com.networkbench.agent.impl.log.Logger2;

import java.util.HashSet;

public class CrashHandler {

	private static final Logger2 logger = LogManager.getLogger();
	private static volatile boolean registered = false;
	/**
	 * Default handler that was in place when ours was installed; null means there was none, and
	 * then a crash ends the process directly.
	 */
	private static Thread.UncaughtExceptionHandler previousHandler = null;

	/**
	 * Guarded by synchronizing on the set itself; adding an equal callback twice keeps a single
	 * entry.
	 */
	private static HashSet<CrashCallback> callbacks = new HashSet<CrashCallback>();

	/**
	 * Registration runs on every call, before the null check, so a null callback still installs
	 * the handler.
	 */
	public static void addCallback(CrashCallback callback) {
		registerHandler();
		if (callback != null) {
			synchronized (callbacks) {
				callbacks.add(callback);
			}
		}
	}

	// Installs the agent's handler as default, remembering the one it replaces.
	private static void registerHandler() {
		Thread.UncaughtExceptionHandler currentHandler = Thread.getDefaultUncaughtExceptionHandler();
		// The instanceof test keeps repeated calls from saving our own handler as the previous
		// one, which would make a crash chain back into itself.
		if (currentHandler == null || !(currentHandler instanceof UncaughtHandler)) {
			previousHandler = currentHandler;
			Thread.setDefaultUncaughtExceptionHandler(UncaughtHandler.getInstance());
			logger.a("Registered examplemon crash handler");
		}
	}

	/**
	 * Example result: java.lang.Thread[name=main, id=1, pid=1234].
	 */
	private static String describeThread(Thread thread) {
		return thread.getClass().getName() + "[name=" + thread.getName()
				+ ", id=" + thread.getId() + ", pid=" + android.os.Process.myPid() + "]";
	}

	private static class UncaughtHandler implements
			Thread.UncaughtExceptionHandler {

		/**
		 * Single shared instance, which is what the instanceof check in registerHandler
		 * recognizes.
		 */
		private static UncaughtHandler instance = new UncaughtHandler();

		static {
			fixHelper.fixfunc(new int[]{8781, 8782, 8783});
			// SDK_INT is never <= 0, so this branch does not run
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		static UncaughtHandler getInstance() {
			return instance;
		}

		@Override
		public void uncaughtException(Thread thread, Throwable throwable) {
			// The finally block passes the crash on even if logging or the callbacks throw, so the
			// previous handler or process exit still follows.
			try {
				a(thread, throwable);
			} finally {
				if (previousHandler != null) {
					previousHandler.uncaughtException(thread, throwable);
				} else {
					b();
				}
			}
		}

		private void a(Thread thread, Throwable throwable) {
			logger.d("uncaught exception on " + describeThread(thread) + ": " + throwable);
			// Taken once so every callback receives the same crash time.
			long time = System.currentTimeMillis();
			HashSet<CrashCallback> snapshot;
			// Iterating a copy made under the lock lets other threads add callbacks meanwhile
			// without a ConcurrentModificationException and keeps the lock free while callbacks
			// run.
			synchronized (callbacks) {
				snapshot = new HashSet<CrashCallback>(callbacks);
			}
			for (CrashCallback callback : snapshot) {
				// Each callback's failure is caught and logged so the remaining callbacks still
				// run.
				try {
					callback.handleException(thread, throwable, time);
				} catch (Throwable t) {
					logger.a("crash callback failed", t);
				}
			}
		}

		private void b() {
			// No handler was installed before: the process ends, as it would without one.
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(10);
		}

	}

}
