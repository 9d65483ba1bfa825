/*
 * Draws the map's background icons, the base layer that decorators wrap. Each call copies the icon
 * list from the shared MetroController, converts each icon position from data to screen
 * coordinates with the current scale and pan, skips icons fully off screen, and draws the rest
 * through a projective Matrix that both scales and places the bitmap.
 */
package enfc.metro.railmap.business;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import enfc.metro.railmap.data.IconEntity;
import enfc.metro.railmap.data.MetroEntity;

import java.util.ArrayList;

/**
 * 
 * @descriptor 地铁图纸（纯绘制背景图标）
 */
public class RailMapPlot implements IPlot {

	/**
	 * Rebuilt at the start of every beginPlot, so it only holds the icons of the latest call.
	 */
	private ArrayList<IconEntity> iconXMLArray = new ArrayList();
	
	/**
	 * Linear search by equals, returning true at the first match; an empty list gives false.
	 */
	public boolean contains(ArrayList<String> hspArr,String value){
		for(String string : hspArr) {
		    if (string.equals(value)) {
		        return true;
		    }
		}
		return false;
	}
	
	@Override
	public int beginPlot(IGraphicDevice device, 
			MetroController metroController, 
			float view_Scale, 
			float transX, 
			float transY) {
		//图纸信息
		float lv_BK_Width = metroController.getBkWidth();
		float lv_BK_Height = metroController.getBkHeight();
		float lv_Metro_Width = metroController.getMetroEntity().getWidth();
		float lv_Metro_Height = metroController.getMetroEntity().getHeight();
		float lv_Metro_Scale = metroController.getMetroEntity().getScale();
		// Sizes come from the passed controller, but icons come from the singleton, so the two
		// agree only when the passed controller is that instance.
		MetroController Mc = MetroController.getInstance();
		MetroEntity lv_Metro_Entity = Mc.getMetroEntity();
		
		iconXMLArray.clear();
		for (int index =0;index<lv_Metro_Entity.getIcons().size();index++) {
			IconEntity value = (IconEntity) lv_Metro_Entity.getIcons().get(index);
			iconXMLArray.add(value);
		}
		
		for(int i=0;i < iconXMLArray.size();i++) {
			Bitmap mBitmap = iconXMLArray.get(i).getIconImage();
			// Icons without a bitmap are skipped.
			if(mBitmap != null) {
				drawBackIco(mBitmap, device, 
						lv_BK_Width, lv_BK_Height, 
						lv_Metro_Width, lv_Metro_Height,
						lv_Metro_Scale, view_Scale, 
						transX, transY, 
						Float.valueOf(iconXMLArray.get(i).getIcon_X()), Float.valueOf(iconXMLArray.get(i).getIcon_Y()),
						Float.valueOf(iconXMLArray.get(i).getIcon_Size()));
			}
		}
		return 0;
	}
	//绘制背景图标
	private int drawBackIco(Bitmap mBitmap,
			IGraphicDevice device,
			float bk_width,
			float bk_height,
			float metro_width,
			float metro_height,
			float metro_scale,
			float view_scale,
			float translate_x,
			float translate_y,
			float start_x,
			float start_y,
			float width) {
		//采样原始宽高
		float lv_Sample_Width = mBitmap.getWidth();
		float lv_Sample_Height = mBitmap.getHeight();
		
		// width is in map units; the height keeps the bitmap's aspect ratio.
		float lv_Width = width * view_scale;
		float lv_Height = lv_Width / lv_Sample_Width * lv_Sample_Height;
		
		// Ratio of source pixels to drawn pixels; e.g. a 100 px bitmap with width 20 at view_scale
		// 2 is drawn 40 px wide, so lv_Scale is 2.5.
		float lv_Scale = lv_Sample_Width / lv_Width;
		
		Matrix lv_Matrix = new Matrix();
		//计算startX,startY
		float lv_StartX = GraphicHelper.calScreenPositionX(bk_width, metro_width, start_x, view_scale, metro_scale);
		float lv_StartY = GraphicHelper.calScreenPositionY(bk_height, metro_height, start_y, view_scale, metro_scale);
		lv_StartX += translate_x;
		lv_StartY += translate_y;
		
		// Positions are multiplied by lv_Scale because the matrix's last entry divides every
		// mapped point by lv_Scale. The bounds below are scaled the same way, so each test equals
		// the unscaled one.
		lv_StartX *= lv_Scale;
		lv_StartY *= lv_Scale;

		boolean lv_Inner_Flag = true;
		
		// The loop runs once; each break leaves it early on the first edge found outside the area.
		do {
			//x小于0,外部
			if ((lv_StartX + lv_Width * lv_Scale) < 0) {
				lv_Inner_Flag = false;
				break;
			}
			//x大于画布范围
			if (lv_StartX > bk_width * lv_Scale) {
				lv_Inner_Flag = false;
				break;
			}
			//y小于0，外部
			if ((lv_StartY + lv_Height * lv_Scale) < 0) {
				lv_Inner_Flag = false;
				break;
			}
			//y大于画布范围
			if (lv_StartY > bk_height * lv_Scale) {
				lv_Inner_Flag = false;
				break;
			}
			
		} while(false);
		
		// Icons lying wholly outside the area are not drawn and give -1.
		if (!lv_Inner_Flag)
			return -1;
		//更新
		float lv_TX = lv_StartX;
		float lv_TY = lv_StartY;
		
		// With w = lv_Scale, a bitmap point (x, y) maps to (x/lv_Scale + startX, y/lv_Scale +
		// startY): the 2.5 case draws 100 source pixels as 40.
		float[] arr = new float[] {
				1f,0,lv_TX,
				0,1f,lv_TY,
				0,0,lv_Scale
			};
		lv_Matrix.setValues(arr);
		//绘制图标
		device.DrawBitmap(mBitmap, lv_Matrix);

		return 0;
	}
}
