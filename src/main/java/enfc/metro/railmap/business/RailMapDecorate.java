/*
 * Wraps another IPlot and forwards beginPlot to it, and provides protected helpers that draw metro
 * map stations, tracks and bitmap icons onto an IGraphicDevice. Each helper reads the map through
 * MetroController.getMetroEntity() and converts map coordinates to screen coordinates with
 * GraphicHelper.calScreenPositionX/Y. That conversion uses the background size, the metro size,
 * the caller's zoom a_Scale and the metro's own scale, and the helper then adds the pan offsets
 * a_XTrans and a_YTrans. Most helpers draw only when a bounding square or a track end point passes
 * GraphicHelper.checkScreenInner. They return 0 when drawing completes or a station is
 * deliberately skipped, and -1 when data is missing or the shape is off screen.
 */
package enfc.metro.railmap.business;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;

import enfc.metro.railmap.data.LineEntity;
import enfc.metro.railmap.data.MetroEntity;
import enfc.metro.railmap.data.StartStation;
import enfc.metro.railmap.data.StationEntity;
import enfc.metro.railmap.data.TrackEntity;
import enfc.metro.railmap.data.ticketPrice;

import java.util.Map;

public class RailMapDecorate implements IPlot {

	
	/**
	 * The wrapped plot that beginPlot forwards to; it is set only in the constructor and may be
	 * null, in which case beginPlot draws nothing.
	 */
	private IPlot v_Plot;
	
	//构造函数
	public RailMapDecorate(IPlot a_Plot)
	{
		v_Plot = a_Plot;
	}
	
