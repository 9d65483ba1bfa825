/*
 * Metric group for MetricType.MEMORY that overrides record and onHarvest, so its behaviour at
 * harvest time differs from AbstractMetric. The other harvest callbacks are inherited.
 */
package com.networkbench.agent.impl.metrics;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.measure.MetricData;
import com.networkbench.agent.impl.measure.MetricType;

public class MemoryMetric extends AbstractMetric {

	static {
		// native method bodies are registered through fixHelper
		fixHelper.fixfunc(new int[]{3293, 3294, 3295});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * The harvest listener is registered in the base constructor before this body finishes.
	 */
	public MemoryMetric() {
		super(MetricType.MEMORY);
	}

	@Override
	protected native String buildName(String actionName);

	@Override
	public native void record(final MetricData data);

	@Override
	public native void onHarvest();
}
