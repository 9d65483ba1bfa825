/*
 * Draws the wrapped plot first, then covers the whole background area with one rectangle in the
 * color given to setCoverColor, tinting everything drawn beneath it.
 */
package enfc.metro.railmap.business;

public class RailMapCoverDecorate extends RailMapDecorate {
	private String v_Cover_Color;
	
	public RailMapCoverDecorate(IPlot plot){
		super(plot);
	}
	
	public void setCoverColor(String coverColor){
		v_Cover_Color = coverColor;
	}
	
	@Override
	public int beginPlot(IGraphicDevice graphicDevice,
			MetroController metroController, float g_Ratio, float g_Offset_X,
			float g_Offset_Y) {
		super.beginPlot(graphicDevice, metroController, g_Ratio, g_Offset_X, g_Offset_Y);
		//背景宽度
		float lv_BK_Width = metroController.getBkWidth();
		//背景高度
		float lv_BK_Height = metroController.getBkHeight();
		
		//绘制蒙层背景
		float lv_Start_X = 0;
		float lv_Start_Y = 0;
		float lv_Stop_X = lv_BK_Width;
		float lv_Stop_Y = lv_BK_Height;
		// Arguments go left, right, top, bottom; the color field stays null until setCoverColor is
		// called.
		graphicDevice.DrawRect(lv_Start_X, lv_Stop_X, lv_Start_Y, lv_Stop_Y, v_Cover_Color);
		
		return 0;
	}
}
