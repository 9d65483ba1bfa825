/*
 * Caches Android Paint objects in two maps keyed by colour string, one for style 0 (stroke) and
 * one for style 1 (fill). A single lazily created instance shares these maps between the code that
 * builds paints and the code that draws with them.
 */
package enfc.metro.railmap.business;

import android.graphics.Paint;

import java.util.HashMap;

public class AndroidPaintController {
	
	private HashMap<String, Paint> v_Stroke_Paints = null;
	private HashMap<String, Paint> v_Fill_Paints = null;
	
	/**
	 * volatile lets the double-checked locking in getInstance hand other threads a fully
	 * constructed instance.
	 */
	private volatile static AndroidPaintController v_Instance = null;
	
	private AndroidPaintController() {
		v_Stroke_Paints = new HashMap<String, Paint>();
		v_Fill_Paints = new HashMap<String, Paint>();
	}
	
	public static AndroidPaintController getInstance() {
		if (v_Instance == null) {
	        synchronized (AndroidPaintController.class) {
	            if (v_Instance == null) {
	                v_Instance = new AndroidPaintController();
	            }
	        }
	    }
	    return v_Instance;
	}
	/**
	 * Any pStyle other than 0 or 1 returns null, as does a colour that was never added.
	 */
	public Paint getPaint(String color, int pStyle) {
		Paint result = null;
		switch (pStyle) {
		case 0:
			result = v_Stroke_Paints.get(color);
			break;
		case 1:
			result = v_Fill_Paints.get(color);
			break;
		}
		return result;
	}
	/**
	 * Adding a colour again replaces the earlier Paint for that style; other pStyle values are
	 * ignored.
	 */
	public void addPaint(String color, Paint paint, int pStyle) {
		switch (pStyle) {
		case 0:
			v_Stroke_Paints.put(color, paint);
			break;
		case 1:
			v_Fill_Paints.put(color, paint);
			break;
		}
	}
	
}
