/*
 * Full-screen popup that gives help for one screen: an audio clip played in place, a video opened
 * in PlayerActivity, and an online customer-service entry. The constructor picks the title and
 * media addresses from ViewFlag. Callers then call init to size the window to the display and
 * showMoreWindow to inflate the layout, wire clicks, set a blurred snapshot of the activity as
 * background and show it. init should come first, since statusBarHeight stays 0 until it runs.
 * isPlay and mediaPlayer hold the audio state shared by onClick, startMusic and the error path,
 * and recycle frees the cached blur bitmap.
 */
package enfc.metro.metro_mobile_car.qr_code.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.custom.GifView;
import enfc.metro.customer_zhichi.ZhichiUtil;
import enfc.metro.main.player.PlayerActivity;
import enfc.metro.tools.UserUtil;
import enfc.metro.usercenter_login.Metro_LoginActivity;

/**
 * 帮助弹窗：提供音频、视频和在线客服入口
 */
@NBSInstrumented
public class HelpWindow extends PopupWindow implements View.OnClickListener {

	Activity mContext;
	private String TAG= HelpWindow.class.getSimpleName();
	private Bitmap mBitmap = null;
	private Bitmap overlay=null;
	private int mResource;
	private int mViewFlag;
	private ImageView iconMp3;
	private TextView mp3play;
	private MediaPlayer mediaPlayer;
	/**
	 * Defaults used when ViewFlag matches no case, that is anything outside 1 to 11.
	 */
	private String nowMusic="http://media.example/01shouye.mp3";
	private String nowVoide="http://media.example/1shouye.mp4";
	private TextView title_message;
	private String Title="";

	private boolean isPlay;
	private int statusBarHeight;

	public HelpWindow(Activity context,int resource, int ViewFlag) {
		this.mContext = context;
		mResource = resource;
		mViewFlag = ViewFlag;
		InitTopData(mViewFlag);
	}
	
	/**
	 * Flags 1 and 2 share a title but use different media. Flags 4 to 7 share one video and differ
	 * only in their audio.
	 */
	private void InitTopData(int ViewFlag){
		switch (ViewFlag) {
		case 1:
			Title = "二维码乘车使用帮助";
			nowMusic = "http://media.example/03erweimachengcheshiyongbangzhu-yewu.mp3";//二维码正常乘车操作步骤音频
			nowVoide = "http://media.example/erweima0304erweimachengche.mp4";//二维码正常乘车操作步骤视频
			break;
		case 2:
			Title = "二维码乘车使用帮助";
			nowMusic = "http://media.example/QR04erweimachengcheshoushi.mp3";//二维码手势乘车使用步骤音频
			nowVoide = "http://media.example/QR4erweimachengche.mp4";//二维码手势乘车使用步骤视频
			break;
		case 3:
			Title = "在线购票帮助";
			nowMusic = "http://media.example/QR02zaixiangoupiaobangzhu.mp3";//在线购票帮助音频
			nowVoide = "http://media.example/QR02zaixiangoupiaoshipinbangzhu.mp4";//在线购票帮助视频
			break;
		case 4:
			Title = "待支付订单帮助";
			nowMusic = "http://media.example/QR07daizhifudingdanbangzhu.mp3";//待支付订单帮助音频
			nowVoide = "http://media.example/QR05dingdanshipinbangzhu.mp4";//待支付订单帮助视频
			break;
		case 5:
			Title = "待使用订单帮助";
			nowMusic = "http://media.example/QR08daishiyongdingdanbangzhu.mp3";//待使用订单帮助音频
			nowVoide = "http://media.example/QR05dingdanshipinbangzhu.mp4";//待使用订单帮助视频
			break;
		case 6:
			Title = "退款订单帮助";
			nowMusic = "http://media.example/QR05tuikuandingdanbangzhu.mp3";//退款订单帮助音频
			nowVoide = "http://media.example/QR05dingdanshipinbangzhu.mp4";//退款订单帮助视频
			break;
		case 7:
			Title = "完成订单帮助";
			nowMusic = "http://media.example/QR06yiwanchengdingdanbangzhu.mp3";//完成订单帮助音频
			nowVoide = "http://media.example/QR05dingdanshipinbangzhu.mp4";//完成订单帮助视频
			break;
		case 8:
			Title = "网络取票机取票帮助";
			nowMusic = "http://media.example/QR03wangluoqupiaojiqupiaobangzhu.mp3";//网络取票机取票帮助音频
			nowVoide = "http://media.example/QR03wangluoqupiaojiqupiaoshipinbangzhu.mp4";//网络取票机取票帮助视频
			break;
		case 9:
			Title = "二维码乘车开通帮助";
			nowMusic = "http://media.example/QR02erweimakaitong.mp3";//二维码开通教程音频
			nowVoide = "http://media.example/erweima02kaitongerweima.mp4";//二维码开通教程视频
			break;
		case 10:
			Title = "线路查询帮助";
			nowMusic = "http://media.example/QR04luxianchaxunbangzhu.mp3";
			nowVoide = "http://media.example/QR04luxianchaxunshipinbangzhu.mp4";
			break;
		case 11:
			Title = "首页帮助";
			nowMusic = "http://media.example/QR01shouyebangzhu.mp3";
			nowVoide = "http://media.example/QR01shouyeshipinbangzhu.mp4";
			break;


		default:
			break;
		}
	}


