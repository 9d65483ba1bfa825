/*
 * Draws a one-row route summary straight onto the canvas. It shows a coloured circle with the
 * first line's number, then one coloured bar per entry with its start station name below. A plus
 * icon marks each joint, and an icon with the end station name sits at the far right. setList
 * swaps in the entries and requests a redraw. All positions are fixed pixel offsets derived from
 * the view width.
 */
package enfc.metro.main.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.main.bean.MainLineInfoBean;

import java.util.ArrayList;

/**
 * 主界面——上面简单描述乘车过程中的线路数和每条线路起点及换乘站点
 *
 * @PackageName enfc.metro.main.customview
 */

@NBSInstrumented
public class LineView extends View {
    private ArrayList<MainLineInfoBean> list = new ArrayList<>();
    private float mCenterY = 0;
    private float mLeftX = 0, mLeftY = 0; //containerLeft
    private float mRightX = 0, mRightY = 0; //containerRight
    private float mDistance = 20;
    private int position = 1;
    private float mLineHeight = 5;
    private float mRadius = 30;

    public ArrayList<MainLineInfoBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list itself rather than a copy and re-applies the paint settings before
     * the redraw; a null list makes onDraw fail on size().
     */
    public void setList(ArrayList<MainLineInfoBean> list) {
        this.list = list;
        init();
        this.invalidate();//只是告诉GUI系统，这个区域是脏的，即需要重画。重画不会马上开始，要等系统的重画消息。
    }

    public LineView(Context context) {
        super(context);
        init();
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    Paint circlePaint = new Paint();
    Paint numPaint=new Paint(Paint.ANTI_ALIAS_FLAG| Paint.DEV_KERN_TEXT_FLAG);
    Paint linePaint = new Paint();

    private void init() {
        initCirclePaint();
        initNumPaint();
        initLinePaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(list.size()>0){
            int startInt=60;
             // The width minus a 40-pixel margin is split evenly with integer division. For width
             // 440 and two entries itemWidth is 200, so the bars run 60 to 200 and 200 to 400.
             int itemWidth=(getWidth()-40)/list.size();
            for(int i=0;i<list.size();i++){
                MainLineInfoBean bean=list.get(i);
                //起始站类型绘制
                if(i==0){
                    //起始站圈圈
                    circlePaint.setColor(bean.getLineColor());
                    canvas.drawCircle(40,40,20,circlePaint);
                    //线路编号
                    numPaint.setColor(Color.WHITE);
                    canvas.drawText(String.valueOf(bean.getLine()),40,50,numPaint);

                    //站名
                    numPaint.setColor(Color.BLACK);
                    canvas.drawText(bean.getStartStation(),40-20,100,numPaint);
                }else {
                    //站名
                    canvas.drawText(bean.getStartStation(),startInt-20,100,numPaint);
                }
                //线路
                linePaint.setColor(bean.getLineColor());
                // startInt carries the previous bar's right end into the next iteration, so entry
                // i's station name is drawn 20 pixels left of itemWidth * i.
                float lineLeft=startInt;
                startInt=itemWidth*(i+1);
                canvas.drawRect(lineLeft,35,startInt,45,linePaint);
                //加号
                if(i>0){
                    // The plus icon fills a 30-pixel box centred on the joint at itemWidth * i,
                    // e.g. 185 to 215 for the second of two entries with itemWidth 200.
                    canvas.drawBitmap(NBSBitmapFactoryInstrumentation.decodeResource(getResources(),R.drawable.add_over),null,new Rect(itemWidth*i-15,30,itemWidth*i+15,60),numPaint);
                }

                //终点站
                if(i==list.size()-1){
                    // The end marker is centred on the last bar's right end, 385 to 415 in the
                    // 440-pixel example, with the end station name below it.
                    canvas.drawBitmap(NBSBitmapFactoryInstrumentation.decodeResource(getResources(),R.mipmap.ic_launcher),null,new Rect(startInt-15,30,startInt+15,60),numPaint);
                    numPaint.setColor(Color.BLACK);
                    canvas.drawText(bean.getEndStation(),startInt-20,100,numPaint);
                }
            }
        }
    }

    private void initCirclePaint() {
        circlePaint.setColor(Color.BLUE);
        circlePaint.setAntiAlias(true);// 抗锯齿
        circlePaint.setDither(true);
        circlePaint.setStyle(Paint.Style.FILL);//实心
    }

    private void initNumPaint() {
        numPaint.setTextSize(20); // 字体大小
        numPaint.setTypeface(Typeface.DEFAULT); // 采用默认的宽度
        numPaint.setColor(Color.WHITE);
    }

    private void initLinePaint() {
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(Color.BLUE);
    }
}
