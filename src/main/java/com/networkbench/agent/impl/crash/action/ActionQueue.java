/*
 * Holds the most recent user actions in a bounded deque, dropping the oldest once full, and
 * serializes them as a JSON array of per-action arrays. The bound is read from the shared agent
 * config when the queue is built. A negative capacity leaves the deque null, and then adding,
 * reading, clearing and serializing do nothing or return null or an empty array.
 */
package com.networkbench.agent.impl.crash.action;

import a.does.not.Exists0;

import android.annotation.TargetApi;
import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.agent.impl.log.LogManager;
import com.networkbench.agent.impl.log.Logger2;
import com.networkbench.agent.impl.utils.AgentConfig2;
import com.google.gson.JsonArray;

import java.util.concurrent.LinkedBlockingDeque;

@TargetApi(9)
public class ActionQueue extends HarvestableArray {

	private int batchSize;

	private int pendingCount;

	private static Logger2 logger = LogManager.getLogger();

	private LinkedBlockingDeque<ActionTrace> queue;

	/**
	 * Configured capacity; the constructor replaces 0 with 100, and a negative value disables the
	 * queue.
	 */
	private int capacity = AgentConfig2.getInstance().getActionCapacity();

	private int extraCapacity;

	static {
		fixHelper.fixfunc(new int[]{6010, 6011, 6012, 6013, 6014, 6015, 6016});
		// SDK_INT is never <= 0, so this branch does not run
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Example: capacity 0 with extra capacity 20 gives a deque bounded at 120 entries.
	 */
	public ActionQueue() {
		if (capacity < 0) {
			return;
		}
		extraCapacity = AgentConfig2.getInstance().actionExtraCapacity;

		if (capacity == 0) {
			capacity = 100;
		}
		queue = new LinkedBlockingDeque<ActionTrace>(capacity + extraCapacity);
	}

	private native boolean c(String s);

	public native boolean b(String s);

	public void a(final ActionTrace action) {
		// A full queue drops its oldest action.
		if (queue == null) {
			return;
		}
		// offerLast fails only when the deque is at its bound; removing the head frees a slot, so
		// the new action ends up last and the oldest is discarded.
		while (!queue.offerLast(action)) {
			queue.pollFirst();
		}
	}

	public native boolean a(String s);

	/**
	 * Returns the newest action without removing it, or null when the queue is empty or disabled.
	 */
	public ActionTrace a() {
		return queue == null ? null : queue.peekLast();
	}

	@Override
	public JsonArray asJsonArray() {
		JsonArray array = new JsonArray();
		if (queue != null) {
			// The deque's iterator tolerates concurrent adds and removes, so serialization can run
			// while actions are recorded; entries come out oldest first.
			for (ActionTrace action : queue) {
				array.add(action.asJsonArray());
			}
		}
		return array;
	}

	public void b() {
		if (queue != null) {
			queue.clear();
		}
	}

}
