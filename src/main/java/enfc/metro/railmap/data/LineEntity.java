package enfc.metro.railmap.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * A rail line. MetroEntity keys it by ID and finds it by name with a linear scan.
 */
public class LineEntity{
	 private String v_Id;
	 private String v_Name;
	 private String v_Short_Name;
	 private String v_Code;
	 /**
	  * The colour is held as a string, not parsed here.
	  */
	 private String v_Color;
	static {
		fixHelper.fixfunc(new int[]{6659, 6660, 6661, 6662, 6663, 6664, 6665, 6666, 6667, 6668});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	public native String getID() ;
	public native void setID(String v_Id) ;
	public native String getName() ;
	public native void setName(String v_Name) ;
	public native String getShortName() ;
	public native void setShortName(String v_Short_Name) ;
	public native String getCode() ;
	public native void setCode(String v_Code) ;
	public native String getColor() ;
	public native void setColor(String v_Color) ;
}
