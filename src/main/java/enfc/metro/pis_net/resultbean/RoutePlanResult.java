/*
 * Models a route-planning response as nested plain beans. RoutePlanResult carries header values
 * and a list of TransBean options. Each TransBean holds totals for one option and an ordered list
 * of DetailBean segments, and each segment lists the PassedStationsBean entries it covers. The
 * getters and setters store and return references, so lists handed in or out stay shared with the
 * caller. Equality and hashing are built bottom-up: TransBean compares its detail list, which
 * compares DetailBean objects, which in turn compare their passedStations lists element by
 * element.
 */
package enfc.metro.pis_net.resultbean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

public class RoutePlanResult {

    private String date;
    private String code;
    private double price;
    /**
     * Typed as Object, so its runtime class is whatever the filling code stores; nothing in these
     * beans inspects it.
     */
    private Object event;
    /**
     * Route options of the response; the name matches the "trans" array that
     * ActivityParamsController parses from raw JSON.
     */
    private List<TransBean> trans;

    public RoutePlanResult() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public Object getEvent() {
        return event;
    }

    public void setEvent(Object event) {
        this.event = event;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this result too.
     */
    public List<TransBean> getTrans() {
        return trans;
    }

    /**
     * Keeps the caller's list by reference; no copy is made.
     */
    public void setTrans(List<TransBean> trans) {
        this.trans = trans;
    }

    /**
     * One route option: totals for the whole option plus its segments in detail. flag, free and
     * tag are carried but take no part in equals or hashCode, so two options that differ only in
     * those fields are equal.
     */
    public static class TransBean {

        private int flag;
        private int free;
        private String tag;
        /**
         * Same key name as the "totalTime" value that ActivityParamsController ranks raw route
         * JSON by.
         */
        private int totalTime;
        private int totalNumberStation;
        /**
         * Ordered segments; the order matters for equality because List.equals compares position
         * by position.
         */
        private List<DetailBean> detail;

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public int getFree() {
            return free;
        }

        public void setFree(int free) {
            this.free = free;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public int getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(int totalTime) {
            this.totalTime = totalTime;
        }

        public int getTotalNumberStation() {
            return totalNumberStation;
        }

        public void setTotalNumberStation(int totalNumberStation) {
            this.totalNumberStation = totalNumberStation;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        /**
         * One segment of an option: a line given by code and name, start and end stations by name
         * and code, distance and walking figures, and the stations passed along it.
         */
        public static class DetailBean {

            private String lineCode;
            private String lineName;
            private String startStationName;
            private String startStationCode;
            private String endStationName;
            private String endStationCode;
            /**
             * driveLength is a double while walkTime and walkLength are ints, which is why equals
             * and hashCode handle it separately.
             */
            private double driveLength;
            private int walkTime;
            private int walkLength;
            /**
             * Stations passed on this segment, compared element by element in equals.
             */
            private List<PassedStationsBean> passedStations;

            static {
                fixHelper.fixfunc(new int[]{5715, 5716});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public String getLineCode() {
                return lineCode;
            }

            public void setLineCode(String lineCode) {
                this.lineCode = lineCode;
            }

            public String getLineName() {
                return lineName;
            }

            public void setLineName(String lineName) {
                this.lineName = lineName;
            }

            public String getStartStationName() {
                return startStationName;
            }

            public void setStartStationName(String startStationName) {
                this.startStationName = startStationName;
            }

            public String getStartStationCode() {
                return startStationCode;
            }

            public void setStartStationCode(String startStationCode) {
                this.startStationCode = startStationCode;
            }

            public String getEndStationName() {
                return endStationName;
            }

            public void setEndStationName(String endStationName) {
                this.endStationName = endStationName;
            }

            public String getEndStationCode() {
                return endStationCode;
            }

            public void setEndStationCode(String endStationCode) {
                this.endStationCode = endStationCode;
            }

            public double getDriveLength() {
                return driveLength;
            }

            public void setDriveLength(double driveLength) {
                this.driveLength = driveLength;
            }

            public int getWalkTime() {
                return walkTime;
            }

            public void setWalkTime(int walkTime) {
                this.walkTime = walkTime;
            }

            public int getWalkLength() {
                return walkLength;
            }

            public void setWalkLength(int walkLength) {
                this.walkLength = walkLength;
            }

            public List<PassedStationsBean> getPassedStations() {
                return passedStations;
            }

            public void setPassedStations(List<PassedStationsBean> passedStations) {
                this.passedStations = passedStations;
            }

            /**
             * Compares all ten fields. driveLength goes through Double.compare, so two NaN values
             * count as equal while 0.0 and -0.0 do not, which matches the bit-based hash below.
             * Strings and the list use null-safe equals: two nulls match, and null against
             * non-null does not.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;

                DetailBean that = (DetailBean) o;

                if (Double.compare(that.driveLength, driveLength) != 0) return false;
                if (walkTime != that.walkTime) return false;
                if (walkLength != that.walkLength) return false;
                if (lineCode != null ? !lineCode.equals(that.lineCode) : that.lineCode != null)
                    return false;
                if (lineName != null ? !lineName.equals(that.lineName) : that.lineName != null)
                    return false;
                if (startStationName != null ? !startStationName.equals(that.startStationName) : that.startStationName != null)
                    return false;
                if (startStationCode != null ? !startStationCode.equals(that.startStationCode) : that.startStationCode != null)
                    return false;
                if (endStationName != null ? !endStationName.equals(that.endStationName) : that.endStationName != null)
                    return false;
                if (endStationCode != null ? !endStationCode.equals(that.endStationCode) : that.endStationCode != null)
                    return false;
                // The list check calls PassedStationsBean.equals on each pair in order, so the
                // same stations in a different order make two segments unequal.
                return passedStations != null ? passedStations.equals(that.passedStations) : that.passedStations == null;

            }

            /**
             * Folds each field into result as 31 * result + fieldHash, using 0 for null. It covers
             * exactly the fields that equals compares, so equal segments hash alike; int overflow
             * simply wraps around.
             */
            @Override
            public int hashCode() {
                int result;
                long temp;
                result = lineCode != null ? lineCode.hashCode() : 0;
                result = 31 * result + (lineName != null ? lineName.hashCode() : 0);
                result = 31 * result + (startStationName != null ? startStationName.hashCode() : 0);
                result = 31 * result + (startStationCode != null ? startStationCode.hashCode() : 0);
                result = 31 * result + (endStationName != null ? endStationName.hashCode() : 0);
                result = 31 * result + (endStationCode != null ? endStationCode.hashCode() : 0);
                // The double is hashed from its bits, and temp ^ (temp >>> 32) folds the high 32
                // bits onto the low ones before the int cast. For example, 1.0 has bits
                // 0x3FF0000000000000, so the folded value is 0x3FF00000.
                temp = Double.doubleToLongBits(driveLength);
                result = 31 * result + (int) (temp ^ (temp >>> 32));
                result = 31 * result + walkTime;
                result = 31 * result + walkLength;
                result = 31 * result + (passedStations != null ? passedStations.hashCode() : 0);
                return result;
            }

            /**
             * One station passed within a segment, holding a code, a name, several values typed as
             * Object and several int values. The Object fields keep whatever runtime type was
             * stored in them, and equality relies on that type's equals.
             */
            public static class PassedStationsBean {

                private String scode;
                private String sname;
                private Object upOrder;
                private Object xfer;
                private Object lpfv;
                private Object spfv;
                private Object arrt;
                private Object dept;
                private Object intvl;
                private int dis;
                private Object lpfvColour;
                private int waitt;
                private int walkt;
                private int walkd;
                private int ispass;
                private Object costt;

                public String getScode() {
                    return scode;
                }

                public void setScode(String scode) {
                    this.scode = scode;
                }

                public String getSname() {
                    return sname;
                }

                public void setSname(String sname) {
                    this.sname = sname;
                }

                public Object getUpOrder() {
                    return upOrder;
                }

                public void setUpOrder(Object upOrder) {
                    this.upOrder = upOrder;
                }

                public Object getXfer() {
                    return xfer;
                }

                public void setXfer(Object xfer) {
                    this.xfer = xfer;
                }

                public Object getLpfv() {
                    return lpfv;
                }

                public void setLpfv(Object lpfv) {
                    this.lpfv = lpfv;
                }

                public Object getSpfv() {
                    return spfv;
                }

                public void setSpfv(Object spfv) {
                    this.spfv = spfv;
                }

                public Object getArrt() {
                    return arrt;
                }

                public void setArrt(Object arrt) {
                    this.arrt = arrt;
                }

                public Object getDept() {
                    return dept;
                }

                public void setDept(Object dept) {
                    this.dept = dept;
                }

                public Object getIntvl() {
                    return intvl;
                }

                public void setIntvl(Object intvl) {
                    this.intvl = intvl;
                }

                public int getDis() {
                    return dis;
                }

                public void setDis(int dis) {
                    this.dis = dis;
                }

                public Object getLpfvColour() {
                    return lpfvColour;
                }

                public void setLpfvColour(Object lpfvColour) {
                    this.lpfvColour = lpfvColour;
                }

                public int getWaitt() {
                    return waitt;
                }

                public void setWaitt(int waitt) {
                    this.waitt = waitt;
                }

                public int getWalkt() {
                    return walkt;
                }

                public void setWalkt(int walkt) {
                    this.walkt = walkt;
                }

                public int getWalkd() {
                    return walkd;
                }

                public void setWalkd(int walkd) {
                    this.walkd = walkd;
                }

                public int getIspass() {
                    return ispass;
                }

                public void setIspass(int ispass) {
                    this.ispass = ispass;
                }

                public Object getCostt() {
                    return costt;
                }

                public void setCostt(Object costt) {
                    this.costt = costt;
                }

                /**
                 * Checks the five int fields first, then each reference field with null-safe
                 * equals. Because the Object fields use their runtime equals, an Integer 1 and a
                 * Long 1 stored in the same field make two beans unequal.
                 */
                @Override
                public boolean equals(Object o) {
                    if (this == o) return true;
                    if (o == null || getClass() != o.getClass()) return false;

                    PassedStationsBean that = (PassedStationsBean) o;

                    if (dis != that.dis) return false;
                    if (waitt != that.waitt) return false;
                    if (walkt != that.walkt) return false;
                    if (walkd != that.walkd) return false;
                    if (ispass != that.ispass) return false;
                    if (scode != null ? !scode.equals(that.scode) : that.scode != null) return false;
                    if (sname != null ? !sname.equals(that.sname) : that.sname != null) return false;
                    if (upOrder != null ? !upOrder.equals(that.upOrder) : that.upOrder != null)
                        return false;
                    if (xfer != null ? !xfer.equals(that.xfer) : that.xfer != null) return false;
                    if (lpfv != null ? !lpfv.equals(that.lpfv) : that.lpfv != null) return false;
                    if (spfv != null ? !spfv.equals(that.spfv) : that.spfv != null) return false;
                    if (arrt != null ? !arrt.equals(that.arrt) : that.arrt != null) return false;
                    if (dept != null ? !dept.equals(that.dept) : that.dept != null) return false;
                    if (intvl != null ? !intvl.equals(that.intvl) : that.intvl != null) return false;
                    if (lpfvColour != null ? !lpfvColour.equals(that.lpfvColour) : that.lpfvColour != null)
                        return false;
                    return costt != null ? costt.equals(that.costt) : that.costt == null;

                }

                /**
                 * Combines all sixteen fields with the same 31-multiplier scheme, using 0 for
                 * null. These are the same fields that equals checks, so equal beans get equal
                 * hashes.
                 */
                @Override
                public int hashCode() {
                    int result = scode != null ? scode.hashCode() : 0;
                    result = 31 * result + (sname != null ? sname.hashCode() : 0);
                    result = 31 * result + (upOrder != null ? upOrder.hashCode() : 0);
                    result = 31 * result + (xfer != null ? xfer.hashCode() : 0);
                    result = 31 * result + (lpfv != null ? lpfv.hashCode() : 0);
                    result = 31 * result + (spfv != null ? spfv.hashCode() : 0);
                    result = 31 * result + (arrt != null ? arrt.hashCode() : 0);
                    result = 31 * result + (dept != null ? dept.hashCode() : 0);
                    result = 31 * result + (intvl != null ? intvl.hashCode() : 0);
                    result = 31 * result + dis;
                    result = 31 * result + (lpfvColour != null ? lpfvColour.hashCode() : 0);
                    result = 31 * result + waitt;
                    result = 31 * result + walkt;
                    result = 31 * result + walkd;
                    result = 31 * result + ispass;
                    result = 31 * result + (costt != null ? costt.hashCode() : 0);
                    return result;
                }
            }
        }

        /**
         * Two options are equal when totalTime, totalNumberStation and the detail list all match;
         * the list comparison walks DetailBean.equals in order.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            TransBean transBean = (TransBean) o;

            if (totalTime != transBean.totalTime) return false;
            if (totalNumberStation != transBean.totalNumberStation) return false;
            return detail != null ? detail.equals(transBean.detail) : transBean.detail == null;

        }

        /**
         * Worked example: totalTime 30, totalNumberStation 5 and a null detail give (30 * 31 + 5)
         * * 31 + 0 = 28985.
         */
        @Override
        public int hashCode() {
            int result = totalTime;
            result = 31 * result + totalNumberStation;
            result = 31 * result + (detail != null ? detail.hashCode() : 0);
            return result;
        }
    }
}
