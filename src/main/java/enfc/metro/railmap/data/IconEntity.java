/*
 * Describes one map icon whose name, position and size are kept as strings; setting the name
 * resolves a drawable id that getIconImage decodes into a bitmap. The static resourcs and appInfo
 * must be set before either call, since both use them.
 */
package enfc.metro.railmap.data;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;

@NBSInstrumented
public class IconEntity {
	private String icon_Name;
	private String icon_X;
	private String icon_Y;
    private String icon_Size;
	private int icon_res;
	public static Resources resourcs;
	public static ApplicationInfo appInfo;

	//TODO 获取图标名称
	public String getIcon_Name() {
		return icon_Name;
	}
	//TODO 设置Name
	public void setIcon_Name(String icon_Name) {
		this.icon_Name = icon_Name;
		// Only the local copy loses its ".png" suffix, e.g. "icon_a.png" becomes "icon_a" for
		// lookup, while the stored field keeps the full name.
		if (icon_Name.contains(".png")) icon_Name=icon_Name.substring(0, icon_Name.length()-4);
		icon_res=resourcs.getIdentifier(icon_Name, "drawable", appInfo.packageName);
		// This name keeps its extension, so it is mapped to its drawable directly.
		if(icon_Name.equals("icon_pis_map_tiananmen.jpg")){
			icon_res = R.drawable.icon_pis_map_tiananmen;
		}
	}
	//TODO 获取icon_X
	public String getIcon_X() {
		return icon_X;
	}
	//TODO 设置icon_X
	public void setIcon_X(String icon_X) {
		this.icon_X = icon_X;
	}
	//TODO 获取icon_Y
	public String getIcon_Y() {
		return icon_Y;
	}
	//TODO 设置icon_Y
	public void setIcon_Y(String icon_Y) {
		this.icon_Y = icon_Y;
	}

	public String getIcon_Size() {
		return icon_Size;
	}
	public void setIcon_Size(String icon_Size) {
		this.icon_Size = icon_Size;
	}
	//TODO 获取图标
	public Bitmap getIconImage(){
		return NBSBitmapFactoryInstrumentation.decodeResource(resourcs,icon_res);
	}


}