	/**
	 * Passes the wrapped plot's return value through unchanged, or returns 0 when there is no
	 * wrapped plot.
	 */
	@Override
	public int beginPlot(IGraphicDevice a_Device,MetroController a_Metro,float a_Scale,float a_XTrans,float a_YTrans)
	{
		if(v_Plot != null)
			return v_Plot.beginPlot(a_Device, a_Metro ,a_Scale ,a_XTrans ,a_YTrans);
		else
			return 0;	
	}
	
	
	//绘制普通站点(白色填充)
	protected int plotNormalStation(IGraphicDevice a_Device,MetroController a_Metro,float a_Scale,float a_XTrans,float a_YTrans,StationEntity a_Station)
	{
		// Shorthand that always draws the station name at the metro font size, because the text
		// scale is 1.0.
		return plotNormalStation(a_Device ,a_Metro ,a_Scale ,a_XTrans ,a_YTrans ,a_Station, true ,1.0f);
	}
	
	
	//绘制普通站点(白色填充)
	protected int plotNormalStation(IGraphicDevice a_Device,MetroController a_Metro,float a_Scale,float a_XTrans,float a_YTrans,StationEntity a_Station , boolean isplottxt , float sacle_txt)
	{
		//获取地铁数据指针
		MetroEntity lv_Metro = a_Metro.getMetroEntity();
		// Every helper begins with this check, so a call made before map data is loaded draws
		// nothing and reports -1.
		if(lv_Metro == null)
			return -1;
		
		//常量数据
		float lv_BK_Width = a_Metro.getBkWidth();
		float lv_BK_Height = a_Metro.getBkHeight();
		String lv_BK_Color = a_Metro.getBkColor();
		a_Metro.getTransColor();
		String lv_Txt_Color = a_Metro.getTextColor(); 
		
		
		//计算绘制颜色和半径
		String lv_Line_Color;
		float lv_Outer_Radius;

		// Ring colour and radius depend on the station's mod value. Mod "2" uses a black ring and
		// later gets a second outer ring. Mods "3" and "4" are drawn only for the station named
		// 双井, using the colour of line "10". Any other mod uses the colour of the station's own
		// line.
		if(a_Station.getMod().equals("2"))
		{
			lv_Line_Color = "#000000";
			lv_Outer_Radius = lv_Metro.getWeight();//站点的宽度
		}
		else if(a_Station.getMod().equals("3") || a_Station.getMod().equals("4"))
		{
			String starName = a_Station.getName();
			if(starName.equals("双井"))
			{
				// Line "10" must exist in the map data, because its colour is read without a null
				// check.
				LineEntity tempLineEntity = lv_Metro.getLineById("10");
				lv_Line_Color = tempLineEntity.getColor();
				lv_Outer_Radius = lv_Metro.getWeight();//站点的宽度
			}
			else{
				//不需要绘制
				lv_Outer_Radius = lv_Metro.getWeight();//站点的宽度
				// Mod "3"/"4" stations other than 双井 return 0, so the caller counts them as drawn
				// even though nothing was painted.
				return 0;
			}
		}
		else
		{
			//获取线路信息
			LineEntity lv_Line = lv_Metro.getLineById(a_Station.getLine());
			// An unknown line id on an ordinary station aborts with -1 before anything is drawn.
			if(lv_Line == null)
				return -1;
			
			lv_Line_Color = lv_Line.getColor();
			lv_Outer_Radius = lv_Metro.getWeight();//站点的宽度
		}
		
		
		//绘制外环和内环
		float lv_CenterX = GraphicHelper.calScreenPositionX(lv_BK_Width ,lv_Metro.getWidth() , a_Station.getPositionX() , a_Scale ,lv_Metro.getScale());
		float lv_CenterY = GraphicHelper.calScreenPositionY(lv_BK_Height ,lv_Metro.getHeight() , a_Station.getPositionY() , a_Scale , lv_Metro.getScale());
		//加上移动偏移量
		lv_CenterX += a_XTrans;
		lv_CenterY += a_YTrans;
		// The station counts as visible if any corner of the square around the ring lies on
		// screen; the half side is the radius times the zoom. For example, weight 6, zoom 2 and
		// centre (300,400) give corners (288,388), (288,412), (312,412) and (312,388).
		if(GraphicHelper.checkScreenInner(lv_CenterX - lv_Outer_Radius*a_Scale,lv_CenterY - lv_Outer_Radius*a_Scale, lv_BK_Width ,lv_BK_Height)
		   || GraphicHelper.checkScreenInner(lv_CenterX - lv_Outer_Radius*a_Scale,lv_Outer_Radius*a_Scale + lv_CenterY, lv_BK_Width ,lv_BK_Height)
		   || GraphicHelper.checkScreenInner(lv_Outer_Radius*a_Scale + lv_CenterX,lv_Outer_Radius*a_Scale + lv_CenterY, lv_BK_Width ,lv_BK_Height)
		   || GraphicHelper.checkScreenInner(lv_Outer_Radius*a_Scale + lv_CenterX,lv_CenterY - lv_Outer_Radius*a_Scale, lv_BK_Width ,lv_BK_Height))
		{
			// Draws the ring with a radius of weight times zoom and a stroke of 2 times zoom,
			// passing the line colour and then the background colour.
			a_Device.DrawCircle(lv_CenterX, lv_CenterY, lv_Outer_Radius * a_Scale, 2.0f * a_Scale , lv_Line_Color, lv_BK_Color);
			if(a_Station.getMod().equals("2")){
				// The extra mod "2" ring adds a fixed 3 pixels to the radius and 2 pixels to the
				// stroke, so the gap between the rings does not grow with zoom.
				a_Device.DrawCircle(lv_CenterX, lv_CenterY, lv_Outer_Radius * a_Scale + 3, 2.0f * a_Scale+2.0f , lv_Line_Color, lv_BK_Color);
			}
			//绘制文字
			if(isplottxt)
			{
				// The label position comes from the ring centre, the scaled radius, the station's
				// text angle, the effective font size and the name length. The effective font size
				// is font size times zoom times sacle_txt, and the same value is used for the text
				// itself.
				float lv_TextX = GraphicHelper.calTextPositionX(lv_CenterX ,lv_Outer_Radius * a_Scale , a_Station.getTextAngle() , lv_Metro.getFontSize() * a_Scale * sacle_txt , a_Station.getName().length());
				float lv_TextY = GraphicHelper.calTextPositionY(lv_CenterY ,lv_Outer_Radius * a_Scale , a_Station.getTextAngle() , lv_Metro.getFontSize() * a_Scale * sacle_txt , a_Station.getName().length());
				a_Device.DrawText(a_Station.getName(), lv_TextX , lv_TextY, lv_Txt_Color, lv_Metro.getFontSize() * a_Scale * sacle_txt);
				//票价
				String StartName = StartStation.getStartStation();
				if(StartName != null)
				{
					
					Map<String , String> temp_price = ticketPrice.getTicketPrice();
					String price = "";
					// The price is looked up by station name. The start station itself never gets
					// a price, even when the map contains one for it.
					if(temp_price.get(a_Station.getName())!=null && !StartName.equals(a_Station.getName()))
						price = temp_price.get(a_Station.getName()).toString();
					// Prices of two or more characters use a fixed base size of 10 and sit 10
					// units left of centre. Shorter ones use the metro font size and sit 7 units
					// left. Both are doubled, drawn 8×zoom below the centre in the ring colour.
					// For example, "10" at zoom 1 and text scale 1 is drawn at size 20 at (cx-10,
					// cy+8).
					if(price.length()>1)
					{
						a_Device.DrawText(price,
								lv_CenterX - 10.0f*a_Scale, lv_CenterY + 8*a_Scale,
								lv_Line_Color,10f*a_Scale*sacle_txt*2);	
					}
					else
					{
						a_Device.DrawText(price,
								lv_CenterX - 7.0f*a_Scale, lv_CenterY + 8*a_Scale,
								lv_Line_Color,lv_Metro.getFontSize() * a_Scale * sacle_txt * 2);
					}
				}
				
			}
			
		}
		else
			return -1;
		
		//绘制完成
		return 0;
			
	}
	
	
	//绘制实心站点
	protected int plotFilledStation(IGraphicDevice a_Device,MetroController a_Metro,float a_Scale,float a_XTrans,float a_YTrans,String a_StationCode,boolean is_termial)
	{
		//获取地铁数据指针
		MetroEntity lv_Metro = a_Metro.getMetroEntity();
		if(lv_Metro == null)
			return -1;
		
		//获取屏幕参数
		float lv_BK_Width = a_Metro.getBkWidth();
		float lv_BK_Height = a_Metro.getBkHeight();
		
		//获取站点和线路信息
		StationEntity lv_Station = lv_Metro.getStationByCode(a_StationCode);
		// The line id is the first two characters of the station code, so codes must be at least
		// two characters long or substring throws StringIndexOutOfBoundsException.
		String line_code = a_StationCode.substring(0, 2);
		LineEntity lv_Line = lv_Metro.getLineById(line_code);
		if(lv_Line == null || lv_Station == null)
			return -1;
		
		//计算线路颜色和半径
		String lv_Line_Color = lv_Line.getColor();
		float lv_Outer_Radius = lv_Metro.getWeight();
		// Terminal stations get 3 extra map units of radius before zooming. For example, weight 6
		// at zoom 2 gives radius 18 instead of 12.
		if(is_termial)
			lv_Outer_Radius += 3;
		
		//绘制圆形
		//计算圆心,考虑了是否在屏幕内
		float lv_CenterX = GraphicHelper.calScreenPositionX(lv_BK_Width ,lv_Metro.getWidth() , lv_Station.getPositionX() , a_Scale ,lv_Metro.getScale());
		float lv_CenterY = GraphicHelper.calScreenPositionY(lv_BK_Height ,lv_Metro.getHeight() , lv_Station.getPositionY() , a_Scale , lv_Metro.getScale());
		//加上移动偏移量
		lv_CenterX += a_XTrans;
		lv_CenterY += a_YTrans;
		if(GraphicHelper.checkScreenInner(lv_CenterX - lv_Outer_Radius*a_Scale,lv_CenterY - lv_Outer_Radius*a_Scale, lv_BK_Width ,lv_BK_Height)
		   || GraphicHelper.checkScreenInner(lv_CenterX - lv_Outer_Radius*a_Scale,lv_Outer_Radius*a_Scale + lv_CenterY, lv_BK_Width ,lv_BK_Height)
		   || GraphicHelper.checkScreenInner(lv_Outer_Radius*a_Scale + lv_CenterX,lv_Outer_Radius*a_Scale + lv_CenterY, lv_BK_Width ,lv_BK_Height)
		   || GraphicHelper.checkScreenInner(lv_Outer_Radius*a_Scale + lv_CenterX,lv_CenterY - lv_Outer_Radius*a_Scale, lv_BK_Width ,lv_BK_Height))
		{
			// Both colour arguments are the line colour, which produces a solid disc in the line's
			// colour.
			a_Device.DrawCircle(lv_CenterX, lv_CenterY, lv_Outer_Radius * a_Scale, 2.0f * a_Scale , lv_Line_Color, lv_Line_Color);
		}
		else
		{
			return -1;
		}
		
		
		return 0;
	}
	
	
	//绘制普通轨道
	protected int plotNormalTrack(IGraphicDevice a_Device,MetroController a_Metro,float a_Scale,float a_XTrans,float a_YTrans,TrackEntity a_Track , float extend)
	{
		//获取地铁数据指针
		MetroEntity lv_Metro = a_Metro.getMetroEntity();
		if(lv_Metro == null)
			return -1;
		
		//获取线路
		LineEntity lv_Line = lv_Metro.getLineById(a_Track.getLineID());
		// Logs the unknown line id under the tag "track.getLineID()" before failing.
		if(lv_Line == null)
		{Log.i("track.getLineID()", a_Track.getLineID()); return -1;}
		String lv_Line_Color = lv_Line.getColor();
		
		// Delegates to the full overload, passing the colour of the track's line.
		return plotNormalTrack(a_Device ,a_Metro ,a_Scale ,a_XTrans ,a_YTrans ,a_Track ,extend ,lv_Line_Color);
	}
	
	
	//绘制普通轨道(颜色取自线路)
	protected int plotNormalTrack(IGraphicDevice a_Device,MetroController a_Metro,float a_Scale,float a_XTrans,float a_YTrans,TrackEntity a_Track , float extend,String Color)
	{
		//获取地铁数据指针
		MetroEntity lv_Metro = a_Metro.getMetroEntity();
		if(lv_Metro == null)
			return -1;
		
		//获取常量
		float lv_BK_Width = a_Metro.getBkWidth();
		float lv_BK_Height = a_Metro.getBkHeight();
		
		//获取线路
		LineEntity lv_Line = lv_Metro.getLineById(a_Track.getLineID());
		// The line is looked up again because this overload can be called directly, without the
		// lookup done in the shorter overload.
		if(lv_Line == null)
			return -1;
			
		
		
		
		//计算绘制的坐标
		float lv_StartX , lv_StartY , lv_StopX , lv_StopY;
		{
			//轨道类型
			int lv_Default_Value = a_Track.getDefault();
			
			// The stroke colour drawn below is read from the track's line here.
			String lv_Line_Color = lv_Line.getColor();
			
			//默认值
			if(lv_Default_Value == 0)
			{
				//找到起始站点的坐标
				StationEntity lv_Start_Station = lv_Metro.getStationByName(a_Track.getStartStationName());
				if(lv_Start_Station == null)
					return -1;
				
				StationEntity lv_Stop_Station = lv_Metro.getStationByName(a_Track.getEndStationName());
				if(lv_Stop_Station == null)
					return -1;
					
				//计算轨道坐标
				lv_StartX = GraphicHelper.calScreenPositionX(lv_BK_Width ,lv_Metro.getWidth() , a_Track.getStartX() , a_Scale , lv_Metro.getScale());
				lv_StartY = GraphicHelper.calScreenPositionY(lv_BK_Height ,lv_Metro.getHeight() , a_Track.getStartY() , a_Scale , lv_Metro.getScale());
				
				lv_StopX = GraphicHelper.calScreenPositionX(lv_BK_Width ,lv_Metro.getWidth() , a_Track.getStopX() , a_Scale ,lv_Metro.getScale());
				lv_StopY = GraphicHelper.calScreenPositionY(lv_BK_Height ,lv_Metro.getHeight() , a_Track.getStopY() , a_Scale ,lv_Metro.getScale());

			}
			else
			{
				//找到起始站点的坐标
				 StationEntity lv_Start_Station = lv_Metro.getStationByName(a_Track.getStartStationName());
				if(lv_Start_Station == null)
					return -1;
				
				 StationEntity lv_Stop_Station = lv_Metro.getStationByName(a_Track.getEndStationName());
				if(lv_Stop_Station == null)
					return -1;
					
				//计算轨道坐标
				lv_StartX = GraphicHelper.calScreenPositionX(lv_BK_Width ,lv_Metro.getWidth() , lv_Start_Station.getPositionX() ,a_Scale ,lv_Metro.getScale());
				lv_StartY = GraphicHelper.calScreenPositionY(lv_BK_Height ,lv_Metro.getHeight() , lv_Start_Station.getPositionY() , a_Scale , lv_Metro.getScale());
				
				lv_StopX = GraphicHelper.calScreenPositionX(lv_BK_Width ,lv_Metro.getWidth() , lv_Stop_Station.getPositionX() , a_Scale ,lv_Metro.getScale());
				lv_StopY = GraphicHelper.calScreenPositionY(lv_BK_Height ,lv_Metro.getHeight() , lv_Stop_Station.getPositionY() , a_Scale , lv_Metro.getScale());

			}
			
			//处理偏移量
			lv_StartX += a_XTrans;
			lv_StartY += a_YTrans;
			
			lv_StopX += a_XTrans;
			lv_StopY += a_YTrans;
			
			// The track is drawn if either end point is on screen. A segment that crosses the
			// screen with both ends outside is skipped and returns -1.
			if(GraphicHelper.checkScreenInner(lv_StartX, lv_StartY, lv_BK_Width ,lv_BK_Height)
			   || GraphicHelper.checkScreenInner(lv_StopX, lv_StopY, lv_BK_Width ,lv_BK_Height))
			{
				//根据轨道类型种类进行绘制
				if(a_Track.getTrackType().equals("line"))
				{
					// The stroke width is (line weight + extend) × zoom. For example, weight 8,
					// extend 2 and zoom 1.5 give a width of 15.
					a_Device.DrawLine(lv_StartX, lv_StartY, lv_StopX, lv_StopY, (lv_Metro.getLineWeight() + extend)* a_Scale, lv_Line_Color);
				}
				else if(a_Track.getTrackType().equals("arc"))
				{
					a_Device.DrawArc(lv_StartX, lv_StartY, lv_StopX, lv_StopY, a_Track.getStartAngle(), a_Track.getSweepAngle(),(lv_Metro.getLineWeight() + extend) * a_Scale, lv_Line_Color);
				}
				
			}
			else
				return -1;
			
		}
		
		//轨道绘制成功
		return 0;
	}
	
	
	//绘制站点
	protected int plotStation(IGraphicDevice a_Device,MetroController a_Metro,float a_Scale,float a_XTrans,float a_YTrans,String a_StationCode)
	{
		//获取地铁数据指针
		MetroEntity lv_Metro = a_Metro.getMetroEntity();
		if(lv_Metro == null)
			return -1;
			
		//其他常量数据
		float lv_BK_Width = a_Metro.getBkWidth();
		float lv_BK_Height = a_Metro.getBkHeight();
		String lv_BK_Color = a_Metro.getBkColor();
		String lv_Txt_Color = a_Metro.getTextColor(); 
			
		//获取站点信息
		StationEntity lv_Station = lv_Metro.getStationByCode(a_StationCode);	
		if(lv_Station == null)
			return -1;
		
		//获取线路参数
		String lv_Line_Id = a_StationCode.substring(0,2);
		LineEntity lv_Line = lv_Metro.getLineById(lv_Line_Id);
		if(lv_Line == null)
			return -1;
		String lv_Color = lv_Line.getColor();
		
		//压平换乘站点的情况
		if(lv_Station.getMod().equals("4") || lv_Station.getMod().equals("3"))
		{
			//颜色的转换
			lv_Color = "#b4bcc7";
		}
		
		
		//绘制外环和内环
		float lv_Outer_Radius = lv_Metro.getWeight();
		// Offsets are looked up per station code, so one station can be drawn at a shifted
		// position for each line it belongs to.
		float lv_OffsetX = lv_Station.getOffsetX(a_StationCode);
		float lv_OffsetY = lv_Station.getOffsetY(a_StationCode);
		float lv_CenterX = GraphicHelper.calScreenPositionX(lv_BK_Width ,lv_Metro.getWidth() , lv_Station.getPositionX() + lv_OffsetX , a_Scale ,lv_Metro.getScale());
		float lv_CenterY = GraphicHelper.calScreenPositionY(lv_BK_Height ,lv_Metro.getHeight() , lv_Station.getPositionY() + lv_OffsetY , a_Scale , lv_Metro.getScale());
		//加上偏移量
		lv_CenterX += a_XTrans;
		lv_CenterY += a_YTrans;
		if(GraphicHelper.checkScreenInner(lv_CenterX - lv_Outer_Radius*a_Scale,lv_CenterY - lv_Outer_Radius*a_Scale, lv_BK_Width ,lv_BK_Height)
				   || GraphicHelper.checkScreenInner(lv_CenterX - lv_Outer_Radius*a_Scale,lv_Outer_Radius*a_Scale + lv_CenterY, lv_BK_Width ,lv_BK_Height)
				   || GraphicHelper.checkScreenInner(lv_Outer_Radius*a_Scale + lv_CenterX,lv_Outer_Radius*a_Scale + lv_CenterY, lv_BK_Width ,lv_BK_Height)
				   || GraphicHelper.checkScreenInner(lv_Outer_Radius*a_Scale + lv_CenterX,lv_CenterY - lv_Outer_Radius*a_Scale, lv_BK_Width ,lv_BK_Height))
		{
			// Unlike plotNormalStation, the text below is drawn whenever the ring passes the
			// visibility check; there is no flag to turn it off.
			a_Device.DrawCircle(lv_CenterX, lv_CenterY, lv_Outer_Radius * a_Scale, 2.0f * a_Scale , lv_Color, lv_BK_Color);
		}
		else
			return -1;
			
		
		//绘制文字
		{
			float lv_TextX = GraphicHelper.calTextPositionX(lv_CenterX ,lv_Outer_Radius * a_Scale , lv_Station.getTextAngle() , lv_Metro.getFontSize() * a_Scale  , lv_Station.getName().length());
			float lv_TextY = GraphicHelper.calTextPositionY(lv_CenterY ,lv_Outer_Radius * a_Scale , lv_Station.getTextAngle() , lv_Metro.getFontSize() * a_Scale , lv_Station.getName().length());
			a_Device.DrawText(lv_Station.getName(), lv_TextX , lv_TextY, lv_Txt_Color, lv_Metro.getFontSize() * a_Scale);
		}
		
		return 0;
	}
	
	
	//绘制指定颜色的站点
	protected int plotColorStation(IGraphicDevice a_Device,MetroController a_Metro,float a_Scale,float a_XTrans,float a_YTrans,StationEntity a_Station,String a_LineColor,boolean needplottxt, float stztxt)
	{
		//获取地铁数据指针
		MetroEntity lv_Metro = a_Metro.getMetroEntity();
		if(lv_Metro == null)
			return -1;
			
		//其他常量数据
		float lv_BK_Width = a_Metro.getBkWidth();
		float lv_BK_Height = a_Metro.getBkHeight();
		String lv_BK_Color = a_Metro.getBkColor();
		String lv_Txt_Color = a_Metro.getTextColor(); 
		StationEntity lv_Station = a_Station;
		
		
		
		//压平换乘站点的情况
		if(a_Station.getMod().equals("4") || a_Station.getMod().equals("3"))
		{
			//颜色的转换
			a_LineColor = "#b4bcc7";
		}
		
		
		//绘制外环和内环
		float lv_Outer_Radius;
		if(a_Station.getMod().equals("2"))
		{
			lv_Outer_Radius = lv_Metro.getWeight();
		}
		else
		{
			lv_Outer_Radius = lv_Metro.getWeight();
		}
		
		// The station's own position is used here without per-code offsets, unlike plotStation.
		float lv_CenterX = GraphicHelper.calScreenPositionX(lv_BK_Width ,lv_Metro.getWidth() , lv_Station.getPositionX() , a_Scale ,lv_Metro.getScale());
		float lv_CenterY = GraphicHelper.calScreenPositionY(lv_BK_Height ,lv_Metro.getHeight() , lv_Station.getPositionY() , a_Scale , lv_Metro.getScale());
		
		//增加偏移量
		lv_CenterX += a_XTrans;
		lv_CenterY += a_YTrans;
		
		if(GraphicHelper.checkScreenInner(lv_CenterX - lv_Outer_Radius*a_Scale,lv_CenterY - lv_Outer_Radius*a_Scale, lv_BK_Width ,lv_BK_Height)
				   || GraphicHelper.checkScreenInner(lv_CenterX - lv_Outer_Radius*a_Scale,lv_Outer_Radius*a_Scale + lv_CenterY, lv_BK_Width ,lv_BK_Height)
				   || GraphicHelper.checkScreenInner(lv_Outer_Radius*a_Scale + lv_CenterX,lv_Outer_Radius*a_Scale + lv_CenterY, lv_BK_Width ,lv_BK_Height)
				   || GraphicHelper.checkScreenInner(lv_Outer_Radius*a_Scale + lv_CenterX,lv_CenterY - lv_Outer_Radius*a_Scale, lv_BK_Width ,lv_BK_Height))
		{
			// Draws the ring in the chosen colour, with the background colour passed in the last
			// slot, as in plotNormalStation.
			a_Device.DrawCircle(lv_CenterX, lv_CenterY, lv_Outer_Radius * a_Scale, 2.0f * a_Scale , a_LineColor, lv_BK_Color);
		}
		else
			return -1;
			
		
		//绘制文字
		if(needplottxt)
		{
			float lv_TextX = GraphicHelper.calTextPositionX(lv_CenterX ,lv_Outer_Radius * a_Scale , lv_Station.getTextAngle() , lv_Metro.getFontSize() * a_Scale * stztxt , lv_Station.getName().length());
			float lv_TextY = GraphicHelper.calTextPositionY(lv_CenterY ,lv_Outer_Radius * a_Scale , lv_Station.getTextAngle() , lv_Metro.getFontSize() * a_Scale * stztxt , lv_Station.getName().length());
			a_Device.DrawText(lv_Station.getName(), lv_TextX , lv_TextY, lv_Txt_Color, lv_Metro.getFontSize() * a_Scale* stztxt);
		}
		
		return 0;
	}
	
	
	//绘制实心的站点
	protected int plotFilledStation(IGraphicDevice a_Device,MetroController a_Metro,float a_Scale,float a_XTrans,float a_YTrans,String a_StationCode,String a_RingColor)
	{
		//获取地铁数据指针
		MetroEntity lv_Metro = a_Metro.getMetroEntity();
		if(lv_Metro == null)
			return -1;
			
		//其他常量数据
		float lv_BK_Width = a_Metro.getBkWidth();
		float lv_BK_Height = a_Metro.getBkHeight();
		String lv_Txt_Color = a_Metro.getTextColor(); 
			
		//获取站点信息
		StationEntity lv_Station = lv_Metro.getStationByCode(a_StationCode);	
		if(lv_Station == null)
			return -1;
		
		//压平换乘站点的情况
		if(lv_Station.getMod().equals("4") || lv_Station.getMod().equals("3"))
		{
			//颜色的转换
			a_RingColor = "#b4bcc7";
		}
		
		
		//绘制外环和内环
		float lv_Outer_Radius = lv_Metro.getWeight();
		// Per-code offsets are applied so that this station lines up with the rings drawn by
		// plotStation for the same code.
		float lv_OffsetX = lv_Station.getOffsetX(a_StationCode);
		float lv_OffsetY = lv_Station.getOffsetY(a_StationCode);
		float lv_CenterX = GraphicHelper.calScreenPositionX(lv_BK_Width ,lv_Metro.getWidth() , lv_Station.getPositionX() + lv_OffsetX , a_Scale ,lv_Metro.getScale());
		float lv_CenterY = GraphicHelper.calScreenPositionY(lv_BK_Height ,lv_Metro.getHeight() , lv_Station.getPositionY() + lv_OffsetY , a_Scale , lv_Metro.getScale());
		//加上偏移量
		lv_CenterX += a_XTrans;
		lv_CenterY += a_YTrans;
		if(GraphicHelper.checkScreenInner(lv_CenterX - lv_Outer_Radius*a_Scale,lv_CenterY - lv_Outer_Radius*a_Scale, lv_BK_Width ,lv_BK_Height)
				   || GraphicHelper.checkScreenInner(lv_CenterX - lv_Outer_Radius*a_Scale,lv_Outer_Radius*a_Scale + lv_CenterY, lv_BK_Width ,lv_BK_Height)
				   || GraphicHelper.checkScreenInner(lv_Outer_Radius*a_Scale + lv_CenterX,lv_Outer_Radius*a_Scale + lv_CenterY, lv_BK_Width ,lv_BK_Height)
				   || GraphicHelper.checkScreenInner(lv_Outer_Radius*a_Scale + lv_CenterX,lv_CenterY - lv_Outer_Radius*a_Scale, lv_BK_Width ,lv_BK_Height))
		{
			// Passes the fixed colour #4086D0 in the slot where the other station helpers pass the
			// ring colour, and a_RingColor in the slot where they pass the background colour.
			a_Device.DrawCircle(lv_CenterX, lv_CenterY, lv_Outer_Radius * a_Scale, 2.0f * a_Scale , "#4086D0", a_RingColor);
		}
		else
			return -1;
			
		
		//绘制文字
		{
			float lv_TextX = GraphicHelper.calTextPositionX(lv_CenterX ,lv_Outer_Radius * a_Scale , lv_Station.getTextAngle() , lv_Metro.getFontSize() * a_Scale  , lv_Station.getName().length());
			float lv_TextY = GraphicHelper.calTextPositionY(lv_CenterY ,lv_Outer_Radius * a_Scale , lv_Station.getTextAngle() , lv_Metro.getFontSize() * a_Scale , lv_Station.getName().length());
			a_Device.DrawText(lv_Station.getName(), lv_TextX , lv_TextY, lv_Txt_Color, lv_Metro.getFontSize() * a_Scale);
		}
		
		return 0;
	}
	
	
	//绘制图形图标的站点
	protected int plotBitmapStation(IGraphicDevice a_Device,MetroController a_Metro,float a_Scale,float a_XTrans,float a_YTrans,StationEntity a_Station,String a_RingColor,boolean needplottxt, float stztxt,Bitmap a_StartIco)
	{
		//获取地铁数据指针
		MetroEntity lv_Metro = a_Metro.getMetroEntity();
		if(lv_Metro == null)
			return -1;
			
		//其他常量数据
		float lv_BK_Width = a_Metro.getBkWidth();
		float lv_BK_Height = a_Metro.getBkHeight();
		String lv_BK_Color = a_Metro.getBkColor();
		String lv_Txt_Color = a_Metro.getTextColor(); 
		
		
		//计算绘制颜色和半径
		String lv_Ring_Color = a_RingColor;
		float lv_Outer_Radius;

		// The caller's ring colour is flattened for mods "3" and "4" before the radius is chosen.
		if(a_Station.getMod().equals("3") || a_Station.getMod().equals("4"))
		{
			lv_Ring_Color = "#b4bcc7";
		}
		
		
		if(a_Station.getMod().equals("2"))
		{
			// Mod "2" stations get 2 extra map units of radius so the icon drawn on top has room.
			lv_Outer_Radius = lv_Metro.getWeight() + 2.0f;
		}
		else
		{
			lv_Outer_Radius = lv_Metro.getWeight();//站点的宽度	
		}
		
		
		//绘制外环和内环
		float lv_CenterX = GraphicHelper.calScreenPositionX(lv_BK_Width ,lv_Metro.getWidth() , a_Station.getPositionX() , a_Scale ,lv_Metro.getScale());
		float lv_CenterY = GraphicHelper.calScreenPositionY(lv_BK_Height ,lv_Metro.getHeight() , a_Station.getPositionY() , a_Scale , lv_Metro.getScale());
		//加上移动偏移量
		lv_CenterX += a_XTrans;
		lv_CenterY += a_YTrans;
		if(GraphicHelper.checkScreenInner(lv_CenterX - lv_Outer_Radius*a_Scale,lv_CenterY - lv_Outer_Radius*a_Scale, lv_BK_Width ,lv_BK_Height)
		   || GraphicHelper.checkScreenInner(lv_CenterX - lv_Outer_Radius*a_Scale,lv_Outer_Radius*a_Scale + lv_CenterY, lv_BK_Width ,lv_BK_Height)
		   || GraphicHelper.checkScreenInner(lv_Outer_Radius*a_Scale + lv_CenterX,lv_Outer_Radius*a_Scale + lv_CenterY, lv_BK_Width ,lv_BK_Height)
		   || GraphicHelper.checkScreenInner(lv_Outer_Radius*a_Scale + lv_CenterX,lv_CenterY - lv_Outer_Radius*a_Scale, lv_BK_Width ,lv_BK_Height))
		{
			a_Device.DrawCircle(lv_CenterX, lv_CenterY, lv_Outer_Radius * a_Scale, 2.0f * a_Scale , lv_Ring_Color, lv_BK_Color);
			//绘制图标
			if(a_Station.getMod().equals("2"))
			{
				// The icon is fitted to a square (weight + 4) × 2 × zoom wide and centred on the
				// station. Only mod "2" stations use a_StartIco, so other callers may pass any
				// bitmap.
				float lv_Ico_Width = a_StartIco.getWidth();
				float lv_View_Width = (lv_Metro.getWeight() + 4) * 2 * a_Scale;
				float lv_View_Scale = lv_Ico_Width / lv_View_Width;

				float lv_Left = lv_CenterX - lv_View_Width/2.0f ;
				float lv_Top = lv_CenterY - lv_View_Width/2.0f ;
				Matrix lv_Matrix = new Matrix();
				// The last matrix entry acts as a homogeneous divisor, so each bitmap point (x,y)
				// maps to (x/s + left, y/s + top). For example, a 64-pixel icon with weight 6 at
				// zoom 1 gives a view width of 20 and s = 3.2, so the icon spans exactly from left
				// to left+20.
				lv_Matrix.setValues(new float[] {
						1.0f ,  0.0f  , lv_Left * lv_View_Scale,
						0.0f , 1.0f   , lv_Top * lv_View_Scale,
						0.0f  , 0.0f  , lv_View_Scale
				});
				
				a_Device.DrawBitmap(a_StartIco, lv_Matrix);
			}
		}
		else
			return -1;
		
		//绘制文字
		if(needplottxt)
		{
			// The label uses the enlarged radius for mod "2", so it sits clear of the bigger ring.
			float lv_TextX = GraphicHelper.calTextPositionX(lv_CenterX ,lv_Outer_Radius * a_Scale , a_Station.getTextAngle() , lv_Metro.getFontSize() * a_Scale * stztxt , a_Station.getName().length());
			float lv_TextY = GraphicHelper.calTextPositionY(lv_CenterY ,lv_Outer_Radius * a_Scale , a_Station.getTextAngle() , lv_Metro.getFontSize() * a_Scale * stztxt , a_Station.getName().length());
			a_Device.DrawText(a_Station.getName(), lv_TextX , lv_TextY, lv_Txt_Color, lv_Metro.getFontSize() * a_Scale * stztxt);
		}
		
		return 0;
	}
	
	
	
