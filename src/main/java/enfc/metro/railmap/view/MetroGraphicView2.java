/*
 * A SurfaceView that draws the rail map from a background DrawThread instead of from onDraw. The
 * surface callbacks start and stop the thread, which redraws in a loop while its run flag is set.
 * refresh only stores the plot, scale and translation and sets v_bDraw, and the loop picks them up
 * on its next pass. Until refresh is first called, the loop paints plain white.
 */
package enfc.metro.railmap.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import enfc.metro.R;
import enfc.metro.railmap.business.AndroidCanvasDevice;
import enfc.metro.railmap.business.IPlot;
import enfc.metro.railmap.business.MetroController;

public class MetroGraphicView2 extends SurfaceView implements  SurfaceHolder.Callback {

	private DrawThread mThread=null;

	private String LOG_TAG = MetroGraphicView.class.getSimpleName();

	private IPlot v_Plot;
	private float v_TransX = 0.0f;
	private float v_TransY = 0.0f;
	private float v_Scale = 1.0f;
	private Resources v_Res;
	/**
	 * volatile so that the draw thread sees the switch made by refresh; the other drawing fields
	 * are plain and are read without a lock.
	 */
	private volatile boolean v_bDraw = false;

	public MetroGraphicView2(Context context)
	{
		super(context);
		v_Res = getResources();
		init();
	}

	public MetroGraphicView2(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Every constructor sets v_Res, since the draw loop and clearView both call
		// v_Res.getColor.
		v_Res = getResources();

		init();
	}

	public  MetroGraphicView2(Context context, AttributeSet attrs, int defStyle)
	{
		super(context,attrs,defStyle);
		v_Res = getResources();
		init();
	}

	
	private void init()
	{
		Log.d(LOG_TAG, "init");
		SurfaceHolder holder = getHolder();
		holder.addCallback(this);
		// The thread is created here but started only in surfaceCreated, once a surface exists.
		mThread=new DrawThread(holder);		
	}

	public void  clearView() {
		mThread.clearView();
	}


	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		Log.d(LOG_TAG, "onSizeChanged");
		super.onSizeChanged(w, h, oldw, oldh);
	}

	public void surfaceCreated(SurfaceHolder holder) {
		Log.d(LOG_TAG, "surfaceCreated");
		if (mThread != null) {
			mThread.setRun(true);
			try {
				// A Thread can be started only once, so after surfaceDestroyed has stopped the old
				// one, a fresh DrawThread is made and started.
				if(mThread.getState()== Thread.State.NEW)
				{
					mThread.start();
				}
				else
				{
					holder.addCallback(this);
					mThread = new DrawThread(holder);
					mThread.setRun(true);
					mThread.start();
				}
			} catch (Exception e) {
				// IllegalThreadStateException ignored
			}
		}
	}


	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		Log.d(LOG_TAG, "surfaceChanged");
	}


	public void surfaceDestroyed(SurfaceHolder holder) {
		Log.d(LOG_TAG, "surfaceDestroyed");
		// Only clears the flag: the loop leaves after its current pass, and this call does not
		// wait for it.
		mThread.setRun(false);
	}


	public class DrawThread extends  Thread{
		private SurfaceHolder mHolder=null;
		private volatile boolean isRun=false;

		public DrawThread(SurfaceHolder holder) {
			Log.d(LOG_TAG, "DrawThread Constructor");
			mHolder=holder;
		}

		public void run(){
			Canvas canvas=null;
			while(isRun){
				// Locking on the holder keeps clearView from locking the canvas while this loop
				// holds it.
				synchronized (mHolder) {
					canvas = mHolder.lockCanvas();
					// There is no canvas while the surface is not ready; the loop retries at once
					// as long as the run flag stays set.
					if (canvas == null) {
						continue;
					}
					if (v_bDraw) {
						canvas.drawColor(v_Res.getColor(R.color.white));

						AndroidCanvasDevice lv_Canvas = new AndroidCanvasDevice(canvas);
						try {
							MetroController.getInstance().DrawRail(lv_Canvas, v_Plot, v_Scale, v_TransX, v_TransY);
						} catch (Exception e) {
							Log.i("Error MetroGraphicView", e.toString());
						} finally {
							// Posting in finally unlocks the canvas even when DrawRail throws, so
							// the next lockCanvas can succeed.
							mHolder.unlockCanvasAndPost(canvas);
						}
					}else
					{
						canvas.drawColor(Color.WHITE);
						mHolder.unlockCanvasAndPost(canvas);
					}
				}
			}
		}
		public void setRun(boolean run) {
			isRun = run;
		}

		public void clearView() {
			synchronized (mHolder) {
				Canvas canvas = mHolder.lockCanvas();
				if (canvas == null) {
					return;
				}
				canvas.drawColor(v_Res.getColor(R.color.white));
				mHolder.unlockCanvasAndPost(canvas);

			}
		}
	}

	/**
	 * 设定相关数据
	 * @param plot 引导对象
	 * @param scale 缩放比
	 * @param transX 当前中心Point的X坐标
	 * @param transY 当前中心Point的Y坐标
	 */
	public void refresh(IPlot plot,float scale,float transX,float transY){
		v_Plot = plot;
		v_TransX = transX;
		v_TransY = transY;
		v_bDraw = true;

		v_Scale = scale;
	}

}
