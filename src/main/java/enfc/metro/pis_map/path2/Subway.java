/*
 * Models a metro network as stations linked by per-line connections, and gives a route search the
 * path nodes it builds on. Line.add and Station.add keep one object per interned name in maps the
 * caller owns, and addStation appends stations to a line in travel order. generateNet runs once
 * after all stations are added and turns each line's order into Connection entries in the
 * stations' neighbor lists. A Connection also serves as a search node: connect chains a new node
 * to the one before it and adds up weight, so following from leads back to the start.
 */
package enfc.metro.pis_map.path2;

import java.util.ArrayList;
import java.util.HashMap;

/**网络描述对象*/
public class Subway {
    /** 连接对象 */
    public static class Connection {
        // 相关站点
        public Station station = null;

        // 相关线路
        public Line line = null;

        // 当前连接的路径权重
        public float weight = 0;

        // 前一个连接对象
        // 主要用于计算前缀递增权重和最后的路径寻址
        public Connection from = null;

        // 构造
        public Connection(Station starter) {
            // Start node: weight 0, no line and no predecessor, so a walk back along from stops
            // here.
            station = starter;
        }
        public Connection(Station station, Line line) {
            this.station = station;
            this.line = line;
        }

        // 创建并连接新的站点
        // 同时会进行前缀权重叠加
        public Connection connect(Station station, Line line, float weight) {
            // Example: if this node has weight 3 and the step costs 2, the new node has weight 5
            // and from points back here, so each node carries the total cost from the start.
            Connection next = new Connection(station, line);
            next.from = this;
            next.weight = this.weight + weight;
            return next;
        }
    }

    /** 连接权重对象 */
    public static class ConnectionWeight {
        // 权重对象名称（站点-站点 或 换乘站:线路-线路）
        // 可用函数 Dijkstra.generateKey 进行构造
        public String name;

        // 权重值
        public float weight = 0;

        // 构造
        public ConnectionWeight(String name, float weight) {
            this.name = name;
            this.weight = weight;
        }
    }

    /** 线路对象 */
    public static class Line {
        public String name; // 线路名称

        public boolean is_circle = false; // 是否是环线

        public boolean is_special = false; // 是否是特殊线路

        public boolean is_single_way = false; // 是否是单向线路

        public ArrayList<Station> stations = new ArrayList<>(); // 下属站点

        // 构造
        public Line(String name, boolean is_circle, boolean is_special, boolean is_single_way) {
            this.name = name.intern();
            this.is_circle = is_circle;
            this.is_special = is_special;
            this.is_single_way = is_single_way;
        }

        // 添加到线路群
        public static Line add(String name, HashMap<String, Line> lines) {
            return add(name, false, false, false, lines);
        }
        public static Line add(String name, boolean is_circle, HashMap<String, Line> lines) {
            return add(name, is_circle, false, false, lines);
        }
        public static Line add(String name, boolean is_circle, boolean is_special, boolean is_single_way, HashMap<String, Line> lines) {
            // Lookup is by name only. If the line already exists, its flags stay as first set, so
            // add("L", true, map) after add("L", map) still gives a line that is not a circle.
            name = name.intern();
            Line line = lines.get(name);
            if (line == null) {
                line = new Line(name, is_circle, is_special, is_single_way);
                lines.put(name, line);
            }
            return line;
        }

        // 将站点添加到此线路（站点间的连接由 generateNet 生成）
        public Line addStation(String name, HashMap<String, Station> stations) {
            return addStation(name, false, false, stations);
        }
        public Line addStation(String name, boolean is_special, boolean not_using, HashMap<String, Station> stations) {
            // Stations are shared through the map, so a station on two lines is the same object in
            // both lists and collects neighbors from each line. Returning this lets addStation
            // calls be chained.
            Station station = Station.add(name, is_special, not_using, stations);
            this.stations.add(station);
            return this;
        }

        // 将线路生成网路
        public static void generateNet(HashMap<String, Line> lines) {
            // Each line needs at least one station, because get(0) fails on an empty list. Calling
            // this method a second time adds every connection again.
            for (Line line : lines.values()) {
                int count = line.stations.size();
                Station prev = line.stations.get(0);
                for (int i = 1; i < count; i ++) {
                    Station curr = line.stations.get(i);

                    // These connections are edges, not search nodes: weight 0 and from null. This
                    // forward one runs from prev to curr in list order.
                    Connection connection = new Connection(curr, line);
                    prev.neighbors.add(connection);
                    // A single-way line gets only the forward edge, so travel follows the order in
                    // which stations were added.
                    if (!line.is_single_way) {
                        connection = new Connection(prev, line);
                        curr.neighbors.add(connection);
                    }

                    prev = curr;
                }

                // A circle line also joins its last station to its first. For stations A, B, C
                // this adds C to A and, unless the line is single-way, A to C.
                if (line.is_circle) {
                    prev = line.stations.get(0);
                    Station curr = line.stations.get(line.stations.size() - 1);
                    Connection connection = new Connection(prev, line);
                    curr.neighbors.add(connection);
                    if (!line.is_single_way) {
                        connection = new Connection(curr, line);
                        prev.neighbors.add(connection);
                    }
                }
            }
        }
    }

    /** 站点对象 */
    public static class Station {
        public String name;

        // 是否是特殊站点（起点或终点为特殊站点时允许使用特殊线路）
        public boolean is_special = false;

        // 是否停用
        public boolean not_using = false;

        // 相邻站点的连接
        public ArrayList<Connection> neighbors = new ArrayList<>();

        // 构造
        public Station(String name) {
            this.name = name.intern();
        }

        // 添加到表
        public static Station add(String name, HashMap<String, Station> stations) {
            return add(name, false, false, stations);
        }
        /**
         * Same rule as Line.add: the flags apply only when the station is first created, and a
         * later call with other flags returns the existing station unchanged.
         */
        public static Station add(String name, boolean is_special, boolean not_using, HashMap<String, Station> stations) {
            name = name.intern();
            Station station = stations.get(name);
            if (station == null) {
                station = new Station(name);
                station.is_special = is_special;
                station.not_using = not_using;
                stations.put(name, station);
            }
            return station;
        }
    }
}
