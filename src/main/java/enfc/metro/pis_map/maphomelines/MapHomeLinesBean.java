/*
 * Serializable holder of string values for one line entry. Six of them are set together through
 * the full constructor, or one at a time through setters, and read back through getters. tag2 and
 * tag3 have getters only, and nothing in the class assigns them, so they read null.
 */
package enfc.metro.pis_map.maphomelines;

import java.io.Serializable;

public class MapHomeLinesBean implements Serializable {

        /**
         * Argument order matters: all six parameters are strings, so swapping two still compiles.
         */
        public MapHomeLinesBean(String lineInfo, String time, String exchangeTime, String stations, String price, String tag) {
                this.lineInfo = lineInfo;
                this.time = time;
                this.exchangeTime = exchangeTime;
                this.stations = stations;
                this.price = price;
                this.tag = tag;
        }

        /**
         * Leaves every field null; callers fill it through the setters.
         */
        public MapHomeLinesBean() {


        }

        private String lineInfo;
        private String time;
        private String exchangeTime;
        private String stations;
        private String price;
        private String tag;
        private String tag2;
        private String tag3;

        public String getLineInfo() {
                return lineInfo;
        }

        public void setLineInfo(String lineInfo) {
                this.lineInfo = lineInfo;
        }

        public String getTime() {
                return time;
        }

        public void setTime(String time) {
                this.time = time;
        }

        public String getExchangeTime() {
                return exchangeTime;
        }

        public void setExchangeTime(String exchangeTime) {
                this.exchangeTime = exchangeTime;
        }

        public String getStations() {
                return stations;
        }

        public void setStations(String stations) {
                this.stations = stations;
        }

        public String getPrice() {
                return price;
        }

        public void setPrice(String price) {
                this.price = price;
        }

        public String getTag() {
                return tag;
        }

        public void setTag(String tag) {
                this.tag = tag;
        }

        public String getTag2() {
                return tag2;
        }

        public String getTag3() {
                return tag3;
        }

        @Override
        public String toString() {
                // Lists the six constructor fields but not tag2 or tag3. A null field prints as
                // the word null inside the quotes, for example lineInfo='null'.
                return "MapHomeLinesBean{" +
                        "lineInfo='" + lineInfo + '\'' +
                        ", time='" + time + '\'' +
                        ", exchangeTime='" + exchangeTime + '\'' +
                        ", stations='" + stations + '\'' +
                        ", price='" + price + '\'' +
                        ", tag='" + tag + '\'' +
                        '}';
        }
}
