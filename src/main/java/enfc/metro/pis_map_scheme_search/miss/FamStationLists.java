/*
 * Holds one line's number, name and list of station details, and orders such objects by line
 * number so that a collection of them can be sorted by line.
 */
package enfc.metro.pis_map_scheme_search.miss;

import android.support.annotation.NonNull;

import java.util.ArrayList;

public class FamStationLists implements Comparable {
    private String lineNo;
    private String lineName;
    private ArrayList<FamStationListDetails> stationsDetail;

    public FamStationLists(){
    }
    public FamStationLists(String lineNo, String lineName, ArrayList<FamStationListDetails> stationsDetail) {
        this.lineNo = lineNo;
        this.lineName = lineName;
        this.stationsDetail = stationsDetail;
    }

    public String getLineNo() {
        return lineNo;
    }

    public void setLineNo(String lineNo) {
        this.lineNo = lineNo;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public ArrayList<FamStationListDetails> getStationsDetail() {
        return stationsDetail;
    }

    public void setStationsDetail(ArrayList<FamStationListDetails> stationsDetail) {
        this.stationsDetail = stationsDetail;
    }

    /**
     * Compares lineNo as plain strings, so "10" sorts before "2". An argument that is not a
     * FamStationLists compares as equal (0). A null lineNo on either side throws
     * NullPointerException.
     */
    @Override
    public int compareTo(@NonNull Object o) {
        int count = 0;
        if( o instanceof  FamStationLists){
            FamStationLists mFamStationLists = (FamStationLists)o;
            String cmpLineNo = mFamStationLists.getLineNo();
            count = this.lineNo.compareTo(cmpLineNo);
        }
        return count;
    }
}
