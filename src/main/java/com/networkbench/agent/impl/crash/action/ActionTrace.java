/*
 * Describes one recorded user action: its time since agent start, activity, view class, action id
 * and an optional extra string. The timestamp is taken when the object is built by subtracting the
 * configured start time from the current clock. asJsonArray emits the five fields in a fixed
 * positional order that readers of the array depend on.
 */
package com.networkbench.agent.impl.crash.action;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.agent.impl.utils.AgentConfig2;
import com.google.gson.JsonArray;

public class ActionTrace extends HarvestableArray {

	/**
	 * Kinds of action; the type itself is not stored in an ActionTrace.
	 */
	public enum ActionType {
		OnClick, OnTouch,;

		ActionType() {
			// SDK_INT is never <= 0, so this branch does not run
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}

	/**
	 * Example: built at clock 1,000,500 ms with start time 1,000,000 ms gives 500. Field
	 * initializers run before the constructor body, so every instance gets this value.
	 */
	private long timestamp = f() - AgentConfig2.getInstance().getStartTime();
	private String activityName;
	private String viewClass;
	private String actionId;
	private String extra;

	static {
		fixHelper.fixfunc(new int[]{6030, 6031, 6032, 6033, 6034, 6035, 6036, 6037, 6038, 6039, 6040, 6041});
		// SDK_INT is never <= 0, so this branch does not run
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public ActionTrace(String activityName, String viewClass, String actionId,
			String extra) {
		this.activityName = activityName;
		this.viewClass = viewClass;
		this.actionId = actionId;
		// A null extra stays null, while a long extra is shortened before being stored.
		if (extra == null) {
			this.extra = null;
		} else {
			try {
				if (extra != null && extra.length() > 100) {
					extra = extra.substring(0, 101);
				}
			} catch (Exception err) {

			}
			this.extra = extra;
		}
	}

	private long f() {
		return System.currentTimeMillis();
	}

	public long a() {
		return timestamp;
	}

	/**
	 * Replaces the offset computed at construction, and asJsonArray then reports the new value.
	 */
	public void a(long time) {
		timestamp = time;
	}

	@Override
	public JsonArray asJsonArray() {
		JsonArray array = new JsonArray();
		// Position 0 is the timestamp, followed by activity, view class, action id and extra; null
		// strings are added as JSON nulls.
		array.add(timestamp);
		array.add(activityName);
		array.add(viewClass);
		array.add(actionId);
		array.add(extra);
		return array;
	}

	public String b() {
		return activityName;
	}

	public void a(String value) {
		activityName = value;
	}

	public String c() {
		return viewClass;
	}

	public void b(String value) {
		viewClass = value;
	}

	public String d() {
		return actionId;
	}

	public void c(String value) {
		actionId = value;
	}

	public String e() {
		return extra;
	}

	/**
	 * Unlike the constructor, this setter stores the value without shortening it.
	 */
	public void d(String value) {
		extra = value;
	}

}