	//绘制普通轨道
	protected int plotNormalTrack(IGraphicDevice a_Device,MetroController a_Metro,float a_Scale,float a_XTrans,float a_YTrans,TrackEntity a_Track)
	{
		// Shorthand that draws the track at the plain line weight, with no extra width.
		return plotNormalTrack(a_Device ,a_Metro ,a_Scale ,a_XTrans ,a_YTrans ,a_Track , 0.0f);
	}
	
	
	
	protected int plotFlowStation(IGraphicDevice a_Device,MetroController a_Metro,float a_Scale,float a_XTrans,float a_YTrans,StationEntity a_Station,String a_RingColor)
	{
		//获取地铁数据指针
		MetroEntity lv_Metro = a_Metro.getMetroEntity();
		if(lv_Metro == null)
			return -1;
		
		//其他常量数据
		float lv_BK_Width = a_Metro.getBkWidth();
		float lv_BK_Height = a_Metro.getBkHeight();
		String lv_BK_Color = a_Metro.getBkColor();
		String lv_Txt_Color = a_Metro.getTextColor(); 
		
		
		//计算绘制颜色和半径
		String lv_Ring_Color = a_RingColor;
		float lv_Outer_Radius;

		if(a_Station.getMod().equals("3") || a_Station.getMod().equals("4"))
		{
			lv_Ring_Color = "#b4bcc7";
		}
		
		//判断站点属于正常站点还是中转站点
		if(a_Station.getLines().size() == 1)	
		{
			//获取线路信息
			LineEntity lv_Line = lv_Metro.getLineById(a_Station.getLine());
			if(lv_Line == null)
				return -1;
			
			lv_Outer_Radius = lv_Metro.getWeight();//站点的宽度	
		}	
		else
		{
			lv_Outer_Radius = lv_Metro.getWeight() + 2.0f;//站点的宽度	
		}
		
		//绘制外环和内环
		float lv_CenterX = GraphicHelper.calScreenPositionX(lv_BK_Width ,lv_Metro.getWidth() , a_Station.getPositionX() , a_Scale ,lv_Metro.getScale());
		float lv_CenterY = GraphicHelper.calScreenPositionY(lv_BK_Height ,lv_Metro.getHeight() , a_Station.getPositionY() , a_Scale , lv_Metro.getScale());
		//加上移动偏移量
		lv_CenterX += a_XTrans;
		lv_CenterY += a_YTrans;
		if(GraphicHelper.checkScreenInner(lv_CenterX - lv_Outer_Radius*a_Scale,lv_CenterY - lv_Outer_Radius*a_Scale, lv_BK_Width ,lv_BK_Height)
		   || GraphicHelper.checkScreenInner(lv_CenterX - lv_Outer_Radius*a_Scale,lv_Outer_Radius*a_Scale + lv_CenterY, lv_BK_Width ,lv_BK_Height)
		   || GraphicHelper.checkScreenInner(lv_Outer_Radius*a_Scale + lv_CenterX,lv_Outer_Radius*a_Scale + lv_CenterY, lv_BK_Width ,lv_BK_Height)
		   || GraphicHelper.checkScreenInner(lv_Outer_Radius*a_Scale + lv_CenterX,lv_CenterY - lv_Outer_Radius*a_Scale, lv_BK_Width ,lv_BK_Height))
		{
			// Here the stroke width equals the scaled radius rather than 2 × zoom, which gives a
			// much heavier ring than the other station helpers draw.
			a_Device.DrawCircle(lv_CenterX, lv_CenterY, lv_Outer_Radius * a_Scale, lv_Outer_Radius * a_Scale , lv_Ring_Color, lv_BK_Color);
		}
		else
			return -1;
			
		//绘制文字
		{
			float lv_TextX = GraphicHelper.calTextPositionX(lv_CenterX ,lv_Outer_Radius * a_Scale , a_Station.getTextAngle() , lv_Metro.getFontSize() * a_Scale , a_Station.getName().length());
			float lv_TextY = GraphicHelper.calTextPositionY(lv_CenterY ,lv_Outer_Radius * a_Scale , a_Station.getTextAngle() , lv_Metro.getFontSize() * a_Scale , a_Station.getName().length());
			a_Device.DrawText(a_Station.getName(), lv_TextX , lv_TextY, lv_Txt_Color, lv_Metro.getFontSize() * a_Scale);
		}
		
		//绘制完成
		return 0;
			
	}
	
	
	//绘制双色轨道
	protected int plotFlowTrack(IGraphicDevice a_Device,MetroController a_Metro,float a_Scale,float a_XTrans,float a_YTrans,TrackEntity a_Track , String a_PrimaryColor,String a_SecondColor)
	{
		//获取地铁数据指针
		MetroEntity lv_Metro = a_Metro.getMetroEntity();
		if(lv_Metro == null)
			return -1;
		
		//获取常量
		float lv_BK_Width = a_Metro.getBkWidth();
		float lv_BK_Height = a_Metro.getBkHeight();
		// Each of the two parallel strokes is 0.8 of the station weight times zoom wide.
		float lv_Weight2 = lv_Metro.getWeight()*a_Scale*0.8f;//轨道的宽度
		// lv_Dis is the sideways shift for horizontal and vertical tracks, and lv_Dis2 is that
		// shift times sin 45°, used for diagonals. For example, weight 5 at zoom 2 gives a shift
		// of 10, a diagonal shift of about 7.07, and a stroke of 8.
		float lv_Dis = lv_Metro.getWeight()*a_Scale;
		float lv_Dis2 = (float)(lv_Dis*Math.sin(Math.toRadians(45.0)));//斜向的偏移量
		
		
		//计算绘制的坐标
		float lv_StartX , lv_StartY , lv_StopX , lv_StopY;
		{
			//轨道类型
			int lv_Default_Value = a_Track.getDefault();
		
			//默认值
			if(lv_Default_Value == 0)
			{
				//计算轨道坐标
				lv_StartX = GraphicHelper.calScreenPositionX(lv_BK_Width ,lv_Metro.getWidth() , a_Track.getStartX() , a_Scale ,lv_Metro.getScale());
				lv_StartY = GraphicHelper.calScreenPositionY(lv_BK_Height ,lv_Metro.getHeight() , a_Track.getStartY() , a_Scale , lv_Metro.getScale());
				
				lv_StopX = GraphicHelper.calScreenPositionX(lv_BK_Width ,lv_Metro.getWidth() , a_Track.getStopX() , a_Scale ,lv_Metro.getScale());
				lv_StopY = GraphicHelper.calScreenPositionY(lv_BK_Height ,lv_Metro.getHeight() , a_Track.getStopY() , a_Scale,lv_Metro.getScale() );
			}
			else
			{
				//找到起始站点的坐标
				 StationEntity lv_Start_Station = lv_Metro.getStationByName(a_Track.getStartStationName());
				if(lv_Start_Station == null)
					return -1;
				
				//压平多层结构的颜色
				if(lv_Start_Station.getMod().equals("3"))
				{
					a_PrimaryColor = "#b4bcc7";
					a_SecondColor = a_PrimaryColor;
				}
				
				
				 StationEntity lv_Stop_Station = lv_Metro.getStationByName(a_Track.getEndStationName());
				if(lv_Stop_Station == null)
					return -1;
				
				if(lv_Stop_Station.getMod().equals("3"))
				{
					a_PrimaryColor = "#b4bcc7";
					a_SecondColor = a_PrimaryColor;
				}
					
				//计算轨道坐标
				lv_StartX = GraphicHelper.calScreenPositionX(lv_BK_Width ,lv_Metro.getWidth() , lv_Start_Station.getPositionX() ,a_Scale ,lv_Metro.getScale());
				lv_StartY = GraphicHelper.calScreenPositionY(lv_BK_Height ,lv_Metro.getHeight() , lv_Start_Station.getPositionY() , a_Scale , lv_Metro.getScale());
				
				lv_StopX = GraphicHelper.calScreenPositionX(lv_BK_Width ,lv_Metro.getWidth() , lv_Stop_Station.getPositionX() , a_Scale ,lv_Metro.getScale());
				lv_StopY = GraphicHelper.calScreenPositionY(lv_BK_Height ,lv_Metro.getHeight() , lv_Stop_Station.getPositionY() , a_Scale , lv_Metro.getScale());
				
			}
			
			//处理偏移量
			lv_StartX += a_XTrans;
			lv_StartY += a_YTrans;
			
			lv_StopX += a_XTrans;
			lv_StopY += a_YTrans;
			
			if(GraphicHelper.checkScreenInner(lv_StartX, lv_StartY, lv_BK_Width ,lv_BK_Height)
			   || GraphicHelper.checkScreenInner(lv_StopX, lv_StopY, lv_BK_Width ,lv_BK_Height))
			{
				//根据轨道类型种类进行绘制
				if(a_Track.getTrackType().equals("line"))
				{
					//计算轨道左右两边的两个点
					float lv_StartX1,lv_StartX2,lv_StartY1,lv_StartY2;
					float lv_StopX1,lv_StopX2,lv_StopY1,lv_StopY2;
					// The test uses exact float equality, so only exactly vertical segments take
					// this branch; nearly vertical ones fall through to the diagonal case.
					if(lv_StartX==lv_StopX)
					{
						lv_StartX1=lv_StartX2=lv_StartX;
						lv_StartY2=lv_StartY1=lv_StartY;
						lv_StopX1=lv_StopX2=lv_StopX;
						lv_StopY2=lv_StopY1=lv_StopY;
						
						// A vertical segment is split into left and right strokes. For example,
						// from (100,50) to (100,150) with a shift of 10, the strokes run at x=90
						// and x=110.
						lv_StartX1 -= lv_Dis;
						lv_StartX2 += lv_Dis;
						lv_StopX1 -= lv_Dis;
						lv_StopX2 += lv_Dis;
					}
					else if(lv_StartY==lv_StopY)
					{
						lv_StartY1=lv_StartY2=lv_StartY;
						lv_StartX1=lv_StartX2=lv_StartX;
						lv_StopY1=lv_StopY2=lv_StopY;
						lv_StopX1=lv_StopX2=lv_StopX;
						
						lv_StartY1 -= lv_Dis;
						lv_StartY2 += lv_Dis;
						lv_StopY1 -= lv_Dis;
						lv_StopY2 += lv_Dis;
					}
					else
					{
						// For diagonal segments, the strokes are shifted along the axis in which
						// the segment moves less. For example, a run of 100 in x and 30 in y
						// shifts both strokes up and down by lv_Dis2.
						if(Math.abs(lv_StartX-lv_StopX)>Math.abs(lv_StartY-lv_StopY) )
						{
							lv_StartX1=lv_StartX2=lv_StartX;
							lv_StopX1=lv_StopX2=lv_StopX;
							lv_StartY1=lv_StartY2=lv_StartY;
							lv_StopY1=lv_StopY2=lv_StopY;
							
							lv_StartY1 -= lv_Dis2;
							lv_StartY2 += lv_Dis2;
							lv_StopY1 -= lv_Dis2;
							lv_StopY2 += lv_Dis2;
						}
						else
						{
							lv_StartY1=lv_StartY2=lv_StartY;
							lv_StopY1=lv_StopY2=lv_StopY;
							lv_StartX1=lv_StartX2=lv_StartX;
							lv_StopX1=lv_StopX2=lv_StopX;
							
							lv_StartX1 -= lv_Dis2;
							lv_StartX2 += lv_Dis2;
							lv_StopX1 -= lv_Dis2;
							lv_StopX2 += lv_Dis2;
						}
					}
					
					
						// The primary colour always goes on the minus side of the shift and the
						// secondary colour on the plus side.
						a_Device.DrawLine(lv_StartX1, lv_StartY1, lv_StopX1, lv_StopY1, lv_Weight2, a_PrimaryColor);
					
						a_Device.DrawLine(lv_StartX2, lv_StartY2, lv_StopX2, lv_StopY2, lv_Weight2, a_SecondColor);
					
				}
				
				else if(a_Track.getTrackType().equals("arc"))
				{
					float lv_Angle = a_Track.getStartAngle();
					float lv_Sweep = a_Track.getSweepAngle();
					//计算弧线两侧的起止点
					float lv_StartX1,lv_StartX2,lv_StartY1,lv_StartY2;
					float lv_StopX1,lv_StopX2,lv_StopY1,lv_StopY2;
					// Angles are floats, so they are matched within 0.001 degrees rather than
					// compared exactly.
					if(Math.abs(lv_Angle - 180.0f) < 0.001 || Math.abs(lv_Angle - 0.0f ) < 0.001)
					{
						lv_StartX1 = lv_StartX - lv_Dis;
						lv_StartX2 = lv_StartX + lv_Dis;
						lv_StartY1 = lv_StartY2 = lv_StartY;
						
						// When the arc starts at 0° or 180°, the start points are shifted
						// horizontally. The stop points depend on the sweep: a 90° sweep shifts
						// them vertically, a 45° sweep diagonally by lv_Dis2, and any other sweep
						// by lv_Dis along cos and sin of the sweep.
						if(Math.abs(lv_Sweep - 90.0f) < 0.001)
						{
							lv_StopX1 = lv_StopX2 = lv_StopX;
							lv_StopY1 = lv_StopY - lv_Dis;
							lv_StopY2 = lv_StopY + lv_Dis;
						}
						else if(Math.abs(lv_Sweep - 45.0f) < 0.001)
						{
							lv_StopX1 = lv_StopX - lv_Dis2;
							lv_StopX2 = lv_StopX + lv_Dis2;
							lv_StopY1 = lv_StopY - lv_Dis2;
							lv_StopY2 = lv_StopY + lv_Dis2;
						}
						else
						{
							lv_StopX1 = (float)(lv_StopX - lv_Dis * Math.cos(Math.toRadians(lv_Sweep)));
							lv_StopX2 = (float)(lv_StopX + lv_Dis * Math.cos(Math.toRadians(lv_Sweep)));
							lv_StopY1 = (float)(lv_StopY - lv_Dis * Math.sin(Math.toRadians(lv_Sweep)));
							lv_StopY2 = (float)(lv_StopY + lv_Dis * Math.sin(Math.toRadians(lv_Sweep)));
						}
					}
					else if(Math.abs(lv_Angle - 90.0f) < 0.001 || Math.abs(lv_Angle - 270.0f) < 0.001)
					{
						// When the arc starts at 90° or 270°, the start points are shifted
						// vertically. At the stop points the x shift is mirrored, with the plus
						// side taking the first stroke.
						lv_StartX1 = lv_StartX2 = lv_StartX;
						lv_StartY1 = lv_StartY - lv_Dis;
						lv_StartY2 = lv_StartY + lv_Dis;
						
						if(Math.abs(lv_Sweep - 90.0f) < 0.001)
						{
							lv_StopX1 = lv_StopX + lv_Dis;
							lv_StopX2 = lv_StopX - lv_Dis;
							lv_StopY1 = lv_StopY2 = lv_StopY;
						}
						else if(Math.abs(lv_Sweep - 45.0f) < 0.001)
						{
							lv_StopX1 = lv_StopX + lv_Dis2;
							lv_StopX2 = lv_StopX - lv_Dis2;
							lv_StopY1 = lv_StopY - lv_Dis2;
							lv_StopY2 = lv_StopY + lv_Dis2;
						}
						else
						{
							lv_StopX1 = (float)(lv_StopX + lv_Dis * Math.cos(Math.toRadians(lv_Sweep)));
							lv_StopX2 = (float)(lv_StopX - lv_Dis * Math.cos(Math.toRadians(lv_Sweep)));
							lv_StopY1 = (float)(lv_StopY - lv_Dis * Math.sin(Math.toRadians(lv_Sweep)));
							lv_StopY2 = (float)(lv_StopY + lv_Dis * Math.sin(Math.toRadians(lv_Sweep)));
						}
					}
					else if(Math.abs(lv_Angle + lv_Sweep - 90.0f) < 0.001 || Math.abs(lv_Angle + lv_Sweep - 270.0f) < 0.001)
					{
						lv_StartX1 = lv_StartX - lv_Dis2;
						lv_StartX2 = lv_StartX + lv_Dis2;
						lv_StartY1 = lv_StartY - lv_Dis2;
						lv_StartY2 = lv_StartY + lv_Dis2;
						lv_StopX1 = lv_StopX2 = lv_StopX;
						lv_StopY1 = lv_StopY - lv_Dis;
						lv_StopY2 = lv_StopY + lv_Dis;
						
					}
					else if(Math.abs(lv_Angle + lv_Sweep - 180.0f) < 0.001 || Math.abs(lv_Angle + lv_Sweep - 360.0f) < 0.001)
					{
						lv_StartX1 = lv_StartX - lv_Dis2;
						lv_StartX2 = lv_StartX + lv_Dis2;
						lv_StartY1 = lv_StartY - lv_Dis2;
						lv_StartY2 = lv_StartY + lv_Dis2;
						lv_StopX1 = lv_StopX2 = lv_StopX;
						lv_StopY1 = lv_StopY - lv_Dis;
						lv_StopY2 = lv_StopY + lv_Dis;
						
					}
					else
					{
						lv_StartX1 = lv_StartX + lv_Dis2;
						lv_StartX2 = lv_StartX - lv_Dis2;
						lv_StartY1 = lv_StartY - lv_Dis2;
						lv_StartY2 = lv_StartY + lv_Dis2;
						lv_StopY1 = lv_StopY2 = lv_StopY;
						lv_StopX1 = lv_StopX + lv_Dis;
						lv_StopX2 = lv_StopX - lv_Dis;
					}
					// Both arcs reuse the track's start angle and sweep; only their corner points
					// differ, which gives two concentric-looking bands.
					a_Device.DrawArc(lv_StartX1, lv_StartY1, lv_StopX1,lv_StopY1,
					a_Track.getStartAngle(), a_Track.getSweepAngle() , lv_Weight2, a_PrimaryColor);
					a_Device.DrawArc(lv_StartX2, lv_StartY2, lv_StopX2,lv_StopY2,
					a_Track.getStartAngle(), a_Track.getSweepAngle() ,lv_Weight2, a_SecondColor);
				
				}
			}
			else
				return -1;
			
		}
		
		//轨道绘制成功
		return 0;
	}
	
