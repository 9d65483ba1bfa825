/*
 * Highlights a planned route on the rail map from JSON track data. setTracks resolves the ordered
 * station entities along the route. beginPlot then draws each track's segments with a thicker
 * line, a normal marker at every route station, and filled markers at start and end. The start and
 * end markers use line-specific codes taken from the segments actually drawn. setTransferStations
 * indexes transfer station objects by name; setTracks must run before beginPlot, which otherwise
 * returns after the wrapped plot.
 */
package enfc.metro.railmap.business;

import android.util.Log;

import enfc.metro.railmap.data.MetroEntity;
import enfc.metro.railmap.data.StationEntity;
import enfc.metro.railmap.data.TrackEntity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class RailMapQueryResultDecorate extends RailMapDecorate {

    /**
     * Line weight passed to plotNormalTrack for every route segment.
     */
    private float v_Weight_Extends = 2;
    private boolean v_Show_Sections = false;
    private boolean v_Show_Left = true;
    private boolean v_Show_Top = true;

    // 线路规划接口返回的线路信息
    private JSONArray v_Route_Tracks;
    // 存储线路中的站点信息
    private ArrayList<StationEntity> v_Route_Stations = new ArrayList<StationEntity>();
    /**
     * Codes that resolved to a station, kept in step with v_Route_Stations: both lists only grow
     * together, so index i matches in each.
     */
    private ArrayList<String> v_Route_Codes = new ArrayList<String>();

    // 需要换乘的站点信息
    private JSONArray v_Transfer_Stations;
    /**
     * Transfer objects keyed by stationname; a later entry with the same name replaces the earlier
     * one.
     */
    private HashMap<String, JSONObject> v_Transfer_Stations_DIC = new HashMap<String, JSONObject>();

    public RailMapQueryResultDecorate(IPlot inner) {
        super(inner);
    }

    public void setSectionStatus(boolean v_Show_Sections) {
        this.v_Show_Sections = v_Show_Sections;
    }

    /**
     * Appends to the lists rather than replacing them, so a second call adds another route after
     * the first.
     */
    public void setTracks(JSONArray tracks) {
        this.v_Route_Tracks = tracks;
        // Any JSON error ends the walk silently, keeping the stations added so far.
        try {
            MetroEntity lv_Metro = MetroController.getInstance()
                    .getMetroEntity();
            // The first track adds its start and end nodes, each later track only its end, since
            // its start repeats the previous end: tracks A to B, B to C, C to D give A, B, C, D. A
            // code with no station is left out of both lists.
            JSONObject lv_Track0 = this.v_Route_Tracks.getJSONObject(0);
            String lv_Start_Id0 = lv_Track0.getString("startnodeid");
            StationEntity lv_Start_Station0 = lv_Metro.getStationByCode(lv_Start_Id0);
            if (lv_Start_Station0 != null) {
                v_Route_Stations.add(lv_Start_Station0);
                v_Route_Codes.add(lv_Start_Id0);
            }

            String lv_Stop_Id0 = lv_Track0.getString("endnodeid");
            StationEntity lv_Stop_Station0 = lv_Metro.getStationByCode(lv_Stop_Id0);
            if (lv_Stop_Station0 != null) {
                v_Route_Stations.add(lv_Stop_Station0);
                v_Route_Codes.add(lv_Stop_Id0);
            }

            for (int i = 1; i < this.v_Route_Tracks.length(); i++) {
                JSONObject lv_Track = this.v_Route_Tracks.getJSONObject(i);
                String lv_Stop_Id = lv_Track.getString("endnodeid");
                StationEntity lv_Stop_Station = lv_Metro.getStationByCode(lv_Stop_Id);
                if (lv_Stop_Station != null) {
                    v_Route_Stations.add(lv_Stop_Station);
                    v_Route_Codes.add(lv_Stop_Id);
                }
            }
        } catch (Exception ex) {

        }
    }

    public void setTransferStations(JSONArray stations) {
        this.v_Transfer_Stations = stations;

        try {
            for (int i = 0; i < this.v_Transfer_Stations.length(); i++) {
                JSONObject lv_Station_Obj = this.v_Transfer_Stations
                        .getJSONObject(i);
                String lv_Station_Name = lv_Station_Obj
                        .getString("stationname");
                if (lv_Station_Obj != null) {
                    this.v_Transfer_Stations_DIC.put(lv_Station_Name,
                            lv_Station_Obj);
                }
            }
        } catch (Exception ex) {

        }

    }

    public ArrayList<StationEntity> getRouteStations() {
        return this.v_Route_Stations;
    }

    @Override
    public int beginPlot(IGraphicDevice g, MetroController metroController,
            float screenWidth, float coordinateX, float coordinateY) {
        super.beginPlot(g, metroController, screenWidth, coordinateX,
                coordinateY);
        // Returns -1 with nothing route-specific drawn when setTracks was never called.
        if (v_Route_Tracks == null)
            return -1;

        if (v_Route_Stations == null)
            return -1;

        MetroEntity lv_Metro = MetroController.getInstance().getMetroEntity();

        String startStationCode = null;
        String stopStationCode = null;
        // Each track is handled on its own: a missing key, an id shorter than four characters or a
        // code with no station throws inside the try, is logged and skips only that track.
        for (int i = 0; i < v_Route_Tracks.length(); i++) {
            try {
                JSONObject lv_Track_Obj = v_Route_Tracks.getJSONObject(i);
                String lv_Start_Id = lv_Track_Obj.getString("startnodeid");
                String lv_Stop_Id = lv_Track_Obj.getString("endnodeid");
                // 判断是否是14号线中编号大于44的车站
                String lv_Line_Code = lv_Start_Id.substring(0, 2);
                String lv_station_Code = lv_Start_Id.substring(2, 4);
                if (lv_Line_Code.equals("14")
                        && Integer.parseInt(lv_station_Code) > 44) {
                    // 不用做处理
                }

                StationEntity lv_Start_Entity = lv_Metro
                        .getStationByCode(lv_Start_Id);
                StationEntity lv_Stop_Entity = lv_Metro
                        .getStationByCode(lv_Stop_Id);
                ArrayList<TrackEntity> lv_Tracks = lv_Metro
                        .getTracksByStations(lv_Start_Entity.getName(),
                                lv_Stop_Entity.getName());
                for (TrackEntity lv_Track : lv_Tracks) {

                    plotNormalTrack(g, metroController, screenWidth, coordinateX,
                            coordinateY, lv_Track, v_Weight_Extends, null);

                    // The start code comes from the first segment drawn; the stop code is
                    // overwritten on every segment, so it ends as the stop station's code on the
                    // last segment's line.
                    if (startStationCode == null)
                    {
                        startStationCode = lv_Start_Entity.getCodeByLine(lv_Track.getLineID());
                    }

                    stopStationCode = lv_Stop_Entity.getCodeByLine(lv_Track.getLineID()); 
                }

            } catch (Exception ex) {
                Log.i("Parse JSON Error", ex.toString());
            }
        }

        // Markers are drawn after all segments so they sit on the lines, and start and end are
        // filled last so they cover the normal markers at those stations.
        for (int i = 0; i < v_Route_Codes.size(); i++) {
            StationEntity lv_Station = v_Route_Stations.get(i);
            plotNormalStation(g, metroController, screenWidth, coordinateX,
                    coordinateY, lv_Station);
        }

        //最后在绘制起点和终点车站
        plotFilledStation(g, metroController, screenWidth, coordinateX, coordinateY, startStationCode, true);
        plotFilledStation(g, metroController, screenWidth, coordinateX, coordinateY, stopStationCode, true); 

        return 0;
    }

    // 注意:这里的角度不必是标准的角度,但是一定要求X正方向的角度为0,Y的顶部起始为0
    private double calLineAngle(float x_beg, float y_beg, float x_end,
            float y_end) {
        // Gives degrees in [0, 360) with +X as 0 and screen-up as 90; points within 10 units in x
        // count as vertical, within 10 in y as horizontal. Otherwise atan of minus dx over dy is
        // shifted by quadrant: (0,0) to (20,20) gives -45, which becomes 315 since x grows; (0,0)
        // to (20,-20) gives 45.
        double lv_Angle = 0;

        if (Math.abs(x_beg - x_end) < 10) // 竖线
        {
            if (y_beg > y_end)
                lv_Angle = 90;
            else
                lv_Angle = 270;
        } else if (Math.abs(y_beg - y_end) < 10) { // 横线
            if (x_beg > x_end)
                lv_Angle = 180;
            else
                lv_Angle = 0;
        } else {
            // Here y differs by at least 10, so the divisor is never zero.
            double lv_Temp_Angle = Math.atan((x_beg - x_end) / (y_end - y_beg))
                    * 180 / Math.PI;
            if (lv_Temp_Angle > 0) {
                if (x_end > x_beg) {
                    lv_Angle = lv_Temp_Angle;
                } else {
                    lv_Angle = 180 + lv_Temp_Angle;
                }
            } else {
                if (x_end > x_beg) {
                    lv_Angle = 360 + lv_Temp_Angle;
                } else {
                    lv_Angle = 180 + lv_Temp_Angle;
                }
            }
        }

        return lv_Angle;

    }
}
