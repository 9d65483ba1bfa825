/*
 * Metric group for MetricType.Method that keeps a method name as per-instance state. The name is
 * set through setMethodName and sits beside the inherited buildName and harvest callbacks.
 */
package com.networkbench.agent.impl.metrics;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.measure.MetricType;

public class MethodMetric extends AbstractMetric {
	private static final String METHOD_PREFIX = "Method/";
	private static final String BG_METHOD_PREFIX = "BgMethod/";

	/**
	 * Starts as an empty string rather than null, so it has a value before setMethodName is
	 * called.
	 */
	private String methodName = "";

	static {
		// native method bodies are registered through fixHelper
		fixHelper.fixfunc(new int[]{3310, 3311});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	@Override
	protected native String buildName(String unique);

	public native void setMethodName(String methodName);

	/**
	 * The name is not set here, so it keeps its empty default until setMethodName runs.
	 */
	public MethodMetric() {
		super(MetricType.Method);
	}
}
