/*
 * Holds one log event: a message, its format arguments and an optional throwable. When a throwable
 * is given, the constructor assumes it was also passed as the last argument and stores the
 * arguments without it.
 */
package com.networkbench.agent.impl.log;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class LogRecord {

	/**
	 * Shared record whose message, arguments and throwable are all null.
	 */
	public static LogRecord EMPTY = new LogRecord(null);
	private String message;
	private Object[] args;
	private Throwable throwable;

	static {
		fixHelper.fixfunc(new int[]{9491, 9492, 9493});
		// SDK_INT is never <= 0, so this branch does not run
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public LogRecord(String message) {
		this(message, null, null);
	}

	public LogRecord(String message, Object[] args, Throwable t) {
		this.message = message;
		this.throwable = t;
		// Example: args ["a", 5, ex] with t = ex stores ["a", 5]; with t null the array is kept as
		// passed.
		if (t == null) {
			this.args = args;
		} else {
			this.args = trimArguments(args);
		}
	}

	// Drops the last argument, which carries the throwable.
	static Object[] trimArguments(Object[] args) {
		if (args == null || args.length == 0) {
			throw new IllegalStateException(
					"non-sensical empty or null argument array");
		}
		final int trimmedLen = args.length - 1;
		Object[] trimmed = new Object[trimmedLen];
		System.arraycopy(args, 0, trimmed, 0, trimmedLen);
		return trimmed;
	}

	public Throwable c() {
		return throwable;
	}

	public Object[] b() {
		return args;
	}

	public String a() {
		return message;
	}

}
