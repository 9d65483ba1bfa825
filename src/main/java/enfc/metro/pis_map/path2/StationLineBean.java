/*
 * Holds a station name, the name of its line and whether it is a transfer station, for display as
 * text.
 */
package enfc.metro.pis_map.path2;

/**
 * 查询到的 station 和 line 信息
 */
public class StationLineBean {
    String stationName;
    String lineName;
    boolean isExchangeStation;  // 是否是换乘站

    public StationLineBean(String lineName, String stationName, boolean isExchangeStation) {
        this.lineName = lineName;
        this.stationName = stationName;
        this.isExchangeStation = isExchangeStation;
    }

    public String getStationName() {
        return stationName;
    }

    public String getLineName() {
        return lineName;
    }

    public boolean isExchangeStation() {
        return isExchangeStation;
    }

    @Override
    public String toString() {
        // A transfer station shows its line in brackets, so station "X" on line "L" gives "X(L)";
        // any other station shows just its name.
        if(isExchangeStation) {
            return stationName + "("+lineName+")";
        }else {
            return stationName;
        }
    }
}
