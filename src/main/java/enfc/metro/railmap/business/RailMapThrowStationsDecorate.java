/*
 * Draws a fault icon over each station named in a stored list of notices, after the wrapped plot
 * has drawn. setClosedInfos must be called before beginPlot, or nothing is drawn. Each icon is a
 * square as wide as the station circle plus a margin, centred on the station's screen position.
 */
package enfc.metro.railmap.business;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import enfc.metro.railmap.data.DynainfoEntity;
import enfc.metro.railmap.data.MetroEntity;
import enfc.metro.railmap.data.StationEntity;

import java.util.ArrayList;

//故障站点
public class RailMapThrowStationsDecorate extends RailMapDecorate{
	/**
	 * Notices whose names are matched against station names. The list is null until setClosedInfos
	 * is called.
	 */
	private ArrayList<DynainfoEntity> v_Throw_Infos;
	/*
	 * 功能：
	 * 1、保存故障信息
	 * inputs:
	 * 1、arrayList;动态信息清单
	 */
	public void setClosedInfos(ArrayList<DynainfoEntity> arrayList) {
		// The caller's list itself is kept, so later changes to that list show on the next draw.
		v_Throw_Infos = arrayList;
	}
	public RailMapThrowStationsDecorate(IPlot plot) {
		super(plot);
	}
	@Override
	public int beginPlot(IGraphicDevice canvas,MetroController metroController,float scale,float transx,float transy){
		super.beginPlot(canvas,metroController,scale,transx,transy);
		//绘制故障站点界面
		if(v_Throw_Infos==null)return -1;
		MetroEntity lv_Metro=metroController.getMetroEntity();
		if(lv_Metro==null)return -1;
		float lv_BK_Width=metroController.getBkWidth();
		float lv_BK_Height=metroController.getBkHeight();
		Bitmap lv_Ico=ActivityParamsController.getInstance().getThrowBitmap();
		float lv_Ico_Width=lv_Ico.getWidth();
		// The icon's side in screen units is twice the station radius plus 15, times scale. For
		// example, weight 10 and scale 2 give 2*(10+15)*2 = 100.
		float lv_View_Width=2*(lv_Metro.getWeight()+15)*scale;
		// Ratio of the bitmap's pixel width to the target side, for example 50/100 = 0.5.
		float lv_View_Scale=lv_Ico_Width/lv_View_Width;
		for (int i = 0; i < v_Throw_Infos.size(); i++) {
			String lv_Name=v_Throw_Infos.get(i).getName();
			StationEntity lv_Station=lv_Metro.getStationByName(lv_Name);
			// Notices that name no station in the map are skipped.
			if(lv_Station==null) continue;
			float lv_CenterX=GraphicHelper.calScreenPositionX(lv_BK_Width, lv_Metro.getWidth(), lv_Station.getPositionX(), scale,lv_Metro.getScale());
			float lv_CenterY=GraphicHelper.calScreenPositionY(lv_BK_Height, lv_Metro.getHeight(), lv_Station.getPositionY(), scale,lv_Metro.getScale());
			lv_CenterX+=transx;
			lv_CenterY+=transy;		
			
			float lv_Left=lv_CenterX-lv_View_Width/2;
			float lv_Top=lv_CenterY-lv_View_Width/2;
			float [] lv_M=new float[9];
			lv_M[0]=1;lv_M[1]=0;lv_M[2]=lv_Left*lv_View_Scale;
			lv_M[3]=0;lv_M[4]=1;lv_M[5]=lv_Top*lv_View_Scale;
			// The last entry is the perspective divisor, so each mapped point becomes (x/s + left,
			// y/s + top). With s = 0.5, a 50-pixel bitmap covers 100 screen units starting at
			// lv_Left.
			lv_M[6]=0;lv_M[7]=0;lv_M[8]=lv_View_Scale;
			Matrix lv_Matrix = new Matrix();
			lv_Matrix.setValues(lv_M);
			canvas.DrawBitmap(lv_Ico, lv_Matrix);
		}
		return 0;
	}
}
