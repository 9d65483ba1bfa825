/*
 * Declares Retrofit endpoints for route planning, multi-station query, station real-time data and
 * station-to-station lookup; Retrofit generates the implementation, and callers execute or enqueue
 * each returned Call.
 */
package enfc.metro.pis_net;

import enfc.metro.model.LoginResponseModel;
import enfc.metro.pis_net.resultbean.RoutePlanResult;
import enfc.metro.pis_net.resultbean.StationQueryResult;
import enfc.metro.pis_net.resultbean.StationRealTimeResult;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * <p>description：
 * 1、路径规划
 * 2、车站多点查询
 * 3、站点实时数据
 * 4、站到站
 */

public interface PisService {

    /**
     * Callers pass an already JSON-encoded body; these headers only label the request and the
     * reply.
     */
    @Headers({"Content-Type:application/json","Accept:application/json"})
    @POST(PisUrl.ROUTE_PLAN)
    Call<RoutePlanResult> routePlan(@Body RequestBody body);


    @Headers({"Content-Type:application/json","Accept:application/json"})
    @POST(PisUrl.STATION_QUERY)
    Call<StationQueryResult> stationQuery(@Body RequestBody body);

    @Headers({"Content-Type:application/json","Accept:application/json"})
    @POST(PisUrl.STATION_REAL_TIME)
    Call<StationRealTimeResult> stationRealTime(@Body RequestBody body);


    /**
     * Arguments fill placeholders in PisUrl.STATION_TO; no JSON headers are declared here.
     */
    @GET(PisUrl.STATION_TO)
    Call<LoginResponseModel> stationTo(@Path("startX")String path, @Path("startY")String syatemname, @Path("startX")String password, @Path("startX")String lonti);

}