	//在站点上居中绘制图标（封站、限流、最近站等），图标框与故障站点相同
	protected int plotStationIcon(IGraphicDevice a_Device,MetroController a_Metro,float a_Scale,float a_XTrans,float a_YTrans,StationEntity a_Station,Bitmap a_Ico)
	{
		// No visibility check is made here, so the icon is always drawn and 0 is returned once map
		// data exists.
		MetroEntity lv_Metro = a_Metro.getMetroEntity();
		if(lv_Metro == null)
			return -1;
		// The icon box is 2 × (weight + 15) × zoom wide and centred on the station. For example,
		// weight 5 at zoom 1 gives a 40-unit box, and a 80-pixel bitmap gets a matrix divisor of
		// 2.
		float lv_View_Width = 2 * (lv_Metro.getWeight() + 15) * a_Scale;
		float lv_View_Scale = a_Ico.getWidth() / lv_View_Width;
		float lv_CenterX = GraphicHelper.calScreenPositionX(a_Metro.getBkWidth(), lv_Metro.getWidth(), a_Station.getPositionX(), a_Scale, lv_Metro.getScale()) + a_XTrans;
		float lv_CenterY = GraphicHelper.calScreenPositionY(a_Metro.getBkHeight(), lv_Metro.getHeight(), a_Station.getPositionY(), a_Scale, lv_Metro.getScale()) + a_YTrans;
		Matrix lv_Matrix = new Matrix();
		// The translation is pre-multiplied by the divisor because the last matrix entry divides
		// the whole result; this puts the bitmap's top-left corner exactly at the box corner.
		lv_Matrix.setValues(new float[] {
				1.0f , 0.0f , (lv_CenterX - lv_View_Width / 2) * lv_View_Scale,
				0.0f , 1.0f , (lv_CenterY - lv_View_Width / 2) * lv_View_Scale,
				0.0f , 0.0f , lv_View_Scale
		});
		a_Device.DrawBitmap(a_Ico, lv_Matrix);
		return 0;
	}

