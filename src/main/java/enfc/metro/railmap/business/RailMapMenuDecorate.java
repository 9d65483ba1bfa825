/*
 * Paints a bottom-left menu over the rail map and maps taps on it back to action codes. beginPlot
 * draws the wrapped plot, then draws one of two states and stores each drawn button's screen
 * rectangle in a field. The closed state shows a menu icon and, in query modes 2, 3, 4 and 6, a
 * result-list icon at the right edge; the open state shows a dark bar of five icon buttons.
 * hitTest reads only those stored rectangles, so it reflects the layout of the last beginPlot in
 * the current state. setParent must run before beginPlot, because the Resources used to decode
 * every icon and label are set only there.
 */
package enfc.metro.railmap.business;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.application.MyApplication;

@NBSInstrumented
public class RailMapMenuDecorate extends RailMapDecorate {
	/**
	 * Activity passed to GraphicHelper.dip2px for every dp conversion and, when non-null, the
	 * source of v_Res.
	 */
	private Activity v_Parent;
	
	private Resources v_Res;
	
	/**
	 * Hit area of the closed-state menu icon; while it is null, hitTest returns 0 in the closed
	 * state.
	 */
	private RectF v_Menu_Rect;
	
	/**
	 * Hit area of the result-list icon, rewritten only when beginPlot draws that icon in modes 2,
	 * 3, 4 or 6.
	 */
	private RectF v_Menu_Rect2;
	/**
	 * 工程信息按钮位置
	 */
	private RectF v_Menu_Construction_Rect;
	
	/**
	 * 限速信息按钮位置
	 */
	private RectF v_Menu_Limit_Rect;
	
	/**
	 * 封禁站信息按钮位置
	 */
	private RectF v_Menu_ThrowStation_Rect;
	
	/**
	 * 关闭站信息按钮位置
	 */
	private RectF v_Menu_Closed_Rect;
	
	/**
	 * 最近查询按钮位置
	 */
	private RectF v_Menu_Recent_Rect;
	
	/**
	 * 菜单
	 */
	private boolean v_Menu_Opend;
	
	/**
	 * 查询模式
	 */
	private int v_Query_Menu_Mode;
	/**
	 * 是否可见
	 */
	private int v_visible;
	
	/**
	 * Starts closed, in mode 0 (no highlighted button and no result-list icon) and visible.
	 */
	public RailMapMenuDecorate(IPlot plot){
		super(plot);
		
		v_Menu_Opend = false;
		v_Query_Menu_Mode = 0;
		v_visible = View.VISIBLE;
	}
	
	/**
	 * Only switches which branch the next beginPlot and hitTest take; the rectangles of the other
	 * state stay as they were last drawn.
	 */
	public void setMenuOpenStatus(boolean menuOpened){
		v_Menu_Opend = menuOpened;
	}
	
