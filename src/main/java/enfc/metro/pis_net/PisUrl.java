package enfc.metro.pis_net;

/**
 * PIS接口总集
 */
public class PisUrl {

    //url调用前缀
    private static final String PRE_PissUrl = "/PIS";
    //组装后的的url前缀
    public static final String ACTIVITY_BASE_URL = "http://172.20.0.204:8081/";
    //线路站点关系查询
    public static final String STATION_QUERY = PRE_PissUrl + "/station/query";
    //站点时间预测
    public static final String STATION_REAL_TIME = PRE_PissUrl + "/station/realTime";
    //路线规划
    public static final String ROUTE_PLAN = PRE_PissUrl + "/route/plan";
    //去往本站
    public static final String STATION_TO = PRE_PissUrl + "/station/to/";
}