	/**
	 * Sizes and scales are passed in by the caller rather than read from MetroController, so this
	 * method does not depend on loaded map data.
	 */
	protected int drawBackIco(Bitmap back_Ico, IGraphicDevice a_Device,float lv_Back_Width,float lv_Back_Height,float lv_Screen_Width,float lv_Screen_Height,float metro_scale,float scale, float xtrans, float ytrans,float curX1, float curY1, float sizeS)
	{
		float lv_Ico_Width = back_Ico.getWidth();
		// The drawn width is sizeS × zoom whatever the bitmap's pixel size. For example, sizeS 30
		// at zoom 2 with a 120-pixel bitmap gives a divisor of 2.
		float lv_View_Width = sizeS * scale;
		float lv_View_Scale = lv_Ico_Width / lv_View_Width;

		Matrix lv_Matrix = new Matrix();

		// The map point (curX1, curY1) becomes the top-left corner of the bitmap, not its centre.
		float lv_StartX = GraphicHelper.calScreenPositionX(lv_Back_Width ,lv_Screen_Width , curX1 ,scale ,metro_scale);
		float lv_StartY = GraphicHelper.calScreenPositionY(lv_Back_Height ,lv_Screen_Height , curY1 , scale ,metro_scale );

		lv_StartX += xtrans;
		lv_StartY += ytrans;

		// Multiplied by the divisor because the matrix's last entry divides the translated point,
		// leaving the bitmap's corner exactly at the screen position.
		lv_StartX *= lv_View_Scale;
		lv_StartY *= lv_View_Scale;

		lv_Matrix.setValues(new float[] {
				1.0f ,  0.0f  , lv_StartX,
				0.0f , 1.0f   , lv_StartY,
				0.0f  , 0.0f  , lv_View_Scale
		});
		a_Device.DrawBitmap(back_Ico, lv_Matrix);
		return 0;
	}

}
