/*
 * Holds one named statistic: its category, name, unit, minimum, maximum, average, count and sample
 * count, with a one-line text summary. Accessors are overloaded by parameter type rather than by
 * name, so the argument type decides which field a call sets.
 */
package com.networkbench.agent.impl.stats;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.socket.MetricBase;

public class StatsRecord extends MetricBase {
	/**
	 * Text fields start empty so the summary shows blanks rather than "null" until they are set.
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
		fixHelper.fixfunc(new int[]{3519, 3520, 3521, 3522, 3523, 3524, 3525, 3526, 3527, 3528, 3529, 3530, 3531, 3532,
				3533, 3534, 3535, 3536, 3537});
		// SDK_INT is never <= 0, so this branch does not run
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public String a() {
		return name;
	}

	public void a(String name) {
		this.name = name;
	}

	/**
	 * Because a(int) also exists, a call with an int argument sets count, not average; pass a
	 * double such as 12.0 to set the average.
	 */
	public void a(double average) {
		this.average = average;
	}

	public void a(int count) {
		this.count = count;
	}
	
	public int b() {
		return count;
	}
	
	/**
	 * b(int) sets the minimum while b(String) sets the category, so the argument type picks the
	 * field.
	 */
	public void b(int minValue) {
		this.minValue = minValue;
	}

	public void b(String category) {
		this.category = category;
	}
	
	public String c() {
		return category;
	}

	public void c(int maxValue) {
		this.maxValue = maxValue;
	}

	public void c(String unit) {
		this.unit = unit;
	}

	public int d() {
		return minValue;
	}

	public void d(int sampleCount) {
		this.sampleCount = sampleCount;
	}
	
	public int e() {
		return maxValue;
	}
	
	public int f() {
		return sampleCount;
	}
	
	public String g() {
		return unit;
	}
	
	public double h() {
		return average;
	}

	/**
	 * The description is stored but is not part of toString.
	 */
	@Override
	public void setDesc(String desc) {
		this.description = desc;
	}

	@Override
	public native void setDataFormat();

	/**
	 * Example: category "net", name "dns", unit "ms", min 3, max 40, average 12.5, count 8,
	 * samples 10 gives "net/dns [ms] min 3, max 40, average 12.5, count 8 of 10 samples".
	 */
	@Override
	public String toString() {
		return category + "/" + name + " [" + unit + "] min " + minValue + ", max " + maxValue + ", average " + average
				+ ", count " + count + " of " + sampleCount + " samples";
	}

}
