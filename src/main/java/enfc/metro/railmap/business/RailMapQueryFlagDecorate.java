/*
 * Draws marker bitmaps over a route on the rail map: one at each via station in a list, then a
 * start flag and a stop flag. Callers set stations and bitmaps through the setters before
 * plotting. beginPlot lets the wrapped plot draw, maps each station's map position to the screen
 * with GraphicHelper and adds the pan offset. It then draws the bitmap with its bottom centre on
 * the station, skipping any marker whose station or bitmap is unset.
 */
package enfc.metro.railmap.business;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import enfc.metro.railmap.data.MetroEntity;
import enfc.metro.railmap.data.StationEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于绘制规划线路中的起点和终点标识
 */
public class RailMapQueryFlagDecorate extends RailMapDecorate {
		
	private StationEntity v_Start_Station;  //用于绘制起点的车站对象
	private StationEntity v_Stop_Station;	//用于绘制终点的车站对象
	private Bitmap v_Start_Bmp;		//起点样式
	private Bitmap v_Stop_Bmp;		//终点样式
	private Bitmap mTransferBmp;	//途径站样式
	/**
	 * Starts empty, so a plot before any setter call draws no via markers; the setter may replace
	 * it with null, which beginPlot also treats as nothing to draw.
	 */
	private List<StationEntity> mTransferList = new ArrayList<StationEntity>();		//途径站集合
	
	public RailMapQueryFlagDecorate(IPlot inner) {
		super(inner);
	}
	
	public void setStartStation(StationEntity start){
	    v_Start_Station = start;
    }

    public void setStopStation(StationEntity stop){
        v_Stop_Station = stop; 
    }
    
    public void setStartFlag(Bitmap start){
        v_Start_Bmp = start;
    }

    public void setStopFlag(Bitmap stop){
        v_Stop_Bmp = stop; 
    }

	public void setmTransferBmp(Bitmap mTransferBmp) {
		this.mTransferBmp = mTransferBmp;
	}

	public void setmTransferList(List<StationEntity> mTransferList) {
		this.mTransferList = mTransferList;
	}

	@Override
	public int beginPlot(IGraphicDevice g, MetroController metroController, float screenWidth, float coordinateX, float coordinateY) {
		// The wrapped plot draws first, so every marker here lands on top of it.
		super.beginPlot(g, metroController, screenWidth, coordinateX, coordinateY);
		MetroEntity v_Metro = metroController.getMetroEntity();
		float lv_BK_Width = metroController.getBkWidth();
        float lv_BK_Height = metroController.getBkHeight();
        float lv_Bmp_Scale = 1;
        // One matrix serves every marker; setValues overwrites all nine entries each time, so
        // nothing carries over from the previous bitmap.
        Matrix lv_Matrix = new Matrix();
        // Via markers go down before the start and stop flags, so a flag on a station also in this
        // list covers its via marker.
        if (mTransferList != null && mTransferList.size() > 0 && mTransferBmp != null) {
			for (StationEntity stationEntity : mTransferList) {
				//首先取得位图边界
				int lv_Bmp_Height = mTransferBmp.getHeight();
				// Half the width, truncated to int, so the translation centres the bitmap
				// horizontally on the station.
				int lv_Bmp_Width = (int) (mTransferBmp.getWidth() * 0.5);
				
				float lv_StopX = GraphicHelper.calScreenPositionX(lv_BK_Width, v_Metro.getWidth(), stationEntity.getPositionX(), screenWidth, v_Metro.getScale());
				float lv_StopY = GraphicHelper.calScreenPositionY(lv_BK_Height, v_Metro.getHeight(), stationEntity.getPositionY(), screenWidth, v_Metro.getScale());
				
				lv_StopX = lv_StopX + coordinateX;
				lv_StopY = lv_StopY + coordinateY;
				
				// Pure translation with no scaling that puts the bitmap's bottom centre on the
				// station: a 40x60 bitmap at (100, 200) is drawn from (80, 140).
				lv_Matrix.setValues(new float[] { 
						1, 0, (float) (lv_StopX - lv_Bmp_Width), 
						0, 1, (float) (lv_StopY - lv_Bmp_Height), 
						0, 0, lv_Bmp_Scale });

				g.DrawBitmap(mTransferBmp, lv_Matrix);
			}
		}

        if (v_Start_Station != null && v_Start_Bmp != null){
            //首先取得位图边界
            int lv_Bmp_Height = v_Start_Bmp.getHeight();
            int lv_Bmp_Width = (int) (v_Start_Bmp.getWidth() * 0.5);
            
            float lv_StartX = GraphicHelper.calScreenPositionX(lv_BK_Width, v_Metro.getWidth(), v_Start_Station.getPositionX(), screenWidth, v_Metro.getScale());
            float lv_StartY = GraphicHelper.calScreenPositionY(lv_BK_Height, v_Metro.getHeight(), v_Start_Station.getPositionY(), screenWidth, v_Metro.getScale());
            
            lv_StartX = lv_StartX + coordinateX;
            lv_StartY = lv_StartY + coordinateY;
            
            lv_Matrix.setValues(new float[] { 
            		1, 0, (float) (lv_StartX - lv_Bmp_Width), 
                    0, 1, (float) (lv_StartY - lv_Bmp_Height), 
                    0, 0, lv_Bmp_Scale });
            
            g.DrawBitmap(v_Start_Bmp, lv_Matrix);
        }

        if (v_Stop_Station != null && v_Stop_Bmp != null){
            //首先取得位图边界
            int lv_Bmp_Height = v_Stop_Bmp.getHeight();
            int lv_Bmp_Width = (int) (v_Stop_Bmp.getWidth() * 0.5);
            
            float lv_StopX = GraphicHelper.calScreenPositionX(lv_BK_Width, v_Metro.getWidth(), v_Stop_Station.getPositionX(), screenWidth, v_Metro.getScale());
            float lv_StopY = GraphicHelper.calScreenPositionY(lv_BK_Height, v_Metro.getHeight(), v_Stop_Station.getPositionY(), screenWidth, v_Metro.getScale());
            
            lv_StopX = lv_StopX + coordinateX;
            lv_StopY = lv_StopY + coordinateY;
            
            lv_Matrix.setValues(new float[] { 
            		1, 0, (float) (lv_StopX - lv_Bmp_Width), 
                    0, 1, (float) (lv_StopY - lv_Bmp_Height), 
                    0, 0, lv_Bmp_Scale });
            
            g.DrawBitmap(v_Stop_Bmp, lv_Matrix);
        }

		// Returns 0 whether or not any marker was drawn.
		return 0;
	}

}
