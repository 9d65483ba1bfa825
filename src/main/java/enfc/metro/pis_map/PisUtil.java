package enfc.metro.pis_map;

import android.text.TextUtils;

import enfc.metro.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PisUtil {
    /**
     * Maps a service label to its icon. Labels must match exactly, so any other text gets null
     * from get. The last three labels share the deformity drawable, so the icon alone cannot tell
     * them apart.
     */
    public static Map<String, Integer> serviceMap = new HashMap<>();

    static {
        serviceMap.put("卫生间", R.drawable.icon_piss_station_service_toilet);
        serviceMap.put("取款机", R.drawable.icon_piss_station_service_atm);
        serviceMap.put("警务室", R.drawable.icon_piss_station_service_police);
        serviceMap.put("售票", R.drawable.icon_piss_station_service_ticket);
        serviceMap.put("自动售票", R.drawable.icon_piss_station_service_auto_buyer);
        serviceMap.put("自动扶梯", R.drawable.icon_piss_station_service_auto_lift);
        serviceMap.put("电梯", R.drawable.icon_piss_station_service_elevator);
        serviceMap.put("爬楼车", R.drawable.icon_piss_station_service_deformity);
        serviceMap.put("无障碍卫生间", R.drawable.icon_piss_station_service_deformity);
        serviceMap.put("盲道", R.drawable.icon_piss_station_service_deformity);
    }

    public static String getLineId(String name) {
        String lineId;
        if (name.contains("地铁4号线大兴线")) {
            lineId = "4";
        } else if (name.equals("地铁14号线(西)") || name.equals("地铁14号线(西段)") || name.equals("地铁14号线西段") || name.equals("14西段")) {
            lineId = "14";
        } else if (name.equals("地铁14号线(东)") || name.equals("地铁14号线(东段)") || name.equals("地铁14号线东段") || name.equals("14东段")) {
            lineId = "74";
        } else if (name.contains("昌平线")) {
            lineId = "94";
        } else if (name.contains("房山线")) {
            lineId = "95";
        } else if (name.contains("亦庄线")) {
            lineId = "96";
        } else if (name.contains("八通线")) {
            lineId = "97";
        } else if (name.contains("机场线")) {
            lineId = "98";
        } else {
            lineId = name.replace("地铁", "").replace("号线", "");
        }
        //        指line只有一位时，前面拼0  01,02,03,06,
        if (TextUtils.isDigitsOnly(lineId)) {
            if (Integer.parseInt(lineId) < 10) {
                lineId = "0" + lineId;
            }
        }
        return lineId;
    }

    /**
     * Rewrites three short spellings: 4-大兴线 becomes 4号线, and the 14号线 (东) and (西) forms become
     * (东段) and (西段). Any other value, null included, comes back unchanged because each test calls
     * equals on the literal.
     */
    public static String checkLineName(String name) {
        if ("4-大兴线".equals(name)) {
            name = "4号线";
        }
        if ("14号线(东)".equals(name)) {
            name = "14号线(东段)";
        }
        if ("14号线(西)".equals(name)) {
            name = "14号线(西段)";
        }
        return name;
    }

    public static String getLineIdByStationId(String stationId) {
        int startnodeIdInt = Integer.parseInt(stationId);
        String lineNo = stationId.substring(0, 2);
        if ("14".equals(lineNo) && startnodeIdInt >= 1445) {
            lineNo = "74";
        }
        return lineNo;
    }

    /**
     * Chains the two lookups, so it takes on both the parsing rules of getLineIdByStationId and
     * the 99999 result for ids the switch does not list.
     */
    public static int getLineCircleByStationId(String stationId) {
        String lineNo = getLineIdByStationId(stationId);
        return getLineCircleById(lineNo);
    }

    public static int getLineCircleById(String lineNo) {
        int lineCircle = 99999;
        switch (lineNo) {
            case "01":
                lineCircle = R.drawable.icon_piss_routeplan_line_1;
                break;
            case "02":
                lineCircle = R.drawable.icon_piss_routeplan_line_2;
                break;
            case "04":
                lineCircle = R.drawable.icon_piss_routeplan_line_4;
                break;
            case "05":
                lineCircle = R.drawable.icon_piss_routeplan_line_5;
                break;
            case "06":
                lineCircle = R.drawable.icon_piss_routeplan_line_6;
                break;
            case "07":
                lineCircle = R.drawable.icon_piss_routeplan_line_7;
                break;
            case "08":
                lineCircle = R.drawable.icon_piss_routeplan_line_8;
                break;
            case "09":
                lineCircle = R.drawable.icon_piss_routeplan_line_9;
                break;
            case "10":
                lineCircle = R.drawable.icon_piss_routeplan_line_10;
                break;
            case "13":
                lineCircle = R.drawable.icon_piss_routeplan_line_13;
                break;
            case "14"://涉及14西段
                lineCircle = R.drawable.icon_piss_routeplan_line_14;
                break;
            case "74"://14东段
                lineCircle = R.drawable.icon_piss_routeplan_line_14;
                break;
            case "15":
                lineCircle = R.drawable.icon_piss_routeplan_line_15;
                break;
            case "16":
                lineCircle = R.drawable.icon_piss_routeplan_line_16;
                break;
            case "94":
                lineCircle = R.drawable.icon_piss_routeplan_line_changping;
                break;
            case "95":
                lineCircle = R.drawable.icon_piss_routeplan_line_fangshan;
                break;
            case "96":
                lineCircle = R.drawable.icon_piss_routeplan_line_yizhuang;
                break;
            case "97":
                lineCircle = R.drawable.icon_piss_routeplan_line_batong;
                break;
            case "98":
                lineCircle = R.drawable.icon_piss_routeplan_line_jichang;
                break;
        }
        return lineCircle;
    }

    /**
     * 根据线路号获取线路小图标
     *
     * @param lineNo 线路号
     * @return 线路小图标资源Id
     */
    public static int lineIcon(String lineNo) {
        int lineIconId = 99999;
        switch (lineNo) {
            case "01":
                lineIconId = R.drawable.common_line_ico_1;
                break;
            case "02":
                lineIconId = R.drawable.common_line_ico_2;
                break;
            case "04":
                lineIconId = R.drawable.common_line_ico_4;
                break;
            case "05":
                lineIconId = R.drawable.common_line_ico_5;
                break;
            case "06":
                lineIconId = R.drawable.common_line_ico_6;
                break;
            case "07":
                lineIconId = R.drawable.common_line_ico_7;
                break;
            case "08":
                lineIconId = R.drawable.common_line_ico_8;
                break;
            case "09":
                lineIconId = R.drawable.common_line_ico_9;
                break;
            case "10":
                lineIconId = R.drawable.common_line_ico_10;
                break;
            case "13":
                lineIconId = R.drawable.common_line_ico_13;
                break;
            case "14"://涉及14西段
                lineIconId = R.drawable.common_line_ico_14;
                break;
            case "74"://14东段
                lineIconId = R.drawable.common_line_ico_14;
                break;
            case "15":
                lineIconId = R.drawable.common_line_ico_15;
                break;
            case "16":
                lineIconId = R.drawable.common_line_ico_16;
                break;
            case "94":
                lineIconId = R.drawable.common_line_ico_94;
                break;
            case "95":
                lineIconId = R.drawable.common_line_ico_95;
                break;
            case "96":
                lineIconId = R.drawable.common_line_ico_96;
                break;
            case "97":
                lineIconId = R.drawable.common_line_ico_97;
                break;
            case "98":
                lineIconId = R.drawable.common_line_ico_98;
                break;
        }
        return lineIconId;
    }


    /**
     * Kilometres; getDistance multiplies the result by 1000 to give metres.
     */
    private static double EARTH_RADIUS = 6378.137;

    /**
     * Converts degrees to radians.
     */
    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }

    /**
     * 计算两个坐标的距离
     */
    public static double getDistance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lng1) - rad(lng2);
        // Haversine great-circle angle in radians, built from the latitude difference a and the
        // longitude difference b; the inputs are in degrees.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) +
                Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        // Rounds to four decimals of a kilometre before converting, so the result is in metres to
        // 0.1 m. For example, two points one degree of latitude apart on the same meridian give an
        // angle of about 0.0174533, about 111.3195 km, and about 111319.5 m.
        s = Math.round(s * 10000) / 10000.0;
        s = s * 1000;
        return s;
    }

    /**
     * Station names that end in 站 but keep it; dealStationName leaves these whole.
     */
    static ArrayList<String> stabelStationName = new ArrayList<>();

    static {
        stabelStationName.add("北京站");
        stabelStationName.add("北京南站");
        stabelStationName.add("黄村火车站");
        stabelStationName.add("北京西站");
        stabelStationName.add("丰台站");
        stabelStationName.add("亦庄火车站");
    }

    /**
     * 判断站名是否需要处理
     */
    public static boolean needDealStationName(String stationName) {
        // Matches exactly against the list, so null or any unlisted name returns true.
        return !stabelStationName.contains(stationName);
    }

    /**
     * 处理站名主要是去掉站字
     */
    public static String dealStationName(String stationStart) {
        // Null and empty names come back unchanged. Only a name that ends in 站 and is not in
        // stabelStationName loses its last character, so 北京南站 stays whole while an unlisted X站
        // becomes X.
        if (!TextUtils.isEmpty(stationStart)) {
            if (stationStart.endsWith("站") && needDealStationName(stationStart)) {
                return stationStart.substring(0, stationStart.length() - 1);
            }
        }
        return stationStart;
    }
}