	/**
	 * With no activity, resources come from the application context, so icon decoding still has a
	 * source.
	 */
	public void setParent(Activity parent){
		v_Parent = parent;
		if(v_Parent != null){
			v_Res = v_Parent.getResources();
		}else{
			v_Res = MyApplication.mContext.getResources();
		}
	}
	/**
	 * Mode 1, 2, 3, 4 or 6 highlights the recent, speed-limit, closed, construction or throw
	 * button by loading its _s drawable; modes 2, 3, 4 and 6 also show the result-list icon while
	 * closed.
	 */
	public void setMenuMode(int queryMenuMode){
		v_Query_Menu_Mode = queryMenuMode;
	}
	/**
	 * Any value other than View.VISIBLE hides the closed-state menu icon and makes hitTest ignore
	 * it; the open bar does not check this flag.
	 */
	public void setVisiblity(int visibility){
		this.v_visible = visibility;
	}
	/**
	 * Decodes every icon afresh on each call and always returns 0.
	 */
	@Override
	public int beginPlot(IGraphicDevice graphicDevice,
			MetroController metroController, float g_Ratio, float g_Offset_X,
			float g_Offset_Y) {
		super.beginPlot(graphicDevice, metroController, g_Ratio, g_Offset_X, g_Offset_Y);
		//背景宽度
		float lv_BK_Width = metroController.getBkWidth();
		//背景高度
		float lv_BK_Height = metroController.getBkHeight();
		//图片缩放比例
		float lv_Bmp_Scale = 1;
		//文字大小
		float lv_txt_size = GraphicHelper.dip2px(v_Parent, 10);
		// The bar is 300dp wide and 60dp tall, lifted 5dp above the bottom, and split into five
		// 60dp cells (lv_X1) whose centres lie at odd multiples of lv_X3, the half cell. If 300dp
		// converts to 900 px, the dividers fall at 180, 360, 540 and 720, and the icon centres at
		// 90, 270, 450, 630 and 810.
		if(v_Menu_Opend){
			//菜单内边距
			float lv_Menu_Padding = GraphicHelper.dip2px(v_Parent, 5);
			//菜单区宽度
			float lv_Menu_Width = GraphicHelper.dip2px(v_Parent, 300);
			//莱单区高度
			float lv_Menu_Height = GraphicHelper.dip2px(v_Parent, 60);
			//X坐标线1
			float lv_X1 = lv_Menu_Width/5;
			//X坐标线3
			float lv_X3 = lv_Menu_Width/10;
			//Y坐标线1
			float lv_Y1 = lv_BK_Height-lv_Menu_Height;
			//Y坐标线3
			float lv_Y3 = lv_Menu_Height / 2;
			//绘制菜单区背景
			graphicDevice.DrawRect(0, lv_Menu_Width, lv_Y1-lv_Menu_Padding, lv_BK_Height-lv_Menu_Padding, "#CC000000");
			//绘制菜单分割线
			graphicDevice.DrawLine((lv_X1), lv_Y1-lv_Menu_Padding, (lv_X1), lv_BK_Height-lv_Menu_Padding, 0.5f, "#FFFFFF");
			graphicDevice.DrawLine((lv_X1)*2.0f, lv_Y1-lv_Menu_Padding, (lv_X1)*2.0f, lv_BK_Height-lv_Menu_Padding, 0.5f, "#FFFFFF");
			graphicDevice.DrawLine((lv_X1)*3.0f, lv_Y1-lv_Menu_Padding, (lv_X1)*3.0f, lv_BK_Height-lv_Menu_Padding, 0.5f, "#FFFFFF");
			graphicDevice.DrawLine((lv_X1)*4.0f, lv_Y1-lv_Menu_Padding, (lv_X1)*4.0f, lv_BK_Height-lv_Menu_Padding, 0.5f, "#FFFFFF");
			
			// Cells from left to right hold recent (mode 1), closed (3), throw (6), construction
			// (4) and speed limit (2); each button loads its _s variant when its mode is current,
			// centres the icon in its cell, draws a label near the bar's bottom and stores its
			// cell as the hit area.
			Bitmap lv_Recent_Ico = null;
			if(v_Query_Menu_Mode == 1){
				lv_Recent_Ico = NBSBitmapFactoryInstrumentation.decodeResource(v_Res, R.drawable.railmap_menu_recent_s);
			}else{
				lv_Recent_Ico =  NBSBitmapFactoryInstrumentation.decodeResource(v_Res, R.drawable.railmap_menu_recent);
			}
			//最近搜索图标高度
			float lv_Recent_Height = lv_Recent_Ico.getHeight();
			//最近搜索图标宽度
			float lv_Recent_Width = lv_Recent_Ico.getWidth();
			
			// Centres the icon on x = lv_X3 and on the bar's vertical middle: with a 1000 px
			// background, 180 px bar and 15 px padding, the bar spans 805 to 985, so a 60 px icon
			// gets top 1000-90-30-15 = 865 and centre 895.
			float lv_Recent_Left = lv_X3-(lv_Recent_Width/2);
			float lv_Recent_Top = lv_BK_Height-lv_Y3-(lv_Recent_Height/2)-(lv_Menu_Padding);
			
			// With only the translation set and 1 in the bottom-right slot, the matrix places the
			// bitmap at its decoded pixel size.
			Matrix lv_Matrix_Recent = new Matrix();
			//平移变换矩阵
			lv_Matrix_Recent.setValues(new float[]{
					1.0f, 0.0f, lv_Recent_Left,
					0.0f, 1.0f, lv_Recent_Top,
					0.0f, 0.0f, lv_Bmp_Scale	
			});
			graphicDevice.DrawBitmap(lv_Recent_Ico, lv_Matrix_Recent);
			// The label's y is 5dp above the bar's lower edge and its x is 5dp from the left,
			// since 10/2 is integer arithmetic giving 5.
			graphicDevice.DrawText(v_Res.getString(R.string.railmap_menu_recent), GraphicHelper.dip2px(v_Parent, 10/2), lv_BK_Height-GraphicHelper.dip2px(v_Parent, 5)-lv_Menu_Padding, "#FFFFFF", lv_txt_size);
			
			// Covers the whole first cell, 0 to 2*lv_X3, over the bar's full height.
			v_Menu_Recent_Rect = new RectF(0, lv_BK_Height-2*lv_Y3-lv_Menu_Padding, 2*lv_X3, lv_BK_Height-lv_Menu_Padding);
			
			Bitmap lv_Limit_Ico = null;
			if(v_Query_Menu_Mode == 2){
				lv_Limit_Ico = NBSBitmapFactoryInstrumentation.decodeResource(v_Res, R.drawable.railmap_menu_limit_s);
			}else{
				lv_Limit_Ico = NBSBitmapFactoryInstrumentation.decodeResource(v_Res, R.drawable.railmap_menu_limit);
			}
			float lv_Line_Height = lv_Limit_Ico.getHeight();
			float lv_Line_Width = lv_Limit_Ico.getWidth();
			
			// lv_X3*9 centres the speed-limit icon in the fifth, rightmost cell.
			float lv_Line_Left = lv_X3*9-(lv_Line_Width/2);
			float lv_Line_Top = lv_BK_Height-lv_Y3-(lv_Line_Height/2)-(lv_Menu_Padding);
			
			Matrix lv_Matrix_Line = new Matrix();
			//平移变换矩阵
			lv_Matrix_Line.setValues(new float[]{
					1.0f, 0.0f, lv_Line_Left,
					0.0f, 1.0f, lv_Line_Top,
					0.0f, 0.0f, lv_Bmp_Scale	
			});
			graphicDevice.DrawBitmap(lv_Limit_Ico, lv_Matrix_Line);
			graphicDevice.DrawText(v_Res.getString(R.string.railmap_menu_limit), (lv_X3*8)+GraphicHelper.dip2px(v_Parent, 40/2), lv_BK_Height-GraphicHelper.dip2px(v_Parent, 5)-lv_Menu_Padding, "#FFFFFF", lv_txt_size);
			
			// Rightmost cell, 8*lv_X3 to 10*lv_X3, ending at the bar's right edge.
			v_Menu_Limit_Rect = new RectF(lv_X3*8, lv_BK_Height-2*lv_Y3-lv_Menu_Padding, lv_X3*10, lv_BK_Height-lv_Menu_Padding);
			
			
			Bitmap lv_Closed_Ico = null;
			if(v_Query_Menu_Mode == 3){
				lv_Closed_Ico = NBSBitmapFactoryInstrumentation.decodeResource(v_Res, R.drawable.railmap_menu_close_s);
			}else{
				lv_Closed_Ico = NBSBitmapFactoryInstrumentation.decodeResource(v_Res, R.drawable.railmap_menu_close);
			}

			float lv_Close_Height = lv_Closed_Ico.getHeight();
			float lv_Close_Width = lv_Closed_Ico.getWidth();
			
			// Second cell, centred at 3*lv_X3.
			float lv_Close_Left = lv_X3*3-(lv_Close_Width/2);
			float lv_Close_Top = lv_BK_Height-lv_Y3-(lv_Close_Height/2)-(lv_Menu_Padding);
			
			Matrix lv_Matrix_Close = new Matrix();
			//平移变换矩阵
			lv_Matrix_Close.setValues(new float[]{
					1.0f, 0.0f, lv_Close_Left,
					0.0f, 1.0f, lv_Close_Top,
					0.0f, 0.0f, lv_Bmp_Scale	
			});
			graphicDevice.DrawBitmap(lv_Closed_Ico, lv_Matrix_Close);
			graphicDevice.DrawText(v_Res.getString(R.string.railmap_menu_closed), (lv_X3*2)+GraphicHelper.dip2px(v_Parent, 20/2), lv_BK_Height-GraphicHelper.dip2px(v_Parent, 5)-lv_Menu_Padding, "#FFFFFF", lv_txt_size);
			
			v_Menu_Closed_Rect = new RectF(lv_X3*2, lv_BK_Height-2*lv_Y3-lv_Menu_Padding, lv_X3*4, lv_BK_Height-lv_Menu_Padding);
			
			Bitmap lv_ThrowStation_Ico = null;
			if(v_Query_Menu_Mode == 6){
				lv_ThrowStation_Ico = NBSBitmapFactoryInstrumentation.decodeResource(v_Res, R.drawable.railmap_menu_throw_s);
			}else{
				lv_ThrowStation_Ico = NBSBitmapFactoryInstrumentation.decodeResource(v_Res, R.drawable.railmap_menu_throw);
			}

			float lv_ThrowStation_Height = lv_ThrowStation_Ico.getHeight();
			float lv_ThrowStation_Width = lv_ThrowStation_Ico.getWidth();
			
			// Third cell, centred at 5*lv_X3.
			float lv_ThrowStationn_Left = lv_X3*5-(lv_ThrowStation_Width/2);
			float lv_ThrowStation_Top = lv_BK_Height-lv_Y3-(lv_ThrowStation_Height/2)-(lv_Menu_Padding);
			
			Matrix lv_Matrix_ThrowStation = new Matrix();
			//平移变换矩阵
			lv_Matrix_ThrowStation.setValues(new float[]{
					1.0f, 0.0f, lv_ThrowStationn_Left,
					0.0f, 1.0f, lv_ThrowStation_Top,
					0.0f, 0.0f, lv_Bmp_Scale	
			});
			graphicDevice.DrawBitmap(lv_ThrowStation_Ico, lv_Matrix_ThrowStation);
			graphicDevice.DrawText(v_Res.getString(R.string.railmap_menu_throw), (lv_X3*4)+GraphicHelper.dip2px(v_Parent, 20/2), lv_BK_Height-GraphicHelper.dip2px(v_Parent, 5)-lv_Menu_Padding, "#FFFFFF", lv_txt_size);
			
			v_Menu_ThrowStation_Rect = new RectF(lv_X3*4, lv_BK_Height-2*lv_Y3-lv_Menu_Padding, lv_X3*6, lv_BK_Height-lv_Menu_Padding);
			
			Bitmap lv_Construction_Ico = null;
			if(v_Query_Menu_Mode == 4){
				lv_Construction_Ico = NBSBitmapFactoryInstrumentation.decodeResource(v_Res, R.drawable.railmap_menu_construction_s);
			}else{
				lv_Construction_Ico = NBSBitmapFactoryInstrumentation.decodeResource(v_Res, R.drawable.railmap_menu_construction);
			}

			float lv_Construction_Height = lv_Construction_Ico.getHeight();
			float lv_Construction_Width = lv_Construction_Ico.getWidth();
			
			// Fourth cell, centred at 7*lv_X3.
			float lv_Construction_Left = lv_X3*7-(lv_Construction_Width/2);
			float lv_Construction_Top = lv_BK_Height-lv_Y3-(lv_Construction_Height/2)-(lv_Menu_Padding);
			
			Matrix lv_Matrix_Construction = new Matrix();
			//平移变换矩阵
			lv_Matrix_Construction.setValues(new float[]{
					1.0f, 0.0f, lv_Construction_Left,
					0.0f, 1.0f, lv_Construction_Top,
					0.0f, 0.0f, lv_Bmp_Scale	
			});
			graphicDevice.DrawBitmap(lv_Construction_Ico, lv_Matrix_Construction);
			graphicDevice.DrawText(v_Res.getString(R.string.railmap_menu_construction), (lv_X3*6)+GraphicHelper.dip2px(v_Parent, 40/2), lv_BK_Height-GraphicHelper.dip2px(v_Parent, 5)-lv_Menu_Padding, "#FFFFFF", lv_txt_size);

			v_Menu_Construction_Rect = new RectF(lv_X3*6, lv_BK_Height-2*lv_Y3-lv_Menu_Padding, lv_X3*8, lv_BK_Height-lv_Menu_Padding);
			
		}else{
			// 绘制菜单按钮
			if(v_visible == View.VISIBLE){
				// Closed state: the menu icon sits 1dp from the left and bottom edges, and its
				// bounds become v_Menu_Rect.
				Bitmap lv_Menu_Ico = NBSBitmapFactoryInstrumentation.decodeResource(v_Res, R.drawable.railmap_menu_ico);
				float lv_Ico_Height = lv_Menu_Ico.getHeight();
				float lv_Ico_Width = lv_Menu_Ico.getWidth();
				float lv_Padding = GraphicHelper.dip2px(v_Parent, 1);
				float lv_Top = lv_BK_Height-lv_Padding-lv_Ico_Height;
				Matrix lv_Matrix = new Matrix();
				//平移变换矩阵
				lv_Matrix.setValues(new float[]{
						1.0f, 0.0f, lv_Padding,
						0.0f, 1.0f, lv_Top,
						0.0f, 0.0f, lv_Bmp_Scale	
				});
				graphicDevice.DrawBitmap(lv_Menu_Ico, lv_Matrix);
				//菜单按钮坐标区域
				v_Menu_Rect = new RectF(lv_Padding, lv_Top, lv_Padding+lv_Ico_Width, lv_Top+lv_Ico_Height);
				//绘制查询结果列表图标
				if(v_Query_Menu_Mode == 2||v_Query_Menu_Mode == 3||v_Query_Menu_Mode == 4||v_Query_Menu_Mode == 6){
					// The result-list icon is flush with the right edge and starts 55dp from the
					// top.
					Bitmap lv_Menu_Ico2 = NBSBitmapFactoryInstrumentation.decodeResource(v_Res, R.drawable.railmap_result_item);
					float lv_Ico_Width2 = lv_Menu_Ico2.getWidth();
					float lv_Ico_Height2 = lv_Menu_Ico2.getHeight();
					float lv_Padding2 = GraphicHelper.dip2px(v_Parent, 5);
					float lv_Top2 = lv_Padding2 + GraphicHelper.dip2px(v_Parent, 50);
					float lv_Left2 = lv_BK_Width-lv_Ico_Width2;
					
					Matrix lv_Matrix2 = new Matrix();
					//平移变换矩阵
					lv_Matrix2.setValues(new float[]{
							1.0f, 0.0f, lv_Left2,
							0.0f, 1.0f, lv_Top2,
							0.0f, 0.0f, lv_Bmp_Scale	
					});
					graphicDevice.DrawBitmap(lv_Menu_Ico2, lv_Matrix2);
					v_Menu_Rect2 = new RectF(lv_Left2, lv_Top2, lv_Left2+lv_Ico_Width2, lv_Top2+lv_Ico_Height2);
				}
			
			}
			
				
		}
		
		return 0;
	}
	
