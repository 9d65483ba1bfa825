package enfc.metro.railmap.business;

/**
 * Plots draw through an IGraphicDevice; AndroidCanvasDevice is the Canvas-backed one.
 */
public interface IPlot
{

	/**
	 * 与画布无关的绘制方法
	 * 
	 * @param p_Device
	 *            绘图屏幕对象
	 * @param p_Model
	 *            数据提供模型
	 * @param v_Screen_Width
	 *            画布宽
	 * @param v_Screen_Height
	 *            画布高
	 * @param v_Map_Scale
	 *            画布缩放参考比例
	 */
	int beginPlot(IGraphicDevice p_Device, MetroController p_Model,
			float v_Screen_Width, float v_Screen_Height, float v_Map_Scale);
}
