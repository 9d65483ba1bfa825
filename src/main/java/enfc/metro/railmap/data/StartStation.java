/*
 * Keeps one process-wide start station name in a static field; it is null until setStartStation is
 * called, and instances hold no state.
 */
package enfc.metro.railmap.data;

import a.does.not.Exists0;

import android.os.Build;

public class StartStation {
	private static String startStation=null;
	public StartStation() {
		if (Build.VERSION.SDK_INT <= 0) Exists0.class.toString();
	}
	public static String getStartStation() {
		return startStation;
	}
	public static void setStartStation(String startStation) {
		StartStation.startStation = startStation;
	}
}
