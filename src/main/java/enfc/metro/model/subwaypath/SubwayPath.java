/*
 * Holds a subway path result as a tree of mutable objects. A SubwayPath carries ret, start and end
 * strings plus a list of DataBean entries, and each DataBean carries scalar fields plus lists of
 * StationsBean and SectionsBean. No method derives one field from another: each getter returns the
 * stored reference and each setter overwrites it, so lists are shared with callers, not copied.
 * DataBean and SectionsBean define field-based equals and hashCode, and DataBean folds its
 * stations and sections lists into both, so its results depend on how the nested types compare.
 */
package enfc.metro.model.subwaypath;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

/**
 * Top-level holder with no equals or hashCode override, so two SubwayPath objects compare by
 * identity even when every field matches.
 */
public class SubwayPath {

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and data is printed through List.toString,
        // which calls each DataBean.toString; for example ret "0", start "A", end "B" and data
        // null give SubwayPath{ret='0', start='A', end='B', data=null}, and a null string field
        // prints as 'null'.
        return "SubwayPath{" +
                "ret='" + ret + '\'' +
                ", start='" + start + '\'' +
                ", end='" + end + '\'' +
                ", data=" + data +
                '}';
    }

    private String ret;

    private String start;

    private String end;

    /**
     * Stays null until setData is called, so getData can return null and callers must check before
     * iterating.
     */
    private List<DataBean> data;


    public String getRet() {
        return ret;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    /**
     * Returns the list held by this object, so adding or removing elements through the result
     * changes this SubwayPath directly.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as is, so later changes the caller makes to that list show
     * up here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One element of SubwayPath.data, with int, double and String scalars plus two nested lists
     * that take part in its equality.
     */
    public static class DataBean {
        /**
         * tag takes no part in equals, hashCode or toString, so two DataBeans that differ only in
         * tag compare equal, hash alike and print alike.
         */
        private String tag;

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        /**
         * Compares the three int fields and length first, then each nullable reference pairwise,
         * where null matches only null; the first mismatch returns false and sections decides the
         * final result.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // The getClass test makes a subclass instance never equal to a plain DataBean, and the
            // reverse, which keeps the relation symmetric.
            if (o == null || getClass() != o.getClass()) return false;

            DataBean dataBean = (DataBean) o;

            // The primitive comparisons are cheap and run before any String or List comparison, so
            // most unequal pairs are rejected early.
            if (passstations != dataBean.passstations) return false;
            if (fee != dataBean.fee) return false;
            if (transfertimes != dataBean.transfertimes) return false;
            // Double.compare treats two NaN lengths as equal and 0.0 as different from -0.0, which
            // matches the doubleToLongBits step in hashCode, so equal objects always get equal
            // hashes.
            if (Double.compare(dataBean.length, length) != 0) return false;
            if (status != null ? !status.equals(dataBean.status) : dataBean.status != null)
                return false;
            if (departtime != null ? !departtime.equals(dataBean.departtime) : dataBean.departtime != null)
                return false;
            if (edesc != null ? !edesc.equals(dataBean.edesc) : dataBean.edesc != null)
                return false;
            if (arrivetime != null ? !arrivetime.equals(dataBean.arrivetime) : dataBean.arrivetime != null)
                return false;
            if (pathcode != null ? !pathcode.equals(dataBean.pathcode) : dataBean.pathcode != null)
                return false;
            if (loadfactor != null ? !loadfactor.equals(dataBean.loadfactor) : dataBean.loadfactor != null)
                return false;
            if (method != null ? !method.equals(dataBean.method) : dataBean.method != null)
                return false;
            if (totaltime != null ? !totaltime.equals(dataBean.totaltime) : dataBean.totaltime != null)
                return false;
            if (etype != null ? !etype.equals(dataBean.etype) : dataBean.etype != null)
                return false;
            // List.equals compares elements pairwise with their own equals, so this result follows
            // StationsBean's equality, not just the field values stored in its objects.
            if (stations != null ? !stations.equals(dataBean.stations) : dataBean.stations != null)
                return false;
            // SectionsBean compares by field values, so two separately built but identical
            // sections lists make this return true when every earlier field matched.
            return sections != null ? sections.equals(dataBean.sections) : dataBean.sections == null;

        }

        /**
         * Folds the same fields that equals checks, in a fixed order, with the usual
         * multiply-by-31 step; a null reference adds 0, and int overflow just wraps. For example,
         * passstations 3 and a null status give 3 and then 31*3+0 = 93.
         */
        @Override
        public int hashCode() {
            int result;
            long temp;
            result = passstations;
            result = 31 * result + (status != null ? status.hashCode() : 0);
            result = 31 * result + (departtime != null ? departtime.hashCode() : 0);
            result = 31 * result + (edesc != null ? edesc.hashCode() : 0);
            result = 31 * result + (arrivetime != null ? arrivetime.hashCode() : 0);
            result = 31 * result + fee;
            result = 31 * result + (pathcode != null ? pathcode.hashCode() : 0);
            result = 31 * result + transfertimes;
            result = 31 * result + (loadfactor != null ? loadfactor.hashCode() : 0);
            // The raw 64-bit pattern of length is folded to 32 bits by XORing its high and low
            // halves, the same way Double.hashCode works. 0.0 adds 0, while -0.0 (high bit set)
            // adds -2147483648, in line with equals telling them apart.
            temp = Double.doubleToLongBits(length);
            result = 31 * result + (int) (temp ^ (temp >>> 32));
            result = 31 * result + (method != null ? method.hashCode() : 0);
            result = 31 * result + (totaltime != null ? totaltime.hashCode() : 0);
            result = 31 * result + (etype != null ? etype.hashCode() : 0);
            // List.hashCode combines each element's hashCode, so this step depends on
            // StationsBean.hashCode in the same way equals depends on StationsBean.equals.
            result = 31 * result + (stations != null ? stations.hashCode() : 0);
            result = 31 * result + (sections != null ? sections.hashCode() : 0);
            return result;
        }

        /**
         * String fields are quoted while the ints, the double and both lists print bare, and tag
         * is left out. The nested lists print through their elements' toString, and SectionsBean
         * has no override, so each section shows as its class name and hex hash.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "passstations=" + passstations +
                    ", status='" + status + '\'' +
                    ", departtime='" + departtime + '\'' +
                    ", edesc='" + edesc + '\'' +
                    ", arrivetime='" + arrivetime + '\'' +
                    ", fee=" + fee +
                    ", pathcode='" + pathcode + '\'' +
                    ", transfertimes=" + transfertimes +
                    ", loadfactor='" + loadfactor + '\'' +
                    ", length=" + length +
                    ", method='" + method + '\'' +
                    ", totaltime='" + totaltime + '\'' +
                    ", etype='" + etype + '\'' +
                    ", stations=" + stations +
                    ", sections=" + sections +
                    '}';
        }

        /**
         * An int with default 0, so an unset value cannot be told apart from a real 0 in equals,
         * hashCode or toString.
         */
        private int passstations;

        private String status;

        private String departtime;

        private String edesc;

        private String arrivetime;

        private int fee;

        private String pathcode;

        private int transfertimes;

        private String loadfactor;

        /**
         * Compared with Double.compare and hashed from its bit pattern, never with ==.
         */
        private double length;

        private String method;

        private String totaltime;

        private String etype;

        /**
         * May be null; equals and hashCode treat a null list as a distinct value that matches only
         * another null list.
         */
        private List<StationsBean> stations;

        private List<SectionsBean> sections;

        public int getPassstations() {
            return passstations;
        }

        public void setPassstations(int passstations) {
            this.passstations = passstations;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDeparttime() {
            return departtime;
        }

        public void setDeparttime(String departtime) {
            this.departtime = departtime;
        }

        public String getEdesc() {
            return edesc;
        }

        public void setEdesc(String edesc) {
            this.edesc = edesc;
        }

        public String getArrivetime() {
            return arrivetime;
        }

        public void setArrivetime(String arrivetime) {
            this.arrivetime = arrivetime;
        }

        public int getFee() {
            return fee;
        }

        public void setFee(int fee) {
            this.fee = fee;
        }

        public String getPathcode() {
            return pathcode;
        }

        public void setPathcode(String pathcode) {
            this.pathcode = pathcode;
        }

        public int getTransfertimes() {
            return transfertimes;
        }

        public void setTransfertimes(int transfertimes) {
            this.transfertimes = transfertimes;
        }

        public String getLoadfactor() {
            return loadfactor;
        }

        public void setLoadfactor(String loadfactor) {
            this.loadfactor = loadfactor;
        }

        public double getLength() {
            return length;
        }

        public void setLength(double length) {
            this.length = length;
        }

        public String getMethod() {
            return method;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public String getTotaltime() {
            return totaltime;
        }

        public void setTotaltime(String totaltime) {
            this.totaltime = totaltime;
        }

        public String getEtype() {
            return etype;
        }

        public void setEtype(String etype) {
            this.etype = etype;
        }

        public List<StationsBean> getStations() {
            return stations;
        }

        public void setStations(List<StationsBean> stations) {
            this.stations = stations;
        }

        public List<SectionsBean> getSections() {
            return sections;
        }

        public void setSections(List<SectionsBean> sections) {
            this.sections = sections;
        }

        /**
         * Per-station record nested in DataBean.stations, with String fields plus the int isCircle
         * and walkingDistance and an untyped spfv.
         */
        public static class StationsBean {
            // Registers the hot-fixed implementations of equals, hashCode and toString
            static {
                fixHelper.fixfunc(new int[]{8778, 8779, 8780});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            /**
             * The body written here returns Object's identity comparison, so by this code two
             * StationsBean objects are equal only when they are the same instance.
             */
            @Override
            public boolean equals(Object o) {
                return super.equals(o);
            }

            /**
             * The written body returns Object's identity hash, which stays consistent with the
             * identity-based equals above.
             */
            @Override
            public int hashCode() {
                return super.hashCode();
            }

            /**
             * The written body returns Object's text, meaning the class name, '@' and the hex
             * hash, not the field values.
             */
            @Override
            public String toString() {
                return super.toString();
            }

            private String lineid;

            private String stationname;

            private String departtime;

            private String updown;

            private String type;

            private String passStations;

            private String arrivetime;

            private String linename;

            private String tagtime;

            /**
             * An int with default 0 until setIsCircle is called.
             */
            private int isCircle;


            private String stationid;

            private String flag;

            /**
             * Declared as Object, so nothing checks what is stored here and readers must test its
             * runtime type before casting.
             */
            private Object spfv;

            private String departperiod;


            private String loadfactor;


            //查询时间
            private String costTime;

            //步行距离
            private int walkingDistance;

            //等待时间
            private String waitingTime;

            //步行时间
            private String walkingTime;

            public String getLineid() {
                return lineid;
            }

            public void setLineid(String lineid) {
                this.lineid = lineid;
            }

            public String getStationname() {
                return stationname;
            }

            public void setStationname(String stationname) {
                this.stationname = stationname;
            }

            public String getDeparttime() {
                return departtime;
            }

            public void setDeparttime(String departtime) {
                this.departtime = departtime;
            }

            public String getUpdown() {
                return updown;
            }

            public void setUpdown(String updown) {
                this.updown = updown;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }


            public String getPassStations() {
                return passStations;
            }

            public void setPassStations(String passStations) {
                this.passStations = passStations;
            }

            public String getArrivetime() {
                return arrivetime;
            }

            public void setArrivetime(String arrivetime) {
                this.arrivetime = arrivetime;
            }

            public String getLinename() {
                return linename;
            }

            public void setLinename(String linename) {
                this.linename = linename;
            }

            public String getTagtime() {
                return tagtime;
            }

            public void setTagtime(String tagtime) {
                this.tagtime = tagtime;
            }

            public int getIsCircle() {
                return isCircle;
            }

            public void setIsCircle(int isCircle) {
                this.isCircle = isCircle;
            }


            public String getStationid() {
                return stationid;
            }

            public void setStationid(String stationid) {
                this.stationid = stationid;
            }

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            /**
             * Returns whatever object was stored, or null; a cast done without an instanceof check
             * can throw ClassCastException.
             */
            public Object getSpfv() {
                return spfv;
            }

            public void setSpfv(Object spfv) {
                this.spfv = spfv;
            }

            public String getDepartperiod() {
                return departperiod;
            }

            public void setDepartperiod(String departperiod) {
                this.departperiod = departperiod;
            }

            public String getLoadfactor() {
                return loadfactor;
            }

            public void setLoadfactor(String loadfactor) {
                this.loadfactor = loadfactor;
            }

            public String getCostTime() {
                return costTime;
            }

            public void setCostTime(String costTime) {
                this.costTime = costTime;
            }

            /**
             * Returns 0 when no value was ever set, the same as a real zero distance.
             */
            public int getWalkingDistance() {
                return walkingDistance;
            }

            public void setWalkingDistance(int walkingDistance) {
                this.walkingDistance = walkingDistance;
            }

            public String getWaitingTime() {
                return waitingTime;
            }

            public void setWaitingTime(String waitingTime) {
                this.waitingTime = waitingTime;
            }

            public String getWalkingTime() {
                return walkingTime;
            }

            public void setWalkingTime(String walkingTime) {
                this.walkingTime = walkingTime;
            }
        }

        /**
         * Section record nested in DataBean.sections. Its nine String fields define value equality
         * and hashing, but it has no toString override.
         */
        public static class SectionsBean {
            private String startnodeid;
            private String flag;
            private String loadfactor;
            private String departtime;
            private String endnodeid;
            private String upOrder;
            private String startnodename;
            private String endnodename;

            /**
             * Included as the last field in both equals and hashCode, matching its declaration
             * order.
             */
            private String arrivetime;

            public String getStartnodeid() {
                return startnodeid;
            }

            public void setStartnodeid(String startnodeid) {
                this.startnodeid = startnodeid;
            }

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public String getLoadfactor() {
                return loadfactor;
            }

            public void setLoadfactor(String loadfactor) {
                this.loadfactor = loadfactor;
            }

            public String getDeparttime() {
                return departtime;
            }

            public void setDeparttime(String departtime) {
                this.departtime = departtime;
            }

            public String getEndnodeid() {
                return endnodeid;
            }

            public void setEndnodeid(String endnodeid) {
                this.endnodeid = endnodeid;
            }


            public String getUpOrder() {
                return upOrder;
            }

            public void setUpOrder(String upOrder) {
                this.upOrder = upOrder;
            }

            public String getStartnodename() {
                return startnodename;
            }

            public void setStartnodename(String startnodename) {
                this.startnodename = startnodename;
            }

            public String getEndnodename() {
                return endnodename;
            }

            public void setEndnodename(String endnodename) {
                this.endnodename = endnodename;
            }

            public String getArrivetime() {
                return arrivetime;
            }

            public void setArrivetime(String arrivetime) {
                this.arrivetime = arrivetime;
            }

            /**
             * Checks the nine String fields in declaration order, where null matches only null,
             * and returns false at the first mismatch.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                // Using getClass instead of instanceof means subclass instances never equal a
                // SectionsBean, which keeps equals symmetric.
                if (o == null || getClass() != o.getClass()) return false;

                SectionsBean that = (SectionsBean) o;

                if (startnodeid != null ? !startnodeid.equals(that.startnodeid) : that.startnodeid != null)
                    return false;
                if (flag != null ? !flag.equals(that.flag) : that.flag != null) return false;
                if (loadfactor != null ? !loadfactor.equals(that.loadfactor) : that.loadfactor != null)
                    return false;
                if (departtime != null ? !departtime.equals(that.departtime) : that.departtime != null)
                    return false;
                if (endnodeid != null ? !endnodeid.equals(that.endnodeid) : that.endnodeid != null)
                    return false;
                if (upOrder != null ? !upOrder.equals(that.upOrder) : that.upOrder != null)
                    return false;
                if (startnodename != null ? !startnodename.equals(that.startnodename) : that.startnodename != null)
                    return false;
                if (endnodename != null ? !endnodename.equals(that.endnodename) : that.endnodename != null)
                    return false;
                // The last comparison's result is returned directly, so arrivetime decides
                // equality once all earlier fields match.
                return arrivetime != null ? arrivetime.equals(that.arrivetime) : that.arrivetime == null;

            }

            /**
             * Folds the same nine fields in the same order as equals, so equal sections always
             * hash alike. An object with every field null hashes to 0, because each step adds 0 to
             * 31 times 0.
             */
            @Override
            public int hashCode() {
                int result = startnodeid != null ? startnodeid.hashCode() : 0;
                result = 31 * result + (flag != null ? flag.hashCode() : 0);
                result = 31 * result + (loadfactor != null ? loadfactor.hashCode() : 0);
                result = 31 * result + (departtime != null ? departtime.hashCode() : 0);
                result = 31 * result + (endnodeid != null ? endnodeid.hashCode() : 0);
                result = 31 * result + (upOrder != null ? upOrder.hashCode() : 0);
                result = 31 * result + (startnodename != null ? startnodename.hashCode() : 0);
                result = 31 * result + (endnodename != null ? endnodename.hashCode() : 0);
                result = 31 * result + (arrivetime != null ? arrivetime.hashCode() : 0);
                return result;
            }
        }
    }
}
