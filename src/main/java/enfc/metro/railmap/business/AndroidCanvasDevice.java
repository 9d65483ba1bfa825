/*
 * Draws IGraphicDevice primitives onto an Android Canvas, which SetCanvas can swap. Paints come
 * from the shared AndroidPaintController by color and a type of 0 or 1. Stroke width, text size
 * and typeface are set on those shared paints, so their last values carry over to later calls.
 * Only DrawLine, DrawArc and DrawCircle skip drawing when the canvas is null.
 */
package enfc.metro.railmap.business;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

public class AndroidCanvasDevice implements IGraphicDevice {

    private Canvas v_Canvas;

    public AndroidCanvasDevice(Canvas pCanvas){
        v_Canvas = pCanvas;
    }

    public void SetCanvas(Canvas pCanvas){
        v_Canvas = pCanvas;
    }

    @Override
    public void DrawLine(float startX, float startY, float stopX, float stopY, float weight, String color) {
        if( v_Canvas != null ){
            //矫正线宽
            float strokeWidth = weight + weight / 5.0f;
            Paint lv_Paint = AndroidPaintController.getInstance().getPaint(color, 0);
            // The requested weight is widened by a fifth, so weight 5 gives a stroke of 6. The
            // shared paint is only changed when its width differs by more than 0.001.
            if( Math.abs(lv_Paint.getStrokeWidth() - strokeWidth) > 0.001 )
                lv_Paint.setStrokeWidth(strokeWidth);
            v_Canvas.drawLine(startX, startY, stopX, stopY, lv_Paint);
        }
    }

    @Override
    public void DrawArc(float startX, float startY, float stopX, float stopY, float startAngle, float sweepAngle, float weight, String color) {
        DrawArc(startX, startY, stopX, stopY, startAngle, sweepAngle, weight, color, false);
    }

    /**
     * fillStatus selects paint type 1 instead of type 0. The method finds the circle through both
     * endpoints that has the given sweep, then draws the arc within that circle's square bounds.
     * startAngle and sweepAngle are in degrees, and useCenter false draws no radii.
     */
    @Override
    public void DrawArc(float startX, float startY, float stopX, float stopY, float startAngle, float sweepAngle, float weight, String color, boolean fillStatus) {
        if( v_Canvas != null ){
            //矫正线宽
            float strokeWidth = weight + weight / 5.0f;
            int lv_Paint_Type = 0;
            if( fillStatus )
                lv_Paint_Type = 1;
            Paint lv_Paint = AndroidPaintController.getInstance().getPaint(color, lv_Paint_Type);
            if( Math.abs(lv_Paint.getStrokeWidth() - strokeWidth) > 0.001 )
                lv_Paint.setStrokeWidth(strokeWidth);
            float[] lv_Result = new float[3];
            calArcCenterPoint( startX, startY, stopX, stopY, sweepAngle, startAngle, lv_Result );
            // lv_Result holds centre x, centre y and radius, so this RectF is the bounding square
            // of the circle.
            RectF lv_Rect = new RectF(lv_Result[0] - lv_Result[2], lv_Result[1] - lv_Result[2],
                                        lv_Result[0] + lv_Result[2], lv_Result[1] + lv_Result[2]);
            v_Canvas.drawArc( lv_Rect, startAngle, sweepAngle, false, lv_Paint );
        }
    }

