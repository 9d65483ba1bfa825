/*
 * Holds the parsed reply as nested read-only beans: a list of per-direction line entries beside
 * one station bean, which in turn holds its exits. Nothing in these classes assigns a field, so a
 * getter returns null for a list or object, and 0 for direction or loop, whenever that field was
 * never filled. Callers must check for null before iterating.
 */
package enfc.metro.pis_net.resultbean;

import java.util.List;

/**
 * Reply of /PIS/station/query: the station's lines, one entry per direction with its first and
 * last train, and the station itself with its services and exits.
 */
public class StationQueryResult {
    private List<LinesBean> lines;
    private StationBean station;

    public List<LinesBean> getLines() {
        return lines;
    }

    public StationBean getStation() {
        return station;
    }

    /**
     * One line through the station in one direction. Direction and loop are plain integers that
     * this class does not interpret. First and last train times are strings, and the start and
     * terminal names mark the ends of that direction.
     */
    public static class LinesBean {
        private String lineCode;
        private String lineName;
        private int direction;
        private int loop;
        private String firstTime;
        private String lastTime;
        private String startStationName;
        private String terminalStationName;

        public String getLineCode() {
            return lineCode;
        }

        public String getLineName() {
            return lineName;
        }

        public int getDirection() {
            return direction;
        }

        public int getLoop() {
            return loop;
        }

        public String getFirstTime() {
            return firstTime;
        }

        public String getLastTime() {
            return lastTime;
        }

        public String getStartStationName() {
            return startStationName;
        }

        public String getTerminalStationName() {
            return terminalStationName;
        }
    }

    /**
     * The station itself: its name, a navigation string, the names of its services and its exits.
     */
    public static class StationBean {
        private String stationName;
        private String navigation;
        private List<String> services;
        private List<ExitsBean> exits;

        public String getStationName() {
            return stationName;
        }

        public String getNavigation() {
            return navigation;
        }

        public List<String> getServices() {
            return services;
        }

        public List<ExitsBean> getExits() {
            return exits;
        }

        /**
         * One exit by name, with the places near it as plain strings.
         */
        public static class ExitsBean {
            private String name;
            private List<String> nearby;

            public String getName() {
                return name;
            }

            public List<String> getNearby() {
                return nearby;
            }
        }
    }
}
