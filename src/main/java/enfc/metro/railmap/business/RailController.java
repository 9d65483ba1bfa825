package enfc.metro.railmap.business;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.sydedex.mapapi.core.GeoPoint;

import enfc.metro.railmap.data.DynainfoEntity;

import java.util.ArrayList;

public class RailController {
	
	private ArrayList<DynainfoEntity> v_LimitInfos;
	private ArrayList<DynainfoEntity> v_ClosedInfos;		//封站
	private ArrayList<DynainfoEntity> v_ConsInfos;
	
	private Context v_Context = null;
	private GeoPoint v_Recent_GeoPoint = null;
	
	private volatile static RailController v_Instance = null;
	
	//register native implementations
	static {
		fixHelper.fixfunc(new int[]{370, 371, 372, 373, 374, 375, 376, 377});
		// SDK_INT is at least 1 on any device, so this branch never runs; it only names the class.
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}
	
	private RailController() {
		
	}
	
	/**
	 * Unlike the other controllers, creation here is not guarded by a lock.
	 */
	public static RailController getInstance() {
		if (v_Instance == null)
			v_Instance = new RailController();
		return v_Instance;
	}
	
	/**
	 * These accessors have no Java bodies; they are bound through the registration in the static
	 * block above.
	 */
	public native void setContext(Context context);
	native Context getContext();
	public native void setRecentGeoPoint(GeoPoint pt);
	public native GeoPoint getRecentGeoPoint();
	
	public native void setLimitInfos(ArrayList<DynainfoEntity> limitInfos);
	public native void setClosedInfos(ArrayList<DynainfoEntity> closedInfos) ;
	public native void setConsInfos(ArrayList<DynainfoEntity> consInfos) ;
	public native ArrayList<DynainfoEntity> getConsInfos();
	
}