	public void init() {
		Rect frame = new Rect();
		mContext.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		// The top of the visible display frame is taken as the status bar height and later used as
		// the vertical offset in showAtLocation.
		statusBarHeight = frame.top;
		DisplayMetrics dm = new DisplayMetrics();
		mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
		mWidth = dm.widthPixels;
		mHeight = dm.heightPixels;
		//设置pop宽高  为屏幕宽高
		setWidth(mWidth);
		setHeight(mHeight);
	}

	/**高斯模糊背景*/
	private Bitmap blur() {
		// The blurred bitmap is cached, so later shows reuse the screen as it was first captured
		// until recycle() clears it.
		if(overlay!=null) {
			return overlay;
		}
		long startMs = System.currentTimeMillis();
		View view =  mContext.getWindow().getDecorView();
		view.setDrawingCacheEnabled(true);
		view.buildDrawingCache(true);
		mBitmap = view.getDrawingCache();
		int radius =2;
		float scaleRatio =8;
		// Example: a 1080×1920 decor view gives a 135×240 bitmap, and the 1/8 canvas scale draws
		// the whole screenshot into it. Blurring this small copy touches 64 times fewer pixels
		// than the full-size one.
		overlay = Bitmap.createBitmap((int) (view.getMeasuredWidth() / scaleRatio), (int) (view.getMeasuredHeight() / scaleRatio), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(overlay);
		canvas.translate(-view.getLeft() / scaleRatio, -view.getTop() / scaleRatio);
		canvas.scale(1 / (float) scaleRatio, 1 / (float) scaleRatio);
		Paint paint = new Paint();
		paint.setFlags(Paint.FILTER_BITMAP_FLAG);
		canvas.drawBitmap(mBitmap, 0, 0, paint);
		overlay = FastBlur.doBlur(overlay, (int) radius, true);
		Log.i(TAG, "blur time is:" + (System.currentTimeMillis() - startMs));
		return overlay;
	}

	
	private int mWidth,mHeight;

	public void showMoreWindow(View paramView) {
		LinearLayout localLinearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(mResource, null);
		setContentView(localLinearLayout);
		localLinearLayout.findViewById(R.id.close).setOnClickListener(this);
		localLinearLayout.findViewById(R.id.video).setOnClickListener(this);
		iconMp3 = (ImageView)localLinearLayout.findViewById(R.id.icon_mp3);
		iconMp3.setOnClickListener(this);
		mp3play = (TextView)localLinearLayout.findViewById(R.id.mp3);

		// With flag 11 the window offers no customer-service action, because no listener is
		// attached.
		if(mViewFlag != 11) {
			localLinearLayout.findViewById(R.id.window_help_callservice).setOnClickListener(this);
		}

		title_message=(TextView)localLinearLayout.findViewById(R.id.title_message);
		title_message.setText(Title);
		// The animated guide plays only for the two QR riding flags, 1 and 2.
		if(1 == mViewFlag || 2 == mViewFlag){
			GifView gif = (GifView)localLinearLayout.findViewById(R.id.gif_view);
			gif.setGifResource(R.drawable.qrcode_gif);
			gif.play();
		}
		// The blurred screenshot becomes the popup background, so the help content appears over a
		// frosted copy of the activity.
		setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), blur()));
        setOutsideTouchable(true);
        setFocusable(true);
        //底部对齐显示，垂直偏移为状态栏高度
        showAtLocation(paramView,Gravity.BOTTOM,0, statusBarHeight);
    }

	
	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		switch (v.getId()) {
		case R.id.close:
			// Audio is stopped before dismissing so playback does not outlive the window.
			// Dismissing does not free the blur bitmap; that needs recycle().
			if (isPlay) {
				stopMusic();
				isPlay=false;
			}
			this.dismiss();
			break;

		case R.id.icon_mp3://音频
			// The icon is disabled while the player prepares asynchronously, so a second tap
			// cannot start a second prepare. onPrepared or onMusicError enables it again. The
			// first tap shows the suspend icon and starts audio; the next tap stops it and
			// restores the play icon.
			if(!isPlay){
				iconMp3.setEnabled(false);
				iconMp3.setBackgroundResource(R.drawable.icon_suspend);
				isPlay=true;
				startMusic();
			}else{
				stopMusic();
				iconMp3.setBackgroundResource(R.drawable.icon_play);
				isPlay=false;
			}
			break;
		case R.id.video://视频
			// Audio is stopped first so it does not play over the video.
			if (isPlay) {
				stopMusic();
				isPlay=false;
			}
			Intent toMessList = new Intent(MyApplication.mContext, PlayerActivity.class);
			// The start uses the application context rather than an activity, which requires
			// FLAG_ACTIVITY_NEW_TASK.
			toMessList.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			toMessList.putExtra("playPath",nowVoide);
			MyApplication.mContext.startActivity(toMessList);
			break;
		case R.id.window_help_callservice:          //在线客服
			// Users who are not logged in are sent to the login screen instead of customer
			// service.
			if (UserUtil.hasLogin) {
				ZhichiUtil.openCustomer(mContext);
			}else {
				toLogin();
			}
			break;

		default:
			break;
		}
		NBSEventTraceEngine.onClickEventExit();
	}

	/**
	 * 去登录
	 */
	private void toLogin() {
		Intent toMessList = new Intent(MyApplication.mContext, Metro_LoginActivity.class);
		toMessList.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		MyApplication.mContext.startActivity(toMessList);
	}

	/**播放帮助音频**/
    private void startMusic(){
        try{
            // Any earlier player is released first, so a retry never leaves two players alive.
            releasePlayer();
            mediaPlayer=new MediaPlayer();
            // 通过网络取得MP3文件
            mediaPlayer.setDataSource(nowMusic);
            //设置音频文件类型
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    //播放mediaplayer加载的音频
                    mp.start();
                    iconMp3.setEnabled(true);
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    onMusicError();
                    // Returning true marks the error as handled, which keeps MediaPlayer from also
                    // calling a completion listener.
                    return true;
                }
            });
            //异步准备即将播放的音频
            mediaPlayer.prepareAsync();
        }catch (Exception e){
            e.printStackTrace();
            onMusicError();
        }
    }

    private void releasePlayer(){
        if(mediaPlayer!=null){
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Returns to the idle state from before the first tap: no player, isPlay false, play icon
     * shown, icon enabled.
     */
    private void onMusicError(){
        releasePlayer();
        isPlay=false;
        iconMp3.setEnabled(true);
        iconMp3.setBackgroundResource(R.drawable.icon_play);
    }


	/**
	 * Leaves isPlay and the icon untouched, so callers reset those themselves. stop() runs only
	 * while playing, but release() always runs, so a player still preparing is freed too.
	 */
	public void stopMusic(){
		if(mediaPlayer!=null){
			if(mediaPlayer.isPlaying()){
				mediaPlayer.stop(); // 停止播放
			}
			mediaPlayer.release(); // 回收资源
			mediaPlayer = null;
		}
    }


	/**
	 * Frees the cached blur so the next show captures the current screen again; repeated calls do
	 * nothing.
	 */
	public void recycle() {
		if(overlay!=null&&!overlay.isRecycled()) {
			overlay.recycle();
			overlay = null;
		}
	}

}
