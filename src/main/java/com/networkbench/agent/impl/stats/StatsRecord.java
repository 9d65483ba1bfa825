package com.networkbench.agent.impl.stats;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.socket.MetricBase;

/**
 * A named metric with category, unit and description, plus min, max, average, count and
 * sample-count values.
 */
public class StatsRecord extends MetricBase {
	/**
	 * The text fields start as empty strings, not null, and the numeric fields start at 0.
	 */
	private String name = "";
	private String category = "";
	private String unit = "";
	private String description = "";
	private int minValue;
	private int maxValue;
	private double average;
	private int count;
	private int sampleCount;

	static {
		// Runs once when the class initializes, before any method of this class is used.
		fixHelper.fixfunc(new int[]{3519, 3520, 3521, 3522, 3523, 3524, 3525, 3526, 3527, 3528, 3529, 3530, 3531, 3532,
				3533, 3534, 3535, 3536, 3537});
		// SDK_INT is never <= 0, so this branch does not run
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public native String a();

	public native void a(String name);

	public native void a(double average);

	public native void a(int count);
	
	public native int b();
	
	public native void b(int minValue);

	public native void b(String category);
	
	public native String c();

	public native void c(int maxValue);

	public native void c(String unit);

	public native int d();

	public native void d(int sampleCount);
	
	public native int e();
	
	public native int f();
	
	public native String g();
	
	public native double h();

	@Override
	public native void setDesc(String desc);

	@Override
	public native void setDataFormat();

	@Override
	public native String toString();

}
