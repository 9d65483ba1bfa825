/*
 * Trace collector for MetricType.Method that records an NBSTraceUnit through its own record
 * overload. The MetricData paths are inherited from TraceCollector.
 */
package com.networkbench.agent.impl.trace;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.networkbench.agent.impl.measure.MetricType;

public class MethodTracer extends TraceCollector {

	static {
		// native method bodies are registered through fixHelper
		fixHelper.fixfunc(new int[]{13279, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Fixes the type to Method, and nothing else is set up here.
	 */
	public MethodTracer() {

		super(MetricType.Method);
	}

	public native void record(NBSTraceUnit traceUnit);
}
