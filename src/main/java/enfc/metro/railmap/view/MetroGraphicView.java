/*
 * A plain View that draws the rail map. refresh stores the plot, scale and centre translation and
 * then invalidates. The next onDraw fills the canvas with white and passes a wrapper of it,
 * together with those values, to the MetroController singleton.
 */
package enfc.metro.railmap.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import enfc.metro.R;
import enfc.metro.railmap.business.AndroidCanvasDevice;
import enfc.metro.railmap.business.IPlot;
import enfc.metro.railmap.business.MetroController;

public class MetroGraphicView extends View {
    private IPlot v_Plot;
    private float v_TransX = 0.0f;
    private float v_TransY = 0.0f;
    private float v_Scale = 1.0f;
    private Resources v_Res = getResources();

    public MetroGraphicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void Init(){
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(v_Res.getColor(R.color.white));

        AndroidCanvasDevice lv_Canvas = new AndroidCanvasDevice(canvas);
        try {
            // A failure inside DrawRail is only logged, which leaves the white background; v_Plot
            // stays null until the first refresh call.
            MetroController.getInstance().DrawRail(lv_Canvas,v_Plot,v_Scale,v_TransX,v_TransY);
        }
        catch (Exception e) {
            Log.i("Error MetroGraphicView",e.toString());
        }

    }

    /**
     * 设定相关数据并重绘
     * @param plot 引导对象
     * @param scale 缩放比
     * @param transX 当前中心Point的X坐标
     * @param transY 当前中心Point的Y坐标
     */
    public void refresh(IPlot plot,float scale,float transX,float transY){
        v_Plot = plot;
        v_Scale = scale;
        v_TransX = transX;
        v_TransY = transY;
        // invalidate only schedules onDraw, so several refresh calls made before it run lead to
        // one draw with the last values.
        invalidate();
    }

}
