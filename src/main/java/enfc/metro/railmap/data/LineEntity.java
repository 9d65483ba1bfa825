/*
 * Holds one metro line's id, name, short name, code and color as strings. MetroEntity keys its
 * line map by id, finds lines by name with a linear scan, and orders them by their index in its
 * sorted list.
 */
package enfc.metro.railmap.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class LineEntity{
	 /**
	  * getLineSortNoByLindId calls equals on this id, so every line in the sorted list needs a
	  * non-null id.
	  */
	 private String v_Id;
	 private String v_Name;
	 private String v_Short_Name;
	 private String v_Code;
	 private String v_Color;
	static {
		fixHelper.fixfunc(new int[]{6659, 6660, 6661, 6662, 6663, 6664, 6665, 6666, 6667, 6668});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	public String getID() {
		return v_Id;
	}
	public void setID(String v_Id) {
		this.v_Id = v_Id;
	}
	public String getName() {
		return v_Name;
	}
	public void setName(String v_Name) {
		this.v_Name = v_Name;
	}
	public String getShortName() {
		return v_Short_Name;
	}
	public void setShortName(String v_Short_Name) {
		this.v_Short_Name = v_Short_Name;
	}
	public String getCode() {
		return v_Code;
	}
	public void setCode(String v_Code) {
		this.v_Code = v_Code;
	}
	public String getColor() {
		return v_Color;
	}
	public void setColor(String v_Color) {
		this.v_Color = v_Color;
	}
}
