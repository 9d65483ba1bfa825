/*
 * Abstracts the drawing surface so that IPlot.beginPlot can render the rail map without depending
 * on a canvas; positions and sizes are floats, and colors are passed as strings.
 */
package enfc.metro.railmap.business;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public interface IGraphicDevice {

	void DrawCircle(float _X, float _Y, float _R, float _RSW, String _RSC, String _RFC);

	void DrawText(String _DTStr, float _DTX, float _DTY, String _DTS, float _DTC);

	void DrawLine(float _FPX, float _FPY, float _SPX, float _SPY, float _LW, String _LC);

	void DrawRect(float _X, float _Y, float _W, float _H, String _RC);

	void  DrawBitmap(Bitmap bit, Matrix matrix);

	void DrawBoldText(String p_BoldStr, float p_X, float p_Y, String p_Color,
			float p_Save_Font_Size);

	void DrawArc(float xy1_x, float xy1_y, float xy2_x,
			float xy2_y, float r, float hd, float width, String color);

	/**
	 * Takes the same arguments as the overload above, plus an is_up flag.
	 */
	void DrawArc(float xy1_x, float xy1_y, float xy2_x,
			 float xy2_y, float r, float hd, float width,
				 String color, boolean is_up);


}
