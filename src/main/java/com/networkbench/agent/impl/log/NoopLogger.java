/*
 * Implements Logger2 with empty methods, so every message, argument list and throwable passed in
 * is discarded.
 */
package com.networkbench.agent.impl.log;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class NoopLogger implements Logger2 {

	static {
		fixHelper.fixfunc(new int[]{9250, 9251, 9252, 9253, 9254, 9255, 9256, 9257});
		// SDK_INT is never <= 0, so this branch does not run
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	@Override
	public void a(String message) {
	}

	@Override
	public void a(String s, Throwable tr) {
	}

	/**
	 * No formatting takes place, so a malformed format string passed here causes no error.
	 */
	@Override
	public void a(String s, Object... arguments) {
	}

	@Override
	public void b(String s) {
	}

	@Override
	public void b(String s, Object... arguments) {
	}

	@Override
	public void c(String s) {
	}

	@Override
	public void d(String s) {
	}

	@Override
	public void e(String s) {
	}

}
