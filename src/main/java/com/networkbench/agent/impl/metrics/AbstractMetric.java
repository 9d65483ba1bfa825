/*
 * Base class for metric groups that take part in the harvest cycle. Each instance gets its own
 * DataStore and registers itself with Harvest as a listener in its constructor, so harvest events
 * reach onHarvest, onHarvestComplete, onHarvestError and onHarvestSendFailed. Subclasses supply
 * buildName. The agent configuration is read once, when the class loads, and one static field
 * holds it for all instances.
 */
package com.networkbench.agent.impl.metrics;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.config.AgentConfig;
import com.networkbench.agent.impl.config.AgentConfigFactory;
import com.networkbench.agent.impl.data.DataPacket;
import com.networkbench.agent.impl.data.DataStore;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.harvest.HarvestLifecycleAware;
import com.networkbench.agent.impl.measure.MetricData;
import com.networkbench.agent.impl.measure.MetricType;

/**
 * <p>Metric group that registers itself as a harvest listener.</p>
 */
public abstract class AbstractMetric extends MetricGroup implements HarvestLifecycleAware {
	/**
	 * Stays null until __clinit__ runs in the static block, and that block runs once per class
	 * load.
	 */
	private static AgentConfig config = null;

	protected DataStore store;
	protected boolean enabled = true;

	static {
		// native method bodies are registered through fixHelper
		fixHelper.fixfunc(new int[]{3320, 3321, 3322, 3323, 3324, 3325});
		// This runs after fixfunc, so config is set once before any instance exists and is not
		// read again later.
		__clinit__();
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	static void __clinit__() {
		config = AgentConfigFactory.getConfig();
	}

	protected abstract String buildName(String unique);

    protected native void recordPacket(DataPacket packet);

	public AbstractMetric(final MetricType type) {
		super(type);
		// The store is assigned before the listener is registered, so it is already set if Harvest
		// calls back at once.
		this.store = new DataStore();

		// This runs inside the base constructor, so Harvest can hold this object before a subclass
		// constructor body has run.
		Harvest.addHarvestListener(this);

	}

	@Override
	public native void record(final MetricData data);

	@Override
	public native void onHarvest();

	@Override
	public native void onHarvestComplete();

	@Override
	public native void onHarvestError();

	@Override
	public native void onHarvestSendFailed();
}
