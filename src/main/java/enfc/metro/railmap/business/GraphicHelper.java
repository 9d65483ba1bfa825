/*
 * Static geometry helpers that convert between map data coordinates and screen pixels, place
 * station labels and tips around a point, parse hex colours and convert dp to px. The screen and
 * data conversions are exact inverses, and the visibility test and pan calculation are built on
 * the screen conversion.
 */
package enfc.metro.railmap.business;

import android.content.Context;

public class GraphicHelper {
	
	/**
	 * Scales the map by metroScale and then by scale about the map centre, which lands on the
	 * screen centre; e.g. x=600, metroWidth=1000, metroScale=0.5, scale=2, bk_width=800 gives
	 * (300-250)*2+400 = 500.
	 */
	public static float calScreenPositionX(
			float bk_width, 
			float metroWidth, 
			float x, 
			float scale, 
			float metroScale) {
		return (x * metroScale - (metroWidth * metroScale) / 2) * scale + bk_width / 2;
	}
	public static float calScreenPositionY(
			float bk_height, 
			float metroHeight, 
			float y, 
			float scale, 
			float metroScale) {
		return (y * metroScale - (metroHeight * metroScale) / 2) * scale + bk_height / 2;
	}
	/**
	 * Inverse of calScreenPositionX: with the same values, screen x 500 gives
	 * ((500-400)/2+250)/0.5 = 600. Translation must be removed from x before calling.
	 */
	public static float calDataPositionX(
			float bk_width, 
			float metroWidth,
			float x, 
			float scale, 
			float metroScale) {
		return (((x - bk_width / 2) / scale) + (metroWidth * metroScale) / 2) / metroScale;
	}
	public static float calDataPositionY(
			float bk_height, 
			float metroHeight,
			float y, 
			float scale, 
			float metroScale) {
		return (((y - bk_height / 2) / scale) + (metroHeight * metroScale) / 2) / metroScale;
	}
	
	/**
	 * direction is in degrees. From 0 to 45 or 315 to 360 the label starts right of the circle,
	 * and from 135 to 225 it ends left of it. Otherwise it is centred, with txtLength times
	 * fontsize taken as its width. The boundary 45 counts as right.
	 */
	public static float calTextPositionX(float x, float radius, float direction, float fontsize, float txtLength) {
		if ((direction >= 0 && direction <= 45) || (direction >= 315 && direction <= 360))
			return x + radius;
		if (direction >= 135 && direction <= 225)
			return x - radius - (txtLength + 0.5f) * fontsize;
		else
			return x - txtLength / 2 * fontsize;
	}
	/**
	 * From 45 to 135 the label goes below the circle (screen y grows downwards), and from 225 to
	 * 315 above it; otherwise it is vertically centred on y.
	 */
	public static float calTextPositionY(float y, float radius, float direction, float fontsize, float txtLength) {
		if (direction >= 45 && direction <= 135)
			return y + radius + fontsize + 2;
		if (direction >= 225 && direction <= 315)
			return y - radius - 2;
		else
			return y + fontsize / 2;
	}
	/**
	 * Same as the overload above, except labels above the circle are raised by a further
	 * fontsize*extend.
	 */
	public static float calTextPositionY(float y, float radius, float direction, float fontsize, float txtLength, float extend) {
		if (direction >= 45 && direction <= 135)
			return y + radius + fontsize + 2;
		if (direction >= 225 && direction <= 315)
			return y - radius - 2 - fontsize * extend;
		else
			return y + fontsize / 2;
	}
	
