/*
 * Holds one route search request: a sequence index, the start and end PlanNode for the map search,
 * and the place name for each end, all set once by the constructor and read through public fields.
 */
package enfc.metro.pis_map.baidumap;

import a.does.not.Exists0;

import android.os.Build;

import com.baidu.mapapi.search.route.PlanNode;

public class BaiduMapModelPisRequestBean {
    public PlanNode stNode;
    public PlanNode enNode;
    public String baiduStartName;
    public String baiduEndName;
    public int index;

    public BaiduMapModelPisRequestBean(int index,PlanNode stNode, String baiduStartName, PlanNode enNode, String baiduEndName) {
        this.index = index;
        this.stNode = stNode;
        this.baiduStartName = baiduStartName;
        this.enNode = enNode;
        this.baiduEndName = baiduEndName;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