	/**
	 * Returns 11 for recent, 12 speed limit, 13 closed, 14 construction and 16 throw while open; 1
	 * for the menu icon or 2 for the result list while closed; 0 for no hit. Edges are inclusive,
	 * so on a shared cell border the earlier check wins: x = 2*lv_X3 gives 11, not 13.
	 */
	public int hitTest(float x, float y){
		int ret = 0;
		if(v_Menu_Opend){
			// Any rectangle still null means the open bar has not been drawn yet, so no button can
			// be hit.
			if(v_Menu_Recent_Rect == null||
				v_Menu_Limit_Rect == null||
				v_Menu_Closed_Rect == null||
				v_Menu_Construction_Rect == null||
				v_Menu_ThrowStation_Rect == null
			){
				return 0;
			}
			
			if(x>=v_Menu_Recent_Rect.left&&x<=v_Menu_Recent_Rect.right&&
				y>=v_Menu_Recent_Rect.top&&y<=v_Menu_Recent_Rect.bottom){
				//点击最近列表按钮
				ret = 11;
			}else if(x>=v_Menu_Limit_Rect.left&&x<=v_Menu_Limit_Rect.right&&
					y>=v_Menu_Limit_Rect.top&&y<=v_Menu_Limit_Rect.bottom){
				//点击查询限速按钮
				ret = 12;
			}else if(x>=v_Menu_Closed_Rect.left&&x<=v_Menu_Closed_Rect.right&&
					y>=v_Menu_Closed_Rect.top&&y<=v_Menu_Closed_Rect.bottom){
				//点击查询关闭站按钮
				ret = 13;
			}else if(x>=v_Menu_Construction_Rect.left&&x<=v_Menu_Construction_Rect.right&&
					y>=v_Menu_Construction_Rect.top&&y<=v_Menu_Construction_Rect.bottom){
				//点击查询施工情况按钮
				ret = 14;
			}else if(x>=v_Menu_ThrowStation_Rect.left&&x<=v_Menu_ThrowStation_Rect.right&&
					y>=v_Menu_ThrowStation_Rect.top&&y<=v_Menu_ThrowStation_Rect.bottom){
				//点击查询满站按钮
				ret = 16;
			}
		}else{
			// A hidden or never-drawn menu icon takes no taps, and this early return skips the
			// result-list check as well.
			if(v_Menu_Rect == null || v_visible != View.VISIBLE){
				return 0;
			}
			if(x>=v_Menu_Rect.left&&x<=v_Menu_Rect.right&&
				y>=v_Menu_Rect.top&&y<=v_Menu_Rect.bottom){
				// v_Menu_Rect2 keeps its last value when the result-list icon is not drawn, so its
				// area only returns 2 in a result mode.
				ret = 1;
			}else if((v_Query_Menu_Mode == 2||v_Query_Menu_Mode == 3||v_Query_Menu_Mode == 4||v_Query_Menu_Mode == 6)&&
					v_Menu_Rect2!=null&&x>=v_Menu_Rect2.left&&x<=v_Menu_Rect2.right&&
					y>=v_Menu_Rect2.top&&y<=v_Menu_Rect2.bottom){
				//点击查询结果列表按钮
				ret = 2;
			}
		}
		// Stays 0 when the point falls outside every checked rectangle.
		return ret;
	}
}
