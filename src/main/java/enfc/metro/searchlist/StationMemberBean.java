/*
 * Serializable, cloneable value for one station in the search lists: name, sort letters, a line
 * string of two-character codes, and a flag for showing the second title. Equality and hashing use
 * only the name, sort letters and line string, so two beans that differ only in the flag are equal
 * and collapse to one in a hash set.
 */
package enfc.metro.searchlist;

import java.io.Serializable;

public class StationMemberBean implements Serializable , Cloneable {

	private String stationName;
	private String sortLetters; //显示数据拼音的首字母
	private String stationLinesNum;
	private boolean isShowNotFAM = false;//是否显示title_notfam，默认为false

	public StationMemberBean() {
		super();
	}

	/**
	 * Leaves the second-title flag at its default of false.
	 */
	public StationMemberBean(String stationname, String sortletters, String linesnum) {
		super();
		this.stationName = stationname;
		this.sortLetters = sortletters;
		this.stationLinesNum = linesnum;
	}

	public StationMemberBean(String stationname, String sortletters, String linesnum,boolean isShowNotFAM ) {
		super();
		this.stationName = stationname;
		this.sortLetters = sortletters;
		this.stationLinesNum = linesnum;
		this.isShowNotFAM = isShowNotFAM;
	}

	public boolean isShowNotFAM() {
		return isShowNotFAM;
	}

	public void setShowNotFAM(boolean showNotFAM) {
		isShowNotFAM = showNotFAM;
	}

	public String getStationName() {
		return stationName;
	}

	public void setStationName(String stationName) {
		this.stationName = stationName;
	}

	public String getStationLinesNum() {
		return stationLinesNum;
	}

	public void setStationLinesNum(String stationLinesNum) {
		this.stationLinesNum = stationLinesNum;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}

	/**
	 * Each of the three fields is compared null-safely: two nulls match, a null and a non-null do
	 * not.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		StationMemberBean that = (StationMemberBean) o;

		if (stationName != null ? !stationName.equals(that.stationName) : that.stationName != null)
			return false;
		if (sortLetters != null ? !sortLetters.equals(that.sortLetters) : that.sortLetters != null)
			return false;
		return stationLinesNum != null ? stationLinesNum.equals(that.stationLinesNum) : that.stationLinesNum == null;

	}

	@Override
	public int hashCode() {
		// Combines the same three fields with the multiplier 31, a null field counting as 0, so
		// equal beans always hash equally.
		int result = stationName != null ? stationName.hashCode() : 0;
		result = 31 * result + (sortLetters != null ? sortLetters.hashCode() : 0);
		result = 31 * result + (stationLinesNum != null ? stationLinesNum.hashCode() : 0);
		return result;
	}

	/**
	 * Object.clone copies each field into a new bean: the copy has its own flag and shares the
	 * same string references.
	 */
	@Override
	public StationMemberBean clone() throws CloneNotSupportedException {
		return (StationMemberBean) super.clone();
	}
}
