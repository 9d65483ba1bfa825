/*
 * Draws a transit route on a BaiduMap through the TransitRouteOverlay base class, with the start
 * and terminal marker getters overridden to return null instead of a bitmap.
 */
package enfc.metro.pis_map.baidumap.overlayutil;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;

/**
 * 用于显示公交路线的Overlay，可使用BaiduMap基本操作中的overlay管理来进行显示
 *
 */
public class MyTransitRouteOverlay extends TransitRouteOverlay {

    /**
     * Set only by the constructor from its second argument.
     */
    boolean useDefaultIcon;

    static {
        fixHelper.fixfunc(new int[]{4048, 4049});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * 构造函数
     *
     * @param baiduMap 该公交路线显示的地图
     */
    public MyTransitRouteOverlay(BaiduMap baiduMap, boolean useDefaultIcon) {
        super(baiduMap);
        this.useDefaultIcon = useDefaultIcon;
    }

    /**
     * Null is returned for the start marker here and for the terminal marker below, so this class
     * supplies neither image.
     */
    @Override
    public BitmapDescriptor getStartMarker() {
        return null;
    }


    @Override
    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

}
