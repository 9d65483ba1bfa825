/*
 * Pairs a station with its distance from a point. MetroEntity.getRecentStations builds these, with
 * the distance in meters, to rank stations nearest first.
 */
package enfc.metro.railmap.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class DistanceStation {
	 private StationEntity v_Station;
	 private double v_Distance;
	static {
		fixHelper.fixfunc(new int[]{2095, 2096, 2097, 2098});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	public StationEntity getStation() {
		return v_Station;
	}
	public void setStation(StationEntity v_Station) {
		this.v_Station = v_Station;
	}
	public double getDistance() {
		return v_Distance;
	}
	public void setDistance(double v_Distance) {
		this.v_Distance = v_Distance;
	}
}
