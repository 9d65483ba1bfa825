/*
 * Holds a loaded rail map: drawing sizes, lines, stations, tracks and the indexes over them, and
 * answers lookups and searches against those indexes. Stations are kept in a list and in maps
 * keyed by name and by code. Tracks are kept in maps keyed by a "start,end" pair and by line. The
 * class has no add methods, so these live collections are filled and read through their getters.
 * It also derives a station's closure status from notices and ranks stations by great-circle
 * distance from a point.
 */
package enfc.metro.railmap.data;

import android.text.TextUtils;

import com.sydedex.mapapi.core.GeoPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MetroEntity {
	private float v_Version = 1.0f;
	private float v_Width;
	private float v_Height;
	/**
	 * The fault decorator sizes its icon from this radius as 2*(weight+15)*scale.
	 */
	private float v_Weight;// 站点半径
	private float v_LineWeight;// 线路宽度
	private float v_Scale = 1.0f;
	private float v_Font_Size;//文字大小
	private HashMap<String, ArrayList<GeoPoint>> v_Route_Path = new HashMap<String, ArrayList<GeoPoint>>();

	private ArrayList<IconEntity> v_Icons = new ArrayList<IconEntity>();
	private HashMap<String, LineEntity> v_Lines = new HashMap<String, LineEntity>();
	/**
	 * Search and distance ranking use this list, so a station that appears only in the maps is
	 * never found by them.
	 */
	private ArrayList<StationEntity> v_All_Stations = new ArrayList<StationEntity>();
	private HashMap<String, StationEntity> v_Stations = new HashMap<String, StationEntity>();
	private HashMap<String, StationEntity> v_CodeStations = new HashMap<String, StationEntity>();
	private ArrayList<TrackEntity> v_Tracks = new ArrayList<TrackEntity>();
	
	private ArrayList<LineEntity> v_Sort_Lines = new ArrayList<LineEntity>();
	
	private HashMap<String, ArrayList<TrackEntity>> v_Station_Tracks1 = new HashMap<String, ArrayList<TrackEntity>>();
	// 按起点终点组织的关系（节点相邻）
	private HashMap<String, ArrayList<TrackEntity>> v_Station_Tracks2 = new HashMap<String, ArrayList<TrackEntity>>();
	// 按起点终点组织的关系（节点不相邻）
	private HashMap<String, ArrayList<TrackEntity>> v_Line_Tracks = new HashMap<String, ArrayList<TrackEntity>>();
	// 按线路组织的路径
	private HashMap<String, ArrayList<StationEntity>> v_Line_Stations = new HashMap<String, ArrayList<StationEntity>>();
	// 按线路组织的站点
	public HashMap<String, ArrayList<GeoPoint>> getRoutePathDic() {
		// The getters from here on return the stored collections themselves, not copies.
		return v_Route_Path;
	}
	public float getVersion() {
		return v_Version;
	}
	public void setVersion(float v_Version) {
		this.v_Version = v_Version;
	}
	public float getWidth() {
		return v_Width;
	}
	public void setWidth(float v_Width) {
		this.v_Width = v_Width;
	}
	public float getHeight() {
		return v_Height;
	}
	public void setHeight(float v_Height) {
		this.v_Height = v_Height;
	}
	public float getWeight() {
		return v_Weight;
	}
	public void setWeight(float v_Weight) {
		this.v_Weight = v_Weight;
	}
	public float getLineWeight() {
		return v_LineWeight;
	}
	public void setLineWeight(float v_LineWeight) {
		this.v_LineWeight = v_LineWeight;
	}
	public float getFontSize() {
		return v_Font_Size;
	}
	public void setFontSize(float v_fontsize) {
		this.v_Font_Size = v_fontsize;
	}
	public float getScale() {
		return v_Scale;
	}
	public void setScale(float v_Scale) {
		this.v_Scale = v_Scale;
	}
	public ArrayList<IconEntity> getIcons() {
		return v_Icons;
	}
	public HashMap<String, LineEntity> getLines() {
		return v_Lines;
	}
	public ArrayList<LineEntity> getSortLines() {
		return v_Sort_Lines;
	}
	public HashMap<String, StationEntity> getStations() {
		return v_Stations;
	}
	public ArrayList<StationEntity> getAllStations() {
		return v_All_Stations;
	}
	public HashMap<String, StationEntity> getCodeStations() {
		return v_CodeStations;
	}
	public ArrayList<TrackEntity> GetTracks() {
		return v_Tracks;
	}
	public LineEntity getLineByLineName(String lineName) {
		// TextUtils.isEmpty treats null and "" alike, so both give null.
		if (TextUtils.isEmpty(lineName)) return null;
		Iterator<Map.Entry<String, LineEntity>> lv_Iter = v_Lines.entrySet().iterator();
		while (lv_Iter.hasNext()) {
			LineEntity lv_Line = lv_Iter.next().getValue();
			// A linear scan that returns the first match in HashMap order, if several lines share
			// a name.
			if (lv_Line != null && !TextUtils.isEmpty(lv_Line.getName()) && lv_Line.getName().equals(lineName))
				return lv_Line;
		}
		return null;
	}
	public String getLineIdByLineName(String lineName) {
		if (TextUtils.isEmpty(lineName)) return null;
		LineEntity lv_Line = getLineByLineName(lineName);
		if (lv_Line == null) return null;
		return lv_Line.getID();
	}
	public LineEntity getLineById(String lineId) {
		if (v_Lines.containsKey(lineId)) return v_Lines.get(lineId);
		return null;
	}
	// 线路在数据文件中的顺序号，未知线路为 -1
	public int getLineSortNoByLindId(String lineId) {
		for (int i = 0; i < v_Sort_Lines.size(); i++) {
			// Index in the sorted list, for example 0 for its first line. -1 if the id is absent.
			if (v_Sort_Lines.get(i).getID().equals(lineId)) return i;
		}
		return -1;
	}
	public String getLineNameByLineId(String lineId) {
		if (v_Lines.containsKey(lineId)) return v_Lines.get(lineId).getName();
		return null;
	}
	public ArrayList<StationEntity> getStationsByLineId(String lineId) {
		ArrayList<StationEntity> lv_Result = new ArrayList<StationEntity>();
		// When the line exists, the stored list is returned and changes to it alter the map.
		// Otherwise a fresh empty list is returned.
		if (v_Line_Stations.containsKey(lineId)) lv_Result = v_Line_Stations.get(lineId);
		return lv_Result;
	}
	public StationEntity getStationByName(String name) {
		if (v_Stations.containsKey(name)) return v_Stations.get(name);
		return null;
	}
	public StationEntity getStationByLineId(String stationName, String lineId) {
		ArrayList<StationEntity> lv_Stations = getStationsByLineId(lineId);
		for (StationEntity lv_Station : lv_Stations) {
			// Only stations in that line's list are searched, so a name on another line gives
			// null.
			if (lv_Station.getName().equals(stationName)) return lv_Station;
		}
		return null;
	}
	public StationEntity getStationByCode(String code) {
		if (v_CodeStations.containsKey(code)) return v_CodeStations.get(code);
		return null;
	}
	public HashMap<String, ArrayList<TrackEntity>> getStationTracks1() {
		return v_Station_Tracks1;
	}
	public HashMap<String, ArrayList<TrackEntity>> getStationTracks2() {
		return v_Station_Tracks2;
	}
	public HashMap<String, ArrayList<TrackEntity>> getLineTracks() {
		return v_Line_Tracks;
	}
	public HashMap<String, ArrayList<StationEntity>> getLineStations() {
		return v_Line_Stations;
	}
	public StationEntity stationHitTest(float px, float py, float hit_size) {
		HashMap<String, StationEntity> lv_Stations = getStations();
		Iterator<Map.Entry<String, StationEntity>> lv_Iter = lv_Stations.entrySet().iterator();
		while (lv_Iter.hasNext()) {
			StationEntity lv_Station = lv_Iter.next().getValue();
			// The first station hit wins, in HashMap order, so overlapping stations give no fixed
			// winner.
			if (lv_Station.hitTest(px, py, hit_size) == 1) return lv_Station;
		}
		return null;
	}
	public StationEntity stationHitTest(float px, float py,float hit_size,  ArrayList<StationEntity> v_Stations_Temp) {
		// Same test over a caller-supplied subset. A null subset gives null.
		if (v_Stations_Temp == null) return null;
		for (int i = 0; i < v_Stations_Temp.size(); i++) {
			StationEntity lv_Station = v_Stations_Temp.get(i);
			if (lv_Station.hitTest(px, py, hit_size) == 1) return lv_Station;
		}
		return null;
	}
	public ArrayList<TrackEntity> getTracksByStations(String startstation, String endstation) {
		ArrayList<TrackEntity> lv_Results = new ArrayList<TrackEntity>();
		// The key keeps direction, so "A,B" and "B,A" are separate entries.
		String lv_Key = startstation + "," + endstation;
		// Adjacent tracks take precedence. The non-adjacent map is read only when the pair has no
		// adjacent entry. The result is a new list, so callers may change it.
		if (v_Station_Tracks1.containsKey(lv_Key)) {
			lv_Results.addAll(v_Station_Tracks1.get(lv_Key));
		} else if (v_Station_Tracks2.containsKey(lv_Key)) {
			lv_Results.addAll(v_Station_Tracks2.get(lv_Key));
		}
		return lv_Results;
	}
	public ArrayList<String> getSearchStationNames(String found) {
		ArrayList<String> lv_Result = new ArrayList<String>();
		for (int i = 0; i < v_All_Stations.size(); i++) {
			StationEntity lv_Station = v_All_Stations.get(i);
			String lv_Name = lv_Station.getName();
			// 按站名或简拼匹配
			if (lv_Name.indexOf(found) != -1
					|| lv_Station.getSimpleLetter1().indexOf(found) != -1
					|| lv_Station.getSimpleLetter2().indexOf(found) != -1) {
				lv_Result.add(lv_Name);
			}
		}
		return lv_Result;
	}
	public ArrayList<String> getSearchTransferStationNames(String found) {
		ArrayList<String> lv_Result = new ArrayList<String>();
		for (int i = 0; i < v_All_Stations.size(); i++) {
			StationEntity lv_Station = v_All_Stations.get(i);
			// Only transfer stations (mod "2") are considered.
			if (!lv_Station.getMod().equals("2")) continue;
			String lv_Name = lv_Station.getName();
			if (lv_Name.indexOf(found) != -1
					|| lv_Station.getSimpleLetter1().indexOf(found) != -1
					|| lv_Station.getSimpleLetter2().indexOf(found) != -1) {
				lv_Result.add(lv_Name);
			}
		}
		return lv_Result;
	}
	public int getStationClosedStatus(String stationName, ArrayList<DynainfoEntity> v_Closed_Infos) {
		if (v_Closed_Infos == null || stationName == null) return 0;
		StationEntity lv_Station = getStationByName(stationName);
		if (lv_Station == null) return 0;
		HashMap<String, DynainfoEntity> lv_Code_Dic = new HashMap<String, DynainfoEntity>();
		for (int i = 0; i < v_Closed_Infos.size(); i++) {
			DynainfoEntity lv_Info = v_Closed_Infos.get(i);
			String lv_Code = lv_Info.getCode();
			// Only direction-0 notices are kept, and only the first per code.
			if (lv_Info.getDir() == 0 && !lv_Code_Dic.containsKey(lv_Code)) {
				lv_Code_Dic.put(lv_Code, lv_Info);
			}
		}
		int lv_Type = 0;
		ArrayList<String> lv_Codes = lv_Station.getCodes();
		for (int i = 0; i < lv_Codes.size(); i++) {
			String lv_Code = lv_Codes.get(i);
			// 只要有一个编号没有动态信息，整个站点视为正常
			if (!lv_Code_Dic.containsKey(lv_Code)) return 0;
			int lv_Dy_Type = lv_Code_Dic.get(lv_Code).getType();
			// The result is the largest type. For example, codes 0113 and 0201 with types 3 and 1
			// give 3.
			if (lv_Dy_Type > lv_Type) lv_Type = lv_Dy_Type;
		}
		return lv_Type;
	}
	// 两经纬度点之间的球面距离（米）
	public double getDistanceByGeoPoint(double lat1, double lng1, double lat2, double lng2) {
		// The radius is in kilometres. The result is multiplied by 1000 to give meters.
		double lv_Earth_Radius = 6378.137;
		double lv_RadLat1 = rad(lat1);
		double lv_RadLat2 = rad(lat2);
		double lv_RadLng1 = rad(lng1);
		double lv_RadLng2 = rad(lng2);
		double lv_DiffLat = lv_RadLat1 - lv_RadLat2;
		double lv_DiffLng = lv_RadLng1 - lv_RadLng2;
		// Haversine formula. One degree of latitude at equal longitude gives 0.0174533 rad *
		// 6378.137 km ≈ 111.32 km, so about 111319 m.
		double lv_S = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(lv_DiffLat / 2), 2)
				+ Math.cos(lv_RadLat1) * Math.cos(lv_RadLat2) * Math.pow(Math.sin(lv_DiffLng / 2), 2)));
		return lv_S * lv_Earth_Radius * 1000;
	}
	private double rad(double d) {
		return Math.PI * d / 180.0;
	}
	// 按距离由近到远返回最近的 n 个站点
	public ArrayList<DistanceStation> getRecentStations(GeoPoint geo, int n) {
		ArrayList<DistanceStation> lv_Result = new ArrayList<DistanceStation>();
		// GeoPoint and station coordinates are stored as degrees times 1E6, so dividing gives
		// degrees.
		double lv_Center_Lat = geo.getLatitudeE6() / 1E06;
		double lv_Center_Lng = geo.getLongitudeE6() / 1E06;
		for (int i = 0; i < v_All_Stations.size(); i++) {
			StationEntity lv_Station = v_All_Stations.get(i);
			double lv_S = getDistanceByGeoPoint(lv_Center_Lat, lv_Center_Lng, lv_Station.getLat() / 1E06, lv_Station.getLng() / 1E06);
			DistanceStation lv_Dis_Station = new DistanceStation();
			lv_Dis_Station.setDistance(lv_S);
			lv_Dis_Station.setStation(lv_Station);
			boolean lv_Added = false;
			int lv_Length = lv_Result.size();
			// The scan is capped at n. A station is inserted before the first entry that is
			// strictly farther, so ties keep earlier stations first.
			if (lv_Length > n) lv_Length = n;
			for (int j = 0; j < lv_Length; j++) {
				if (lv_Result.get(j).getDistance() > lv_S) {
					lv_Result.add(j, lv_Dis_Station);
					lv_Added = true;
					break;
				}
			}
			// Appends only while the list is short. If it has grown past n, the farthest entry is
			// dropped. For example, with n=2 and distances 5, 3, 8 the list becomes [5], then
			// [3,5], and 8 is discarded. An n of 0 gives an empty list.
			if (lv_Result.size() < n) {
				if (!lv_Added) lv_Result.add(lv_Dis_Station);
			} else if (lv_Result.size() > n) {
				lv_Result.remove(lv_Result.size() - 1);
			}
		}
		return lv_Result;
	}
}