    //计算圆弧的圆心坐标
    private void calArcCenterPoint( float x1, float y1, float x2, float y2, float angle, float transAngle, float[] result  ){

        /**
         * 求圆心坐标
         * 切圆参数：圆弧起点P1（x1, y1），圆弧终点P2（x2, y2），圆心角angle
         */
        //1. 求弦长,即起终点间直线距离L：
        double lv_Dis = Math.sqrt( (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2) );

        //2. 求半径R：
        double lv_R = lv_Dis/(2*Math.sin(angle/2/180*Math.PI));

        //3.求圆心（X0,Y0)
        /**
         * 圆心位于过弦中点（X0,Y0）且垂直于弦的直线上，并且到P1的距离为R，
         * 联立后得到关于圆心y坐标的一元二次方程
         */
        double lv_X0 = (x1 + x2) / 2.0;
        double lv_Y0 = (y1 + y2) / 2.0;
        // Worked example: P1 (0, 0), P2 (10, 0) and a 180-degree sweep give chord 10 and radius 10
        // / (2 · sin 90°) = 5. The terms below then reduce to lv_Temp6 = 0 and lv_Temp8 = 0, so
        // both roots give centre (5, 0).
        double lv_Temp1 = (x1 - lv_X0) * (x1 - x2);
        double lv_Temp2 = (x1 - x2) * (x1 - x2);
        double lv_Temp3 = lv_R * lv_R - y1 * y1;
        double lv_Temp4 = y1 - y2;
        double lv_Temp5 = lv_Temp1 - lv_Y0 * lv_Temp4;
        double lv_Temp6 = (lv_Temp4 * lv_Temp4 + lv_Temp2) * (lv_Temp3 * lv_Temp2 - lv_Temp5 * lv_Temp5);
        double lv_Temp7 = lv_Temp4 * lv_Temp4 + lv_Temp2;
        double lv_Temp8 = lv_Temp5 * lv_Temp4 - y1 * lv_Temp2;

        //方程的两个解即圆心可能的两个y轴值
        double lv_Cy1 = Math.sqrt(( lv_Temp8 * lv_Temp8 + lv_Temp6)/(lv_Temp7 * lv_Temp7)) - lv_Temp8 /lv_Temp7;
        // The centre lies on the chord's perpendicular bisector, so its x offset from the midpoint
        // is proportional to its y offset.
        double lv_Cx1 = lv_X0 + ( y1 - y2 ) * (lv_Cy1 - lv_Y0)/(x2 - x1);

        double lv_Cy2 =  - Math.sqrt(( lv_Temp8 * lv_Temp8 + lv_Temp6)/(lv_Temp7 * lv_Temp7)) - lv_Temp8 /lv_Temp7;
        double lv_Cx2 = lv_X0 + ( y1 - y2 ) * (lv_Cy2 - lv_Y0)/(x2 - x1);

        //判断点的集合,0~180度为上弦，其余为下弦
        if( transAngle >= 0.0f && transAngle < 180.0f ){
            // 取小的Y轴作为圆心
            if( lv_Cy1 < lv_Cy2 ){
                // transAngle is the arc's start angle. From 0 up to but not including 180 the
                // smaller-y centre is kept; any other start angle, including a negative one, keeps
                // the larger-y centre.
                result[0] = (float)lv_Cx1;
                result[1] = (float)lv_Cy1;
            }else{
                result[0] = (float)lv_Cx2;
                result[1] = (float)lv_Cy2;
            }
        }else{
            // 取大的Y轴作为圆心
            if( lv_Cy1 > lv_Cy2 ){
                result[0] = (float)lv_Cx1;
                result[1] = (float)lv_Cy1;
            }else{
                result[0] = (float)lv_Cx2;
                result[1] = (float)lv_Cy2;
            }
        }
        result[2] = (float)lv_R;
    }

    @Override
    public void DrawCircle(float x, float y, float radius, float weight, String strokeColor, String innerColor) {
        if( v_Canvas != null ){
            Paint lv_Paint1 = AndroidPaintController.getInstance().getPaint(strokeColor, 1);
            Paint lv_Paint2 = AndroidPaintController.getInstance().getPaint(innerColor, 1);
            // Draws the full circle with the strokeColor paint, then a concentric circle with the
            // innerColor paint on top. Radius 8 with weight 2 leaves an inner radius of 6. The
            // inner draw is skipped when the two radii nearly match, as with radius 3 and weight
            // 3.
            float lv_Inner_Radius = Math.abs(radius - weight);
            v_Canvas.drawCircle(x, y, radius, lv_Paint1);
            if( lv_Inner_Radius > 0.01 )
                v_Canvas.drawCircle(x, y, lv_Inner_Radius, lv_Paint2);
        }
    }

    @Override
    public void DrawText(String content, float x, float y, String color, float fontsize) {
        Paint lv_Paint = AndroidPaintController.getInstance().getPaint(color, 1);
        if( Math.abs(lv_Paint.getTextSize() - fontsize) > 0.001 )
            lv_Paint.setTextSize(fontsize);
        v_Canvas.drawText(content, x, y, lv_Paint);
    }

    @Override
    public void DrawBoldText(String content, float x, float y, String color, float fontsize) {
        Paint lv_Paint = AndroidPaintController.getInstance().getPaint(color, 1);
        Typeface font = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        // The previous typeface is saved and restored after drawing so later DrawText calls on the
        // same shared paint are not bold; the text size set here is not restored.
        Typeface lv_OldFont = lv_Paint.getTypeface();
        lv_Paint.setTypeface(font);
        if( Math.abs(lv_Paint.getTextSize() - fontsize) > 0.001 )
            lv_Paint.setTextSize(fontsize);
        v_Canvas.drawText(content, x, y, lv_Paint);
        lv_Paint.setTypeface(lv_OldFont);
    }

    @Override
    public void DrawBitmap(Bitmap map, Matrix matrix) {
        // A null Paint draws the bitmap with default paint settings.
        v_Canvas.drawBitmap(map, matrix, null);
    }

    @Override
    public void DrawRect(float startX, float stopX, float startY, float stopY, String color) {
        // The parameters come as both x values and then both y values, not as two points. The four
        // corners are joined into a closed path drawn with paint type 1.
        Paint lv_Paint = AndroidPaintController.getInstance().getPaint(color, 1);
        Path lv_Path = new Path();
        lv_Path.moveTo(startX,startY);
        lv_Path.lineTo(stopX,startY);
        lv_Path.lineTo(stopX,stopY);
        lv_Path.lineTo(startX,stopY);
        lv_Path.close();
        v_Canvas.drawPath(lv_Path, lv_Paint);
    }
}