	/**
	 * Measures the angle as 360-direction. When its cosine is negative the tip is placed left of
	 * the point, shifted by title_length*fontsize; e.g. direction 180 gives x -
	 * title_length*fontsize.
	 */
	public static float calTipPositionX(float x, float radius, float direction, float fontsize, float title_length) {
		double lv_Angle = 360 - direction;
		double lv_OffsetX = Math.abs(Math.sin(lv_Angle * Math.PI / 180) * radius);
		double lv_OffsetY = Math.cos(lv_Angle * Math.PI / 180) * radius;
		if (lv_OffsetY < 0)
			return x - (float)lv_OffsetX - title_length * fontsize;
		return x + (float)lv_OffsetX;
	}
	/**
	 * Places the tip above the point when the sine of 360-direction is positive; e.g. direction
	 * 270 gives y - title_height*fontsize, and direction 90 gives about y.
	 */
	public static float calTipPositionY(float y, float radius, float direction, float fontsize, float title_length, float title_height) {
		double lv_Angle = 360 - direction;
		double lv_OffsetX = Math.abs(Math.cos(lv_Angle * Math.PI / 180) * radius);
		double lv_OffsetY = Math.sin(lv_Angle * Math.PI / 180) * radius;
		if (lv_OffsetY > 0)
			return y - (float)lv_OffsetX - title_height * fontsize;
		return y + (float)lv_OffsetX;
	}
	
	/**
	 * Strips '#' and parses hex, so "#FF0000" gives 16711680. Null or unparsable input gives -1,
	 * as does an eight-digit value above 7FFFFFFF, because parseInt throws on it.
	 */
	public static int getColorFromString(String strColor) {
		int result = -1;
		try {
			result = Integer.parseInt(strColor.replace('#', ' ').trim(), 16);
		} catch (Exception ex) {
			
		}
		return result;
	}
	
	public static boolean checkScreenInner(float screenX,
			float screenY,
			float bk_width, 
			float bk_height) {
		boolean lv_Outer_X = (screenX < 0 || screenX > bk_width) ? false : true;
		boolean lv_Outer_Y = (screenY < 0 || screenY > bk_height) ? false : true;
		return lv_Outer_X | lv_Outer_Y;
	}
	public static boolean checkScreenInner(
			float px, 
			float py,
			float bk_width, 
			float bk_height,
			float metroWidth, 
			float metroHeight,
			float scale, 
			float translateX, 
			float translateY,
			float metroScale) {
		//获取屏幕坐标
		float lv_Screen_X = GraphicHelper.calScreenPositionX(bk_width,metroWidth,px,scale,metroScale);
		float lv_Screen_Y = GraphicHelper.calScreenPositionY(bk_height,metroHeight,py,scale,metroScale);
		//加上平移量
		lv_Screen_X += translateX;
		lv_Screen_Y += translateY;
		return checkScreenInner(lv_Screen_X,lv_Screen_Y,bk_width,bk_height);
	}
	
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds positive values: 3 dp at density 1.5 gives 4.5+0.5 =
		// 5 px.
		return (int) (dpValue * scale + 0.5f);
	}
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
    
    public static float calScaleByDistance(float fDistanceOfMetro, float fDistanceOfScreen, float fScaleOfMetro) {
    	// Solves screen distance = data distance * metroScale * scale for scale; e.g. 300 px for
    	// 200 data units at metroScale 0.5 gives 3.
    	return fDistanceOfScreen / (fScaleOfMetro * fDistanceOfMetro);
    }
    public static float calTranslateByPoint(
    		float dataCoord, 
    		float screenCoord,
			float metroWidth, 
			float screenWidth,
			float scale, 
			float metroScale) {
    	//获取屏幕坐标
		float lv_Screen_X = GraphicHelper.calScreenPositionX(screenWidth,metroWidth,dataCoord,scale,metroScale);
		return screenCoord - lv_Screen_X;
    }
    
    public static int calLoadFactor(int load) {
    	// 70 or below, including negatives, gives 1, 71 to 100 gives 2, and above 100 gives 3.
    	int result = 3;
    	if (load <= 70) {
    		result = 1;
    	} else if (load > 70 && load <= 100) {
    		result = 2;
    	}
    	return result;
    }
}
