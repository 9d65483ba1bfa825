package enfc.metro.railmap.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * All accessors are native, so the fields below are read and written only from native code.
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
	 * Per-line offsets keyed by line id and stored as strings. The lineid getters return floats.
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
	public native void addLine(final String line);
	public native String getLine() ;
	public native void setLine(final String v_Line);
	public native String getCodeByLine(String lineid);
	public native void setName(final String v_Name);
	public native String getName();
	public native ArrayList<String> getLines();
	public native float getTextAngle();
	public native void setTextAngle(float v_Text_Angle);
	public native float getPositionX();

	public native void setPositionX(final float px);
	public native float getPositionY();
	public native void setPositionY(final float py);
	public native int getLat();
	public native void setLat(final int v_Lat);
	public native int getLng();
	public native void setLng(final int v_Lng);
	public native void addCode(final String code);
	public native String getCode();
	public native ArrayList<String> getCodes();
	public native void setMod(final String v_Mod);
	public native String getMod();
	public native float getOffsetX(final String lineid);
	public native void setOffset(final String lineid, final String offsetx,
			final String offsety);
	public native String getOffsetX();
	public native void setOffsetX(float offsetx);
	public native float getOffsetY(final String lineid);
	public native String getOffsetY();
	public native void setOffsetY(float offsety);
	/**
	 * MetroEntity counts only a result of 1 as a hit.
	 */
	public native int hitTest(float px,float py,float hit_radius);
	public native String getSimpleLetter1();
	public native void setSimpleLetter1(final String simpleletter1);
	public native String getSimpleLetter2();
	public native double getDistance() ;
	public native void setDistance(double v_Distance) ;
	@Override
	public native String toString() ;
	public native StationEntity clone_2() throws CloneNotSupportedException;
	@Override
	public native Object clone() throws CloneNotSupportedException ;
}
