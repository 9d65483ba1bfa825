/*
 * Loads two station tables from app assets on background threads and answers fare-location and
 * price lookups from them. init fills a flat list that is searched by station name. inits builds a
 * map from line id to station name to record, so the same name can appear on several lines. Each
 * thread swaps in its volatile table with one assignment, so readers see either the old table or
 * the full new one. Lookups made before loading ends return "" or 0. dealPriceStopStationsLocation
 * then corrects the codes for trips that touch 东直门, 三元桥 and the T2/T3航站楼 stops.
 */
package enfc.metro.tools;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.google.gson.Gson;

import enfc.metro.model.StationLoc;
import enfc.metro.model.StationsLoc;
import enfc.metro.net.Logger;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 初始化获得某条线路某站的票价位置用以查询票价
 * 查询本地某线某站的地理位置
 */
public class StationLocUtil {

    /**
     * Both tables start empty and are replaced whole; they are never changed in place once
     * published.
     */
    private static volatile ArrayList<StationLoc> arrayList = new ArrayList<>();
    private static volatile Map<Integer, Map<String, StationsLoc>> stationsLocMap = new HashMap<>();

    public static void init(final Context context) {
        new Thread() {
            static {
                // 注册本类的native方法
                fixHelper.fixfunc(new int[]{5604, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            // assets/station_loc.json: [{"fare_Location":150995051,"location_Name_Chinese":"东直门"}, ...]
            public void run() {
                try {
                    // A read or JSON failure is only logged and leaves the previous table in
                    // place.
                    StationLoc[] stations = readAsset(context, "station_loc.json", StationLoc[].class);
                    arrayList = new ArrayList<>(Arrays.asList(stations));
                } catch (IOException | RuntimeException e) {
                    Logger.e("station_loc.json: " + e);
                }
            }
        }.start();
    }
    public static void inits(final Context context) {
        new Thread() {
            static {
                // 注册本类的native方法
                fixHelper.fixfunc(new int[]{5571, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            // assets/stations_loc.json: one StationsLoc object for each station of each line
            public void run() {
                try {
                    StationsLoc[] stations = readAsset(context, "stations_loc.json", StationsLoc[].class);
                    // The map is built locally and assigned only at the end, so lookups never see
                    // it half filled.
                    Map<Integer, Map<String, StationsLoc>> lines = new HashMap<>();
                    for (StationsLoc station : stations) {
                        // Each record is wrapped in a one-entry map and merged by putLineData; a
                        // later record with the same line and name replaces the earlier one.
                        Map<String, StationsLoc> line = new HashMap<>();
                        line.put(station.getLocation_name_chinese(), station);
                        putLineData(lines, station.getLine_id(), line);
                    }
                    stationsLocMap = lines;
                } catch (IOException | RuntimeException e) {
                    Logger.e("stations_loc.json: " + e);
                }
            }
        }.start();
    }

    private static <T> T readAsset(Context context, String name, Class<T> type) throws IOException {
        try (Reader reader = new InputStreamReader(context.getAssets().open(name), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        }
    }

    // 将某条线路的站点数据合并到总表中
    private static Map<Integer, Map<String, StationsLoc>> putLineData(Map<Integer, Map<String, StationsLoc>> stationsLocMap, int lineId, Map<String, StationsLoc> stationsLoc) {
        // The first station of a line stores the given map itself, and later stations are copied
        // into it; the same outer map is returned.
        if (stationsLocMap != null) {
            Map<String, StationsLoc> lineStations = stationsLocMap.get(lineId);
            if (lineStations == null) {
                stationsLocMap.put(lineId, stationsLoc);
            } else {
                lineStations.putAll(stationsLoc);
            }
        }
        return stationsLocMap;
    }

    public static String getStationLocation(String StationName) {
        String StationLocationNun = "";
        try {
            // A linear scan where the first name match wins. A null name throws inside the try, is
            // logged, and "" comes back.
            if (arrayList != null && arrayList.size() > 0) {
                for (StationLoc stationLoc : arrayList) {
                    if (stationLoc != null)
                        if (StationName.equals(stationLoc.getLocation_Name_Chinese())) {
                            StationLocationNun = String.valueOf(stationLoc.getFare_Location());
                            break;
                        }
                }
            }
        } catch (Exception e) {
            Logger.e(e.toString());
        }

        return StationLocationNun;
    }

    public static String getStationLocation(String StartLineNo, String StartStationName) {
        int lineID = 0;
        String StationLocationNun = "";
        // An empty or non-numeric line number skips the lookup and returns "".
        if (!TextUtils.isEmpty(StartLineNo) && TextUtils.isDigitsOnly(StartLineNo)) {
            lineID = Integer.valueOf(StartLineNo);
            StationLocationNun = getFareLoc(lineID, StartStationName);
            if (TextUtils.isEmpty(StationLocationNun)) {
                // On a miss, the station is tried once more under a paired line id: 14 and 74
                // swap, 10 goes to 90 and 4 to 93; any other id is simply tried again.
                if (lineID == 14) lineID = 74;
                else if (lineID == 74) lineID = 14;
                else if (lineID == 10) lineID = 90;
                else if (lineID == 4) lineID = 93;
                StationLocationNun = getFareLoc(lineID, StartStationName);
            }
        }
        return StationLocationNun;
    }

    /**
     * Returns the station's fare location on that line, or "" when the line, the station or its
     * code is missing.
     */
    private static String getFareLoc(int lineID, String StartStationName) {
        Map<String, StationsLoc> stationsLoc = stationsLocMap.get(lineID);
        if (stationsLoc != null && stationsLoc.size() > 0) {
            StationsLoc stationLoc = stationsLoc.get(StartStationName);
            if (stationLoc != null && !TextUtils.isEmpty(stationLoc.getFare_location())) {
                return stationLoc.getFare_location();
            }
        }
        return "";
    }

    public static int getStationsMaxPrice(String StationName, String StartLineNo) {
        int lineID = 0;
        int StationLocationPrice = 0;
        if (!TextUtils.isEmpty(StartLineNo) && TextUtils.isDigitsOnly(StartLineNo)) {
            lineID = Integer.valueOf(StartLineNo);
            Map<String, StationsLoc> stationsLoc = stationsLocMap.get(lineID);
            if (stationsLoc != null && stationsLoc.size() > 0) {
                StationsLoc stationLoc = stationsLoc.get(StationName);
                if (stationLoc != null && stationLoc.getMaximum_price() > 0) {
                    StationLocationPrice = stationLoc.getMaximum_price();
                }
            }
        }
        // The stored price goes through integer division by 100: 500 gives 5, 550 also gives 5,
        // and a missing station gives 0.
        return StationLocationPrice / 100;
    }

    /**
     * 校准东直门、三元桥及机场航站楼等站点的票价位置码
     *
     * @param Start_StationName  起始站点
     * @param StartLocation      起始站点地理位置码
     * @param StartLineNo        起始站点线路
     * @param End_StationName    结束站点
     * @param EndLocation        结束站点地理位置码
     * @param EndLineNo          结束站点线路
     * @return 校准后的起始与结束位置码
     */
    public static String[] dealPriceStopStationsLocation(String Start_StationName, String StartLocation, String StartLineNo,
                                                         String End_StationName, String EndLocation, String EndLineNo) {
        // 东直门 and 三元桥 each have two codes here, one used on trips with T2/T3航站楼 and one for other
        // trips; when neither end is one of them, both codes pass through unchanged.
        switch (End_StationName) {
            case "T2航站楼":
            case "T3航站楼":
                // Start codes switch to the terminal-trip codes, and the end code is kept.
                if (Start_StationName.equals("东直门")) {
                    StartLocation = "151020053";
                }
                if (Start_StationName.equals("三元桥")) {
                    StartLocation = "151020055";
                }
                break;
            case "东直门":
                // A trip from 三元桥 to 东直门 always takes both terminal-trip codes, whatever the line
                // numbers.
                if (Start_StationName.equals("三元桥")) {
                    EndLocation = "151020053";
                    StartLocation = "151020055";
                    break;
                }
                // Starts other than the terminals give the end 东直门's ordinary code; a T2 or T3
                // start falls through to its terminal-trip code.
                if (!Start_StationName.equals("T2航站楼")
                        && !Start_StationName.equals("T3航站楼")) {
                    EndLocation = "150995051";
                    break;
                }
                EndLocation = "151020053";
                break;
            case "三元桥":
                if (Start_StationName.equals("东直门")) {
                    // 东直门 to 三元桥 takes the terminal-trip codes only when both line numbers are
                    // "98"; otherwise both ends take their ordinary codes.
                    if (StartLineNo.equals("98") && EndLineNo.equals("98")) {
                        EndLocation = "151020055";
                        StartLocation = "151020053";
                        break;
                    }
                    StartLocation = "150995051";
                    EndLocation = "150995074";
                    break;
                }
                // Starts other than the terminals keep their own code, and the end gets 三元桥's
                // ordinary code.
                if (!Start_StationName.equals("T2航站楼")
                        && !Start_StationName.equals("T3航站楼")) {
                    EndLocation = "150995074";
                    break;
                }
                EndLocation = "151020055";
                break;
            default:
                // For any other end station, a start at 东直门 or 三元桥 gets its ordinary code; 东直门 to
                // such a station returns StartLocation "150995051" with EndLocation unchanged.
                if (Start_StationName.equals("东直门")) {
                    StartLocation = "150995051";
                }
                if (Start_StationName.equals("三元桥")) {
                    StartLocation = "150995074";
                }
                break;
        }
        String[] str = {StartLocation, EndLocation};
        return str;
    }
}
