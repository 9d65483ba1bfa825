package enfc.metro.pis_net.resultbean;

import java.util.List;

/**
 * Reply of /PIS/station/realTime: a station's next train on a line, each way (a way with no train
 * left today is not listed).
 */
public class StationRealTimeResult {
    private String stationName;
    private String lineName;
    private List<TrainsBean> trains;

    public String getStationName() {
        return stationName;
    }

    public String getLineName() {
        return lineName;
    }

    public List<TrainsBean> getTrains() {
        return trains;
    }

    public static class TrainsBean {
        /** the way the train runs, by its last station */
        private String terminalStationName;
        /** "HH:mm" */
        private String arriveTime;
        private int minutes;

        public String getTerminalStationName() {
            return terminalStationName;
        }

        public String getArriveTime() {
            return arriveTime;
        }

        public int getMinutes() {
            return minutes;
        }
    }

    @Override
    public String toString() {
        return "StationRealTimeResult{stationName='" + stationName + "', lineName='" + lineName + "', trains=" + trains + "}";
    }
}
