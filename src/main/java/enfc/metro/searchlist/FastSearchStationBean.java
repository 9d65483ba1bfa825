/*
 * Plain data holder for one fast-search row: a flag string that FastSearchStationAdapter compares
 * with "1", "2" and "3" to pick the prefix icon, prefix and name texts, and a line string read as
 * two-character codes.
 */
package enfc.metro.searchlist;

public class FastSearchStationBean {
	private String StationFlag;
	private String StationPre;
	private String StationName;
	private String stationLinesNum;

	public String getStationLinesNum() {
		return stationLinesNum;
	}

	public void setStationLinesNum(String stationLinesNum) {
		this.stationLinesNum = stationLinesNum;
	}

	public String getStationFlag() {
		return StationFlag;
	}

	public void setStationFlag(String stationFlag) {
		StationFlag = stationFlag;
	}

	public String getStationPre() {
		return StationPre;
	}

	public void setStationPre(String stationPre) {
		StationPre = stationPre;
	}

	public String getStationName() {
		return StationName;
	}

	public void setStationName(String stationName) {
		StationName = stationName;
	}

}
