/*
 * Holds a metro line's summary for display: its number, a colour value, the stations at each end
 * and its station count. Values come either all at once through the five-argument constructor or
 * one by one through the setters, and none are checked.
 */
package enfc.metro.main.bean;

import a.does.not.Exists0;

import android.os.Build;

public class MainLineInfoBean {
	
	private int line;
	
	private int lineColor;
	
	private String startStation;
	
	private String endStation;
	
	private int stationCount;
	
	/**
	 * Leaves every field at its default, zero for the ints and null for the station names.
	 */
	public MainLineInfoBean(){
		if (Build.VERSION.SDK_INT <= 0)
			Exists0.class.toString();
	}
	
	public MainLineInfoBean(int line, int lineColor, String startStation, String endStation, int stationCount){
		this.line = line;
		this.lineColor = lineColor;
		this.startStation = startStation;
		this.endStation = endStation;
		this.stationCount = stationCount;
	}

	public int getLine() {
		return line;
	}

	public void setLine(int line) {
		this.line = line;
	}

	public int getLineColor() {
		return lineColor;
	}

	public void setLineColor(int lineColor) {
		this.lineColor = lineColor;
	}

	public String getStartStation() {
		return startStation;
	}

	public void setStartStation(String startStation) {
		this.startStation = startStation;
	}

	public String getEndStation() {
		return endStation;
	}

	public void setEndStation(String endStation) {
		this.endStation = endStation;
	}

	public int getStationCount() {
		return stationCount;
	}

	public void setStationCount(int stationCount) {
		this.stationCount = stationCount;
	}

}
