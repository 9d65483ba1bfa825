package enfc.metro.railmap.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One station of the rail map. A transfer station is one entity holding a line and a code for
 * each line it is on.
 */
public class StationEntity implements Cloneable {
	private String v_Name;
	private String v_Line = "";

	private ArrayList<String> v_Lines = new ArrayList<String>();
	private float v_Ox = 0.0f;//原始X坐标
	private float v_Oy = 0.0f;//原始Y坐标
	/**
	 * Map-unit position. GraphicHelper turns it into a screen position using the map width, height
	 * and scale.
	 */
	private float v_Px;
	private float v_Py;
	/**
	 * Latitude and longitude in millionths of a degree. MetroEntity divides them by 1E06.
	 */
	private int v_Lat = 0;
	private int v_Lng = 0;
	private float v_Text_Angle=0.0f;// 显示文字相对记号的角度
	private String v_Mod = "1";// 站点类型(1表示普通站点，2表示换乘站点)
	private ArrayList<String> v_Codes = new ArrayList<String>();// 车站编号
	/**
	 * Per-line offsets keyed by line id and stored as strings. The lineid getters return floats,
	 * 0 for a key without an offset.
	 */
	private HashMap<String, String> v_OffsetX = new HashMap<String, String>();
	private HashMap<String, String> v_OffsetY = new HashMap<String, String>();
	/**
	 * The abbreviations default to empty rather than null, because MetroEntity's search calls
	 * indexOf on them.
	 */
	private String v_Simple_Letter1 = "";
	private String v_Simple_Letter2 = "";
	private double v_Distance;
	static {
		fixHelper.fixfunc(new int[]{7647, 7648, 7649, 7650, 7651, 7652, 7653, 7654, 7655, 7656, 7657, 7658, 7659, 7660,
				7661, 7662, 7663, 7664, 7665, 7666, 7667, 7668, 7669, 7670, 7671, 7672, 7673, 7674, 7675, 7676, 7677,
				7678, 7679, 7680, 7681, 7682, 7683, 7684});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	public void addLine(final String line) {
		v_Lines.add(line);
	}
	public String getLine() {
		return v_Line;
	}
	public void setLine(final String v_Line) {
		this.v_Line = v_Line;
	}
	/**
	 * Lines and codes are added in pairs, so the code at a line's index is the station's code on
	 * that line. A line the station is not on gives null.
	 */
	public String getCodeByLine(String lineid) {
		int lv_Index = v_Lines.indexOf(lineid);
		if (lv_Index < 0 || lv_Index >= v_Codes.size()) return null;
		return v_Codes.get(lv_Index);
	}
	public void setName(final String v_Name) {
		this.v_Name = v_Name;
	}
	public String getName() {
		return v_Name;
	}
	public ArrayList<String> getLines() {
		return v_Lines;
	}
	public float getTextAngle() {
		return v_Text_Angle;
	}
	public void setTextAngle(float v_Text_Angle) {
		this.v_Text_Angle = v_Text_Angle;
	}
	public float getPositionX() {
		return v_Px;
	}

	public void setPositionX(final float px) {
		v_Px = px;
	}
	public float getPositionY() {
		return v_Py;
	}
	public void setPositionY(final float py) {
		v_Py = py;
	}
	public int getLat() {
		return v_Lat;
	}
	public void setLat(final int v_Lat) {
		this.v_Lat = v_Lat;
	}
	public int getLng() {
		return v_Lng;
	}
	public void setLng(final int v_Lng) {
		this.v_Lng = v_Lng;
	}
	public void addCode(final String code) {
		v_Codes.add(code);
	}
	// 第一个编号，即所属线路上的编号
	public String getCode() {
		return v_Codes.isEmpty() ? null : v_Codes.get(0);
	}
	public ArrayList<String> getCodes() {
		return v_Codes;
	}
	public void setMod(final String v_Mod) {
		this.v_Mod = v_Mod;
	}
	public String getMod() {
		return v_Mod;
	}
	public float getOffsetX(final String lineid) {
		return v_OffsetX.containsKey(lineid) ? Float.parseFloat(v_OffsetX.get(lineid)) : 0.0f;
	}
	public void setOffset(final String lineid, final String offsetx,
			final String offsety) {
		v_OffsetX.put(lineid, offsetx);
		v_OffsetY.put(lineid, offsety);
	}
	// 原始坐标
	public String getOffsetX() {
		return String.valueOf(v_Ox);
	}
	public void setOffsetX(float offsetx) {
		v_Ox = offsetx;
	}
	public float getOffsetY(final String lineid) {
		return v_OffsetY.containsKey(lineid) ? Float.parseFloat(v_OffsetY.get(lineid)) : 0.0f;
	}
	public String getOffsetY() {
		return String.valueOf(v_Oy);
	}
	public void setOffsetY(float offsety) {
		v_Oy = offsety;
	}
	/**
	 * Returns 1 when the map point lies within hit_radius of the station, 0 otherwise. MetroEntity
	 * counts only a result of 1 as a hit.
	 */
	public int hitTest(float px,float py,float hit_radius) {
		float lv_Dx = px - v_Px;
		float lv_Dy = py - v_Py;
		return lv_Dx * lv_Dx + lv_Dy * lv_Dy <= hit_radius * hit_radius ? 1 : 0;
	}
	public String getSimpleLetter1() {
		return v_Simple_Letter1;
	}
	public void setSimpleLetter1(final String simpleletter1) {
		v_Simple_Letter1 = simpleletter1;
	}
	public String getSimpleLetter2() {
		return v_Simple_Letter2;
	}
	public void setSimpleLetter2(final String simpleletter2) {
		v_Simple_Letter2 = simpleletter2;
	}
	public double getDistance() {
		return v_Distance;
	}
	public void setDistance(double v_Distance) {
		this.v_Distance = v_Distance;
	}
	@Override
	public String toString() {
		return v_Name;
	}
	// 深拷贝：线路、编号和偏移量各用新的容器
	public StationEntity clone_2() throws CloneNotSupportedException {
		StationEntity lv_Station = (StationEntity) super.clone();
		lv_Station.v_Lines = new ArrayList<String>(v_Lines);
		lv_Station.v_Codes = new ArrayList<String>(v_Codes);
		lv_Station.v_OffsetX = new HashMap<String, String>(v_OffsetX);
		lv_Station.v_OffsetY = new HashMap<String, String>(v_OffsetY);
		return lv_Station;
	}
	// 浅拷贝：与原对象共用线路、编号和偏移量容器
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
