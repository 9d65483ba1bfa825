/*
 * Forwards every Logger2 call unchanged to a replaceable delegate, which starts as an
 * AndroidLogger. Swapping the delegate with a(Logger2) redirects all later logging through this
 * same object, so holders of the proxy keep their reference.
 */
package com.networkbench.agent.impl.log;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class LoggerProxy implements Logger2 {

	private Logger2 delegate = new AndroidLogger();

	static {
		fixHelper.fixfunc(new int[]{9050, 9051, 9052, 9053, 9054, 9055, 9056, 9057, 9058});
		// SDK_INT is never <= 0, so this branch does not run
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * A null delegate makes every later logging call throw NullPointerException.
	 */
	public void a(Logger2 delegate) {
		this.delegate = delegate;
	}

	@Override
	public void a(String message) {
		delegate.a(message);
	}

	@Override
	public void a(String s, Throwable tr) {
		delegate.a(s, tr);
	}

	@Override
	public void a(String message, Object... arguments) {
		delegate.a(message, arguments);
	}

	@Override
	public void b(String message) {
		delegate.b(message);
	}

	@Override
	public void b(String message, Object... arguments) {
		delegate.b(message, arguments);
	}

	@Override
	public void c(String message) {
		delegate.c(message);
	}

	@Override
	public void d(String message) {
		delegate.d(message);
	}

	@Override
	public void e(String message) {
		delegate.e(message);
	}

}
