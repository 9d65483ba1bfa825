/*
 * Shared holder for the application Context, the most recent GeoPoint and three lists of station
 * notices (limit, closed and construction). Setters store the given references as they are.
 */
package enfc.metro.railmap.business;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.sydedex.mapapi.core.GeoPoint;

import enfc.metro.railmap.data.DynainfoEntity;

import java.util.ArrayList;

public class RailController {
	
	/**
	 * Set only through setLimitInfos and never read in this class.
	 */
	private ArrayList<DynainfoEntity> v_LimitInfos;
	private ArrayList<DynainfoEntity> v_ClosedInfos;		//封站
	private ArrayList<DynainfoEntity> v_ConsInfos;
	
	private Context v_Context = null;
	private GeoPoint v_Recent_GeoPoint = null;
	
	private volatile static RailController v_Instance = null;
	
	//register native implementations
	static {
		fixHelper.fixfunc(new int[]{370, 371, 372, 373, 374, 375, 376, 377});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}
	
	private RailController() {
		
	}
	
	public static RailController getInstance() {
		// Creates the instance on first call.
		if (v_Instance == null)
			v_Instance = new RailController();
		return v_Instance;
	}
	
	/**
	 * Stored for getContext, which is visible only inside this package.
	 */
	public void setContext(Context context) {
		v_Context = context;
	}
	Context getContext() {
		return v_Context;
	}
	public void setRecentGeoPoint(GeoPoint pt) {
		v_Recent_GeoPoint = pt;
	}
	public GeoPoint getRecentGeoPoint() {
		return v_Recent_GeoPoint;
	}
	
	public void setLimitInfos(ArrayList<DynainfoEntity> limitInfos) {
		v_LimitInfos = limitInfos;
	}
	public void setClosedInfos(ArrayList<DynainfoEntity> closedInfos) {
		v_ClosedInfos = closedInfos;
	}
	public void setConsInfos(ArrayList<DynainfoEntity> consInfos) {
		v_ConsInfos = consInfos;
	}
	public ArrayList<DynainfoEntity> getConsInfos() {
		return v_ConsInfos;
	}
	
}
