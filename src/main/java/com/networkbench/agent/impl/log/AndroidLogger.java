/*
 * Writes agent log messages to Android's Log under one fixed tag, choosing the Log call by a
 * numeric level. The level-specific methods funnel into a(message, level), except e, which logs
 * verbose directly, and the throwable variant, which logs at info with the stack trace. Formatting
 * variants build the text with String.format before choosing a level.
 */
package com.networkbench.agent.impl.log;

import a.does.not.Exists0;

import android.os.Build;

import android.util.Log;

import com.ali.fixHelper;

public class AndroidLogger implements Logger2 {

	/**
	 * Set to 1 to 4 in the static block; they are not final, and the level check compares against
	 * whatever values they hold.
	 */
	public static int LEVEL_ERROR;
	public static int LEVEL_WARN;
	public static int LEVEL_INFO;
	public static int LEVEL_DEBUG;

	private static final String TAG = "NBSAgent";
	static {
		fixHelper.fixfunc(new int[]{9163, 9164, 9165, 9166, 9167, 9168, 9169, 9170, 9171});
		LEVEL_ERROR = 1;
		LEVEL_WARN = 2;
		LEVEL_INFO = 3;
		LEVEL_DEBUG = 4;
		// SDK_INT is never <= 0, so this branch does not run
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	@Override
	public void a(String message) {
		a(message, LEVEL_INFO);
	}

	/**
	 * Any level other than the first three, such as 0 or 5, falls through to debug.
	 */
	public void a(String message, int level) {
		if (level == LEVEL_ERROR) {
			Log.e(TAG, message);
		} else if (level == LEVEL_WARN) {
			Log.w(TAG, message);
		} else if (level == LEVEL_INFO) {
			Log.i(TAG, message);
		} else {
			Log.d(TAG, message);
		}
	}

	@Override
	public void b(String message) {
		a(message, LEVEL_DEBUG);
	}

	@Override
	public void c(String message) {
		a(message, LEVEL_WARN);
	}

	@Override
	public void d(String message) {
		a(message, LEVEL_ERROR);
	}

	@Override
	public void e(String message) {
		Log.v(TAG, message);
	}

	@Override
	public void a(String message, Throwable throwable) {
		Log.i(TAG, message, throwable);
	}

	@Override
	public void a(String message, Object... objects) {
		// String.format throws IllegalFormatException when the pattern and arguments do not match,
		// and that propagates to the caller.
		a(String.format(message, objects), LEVEL_INFO);
	}

	@Override
	public void b(String message, Object... objects) {
		a(String.format(message, objects), LEVEL_DEBUG);
	}

}
