/*
 * Shows a guide screen that counts down from 10 seconds and then opens ShowQrActivity, passing on
 * the QrData it was started with. initView reads the "qrData" extra and posts the first what=22
 * message one second later. Each handled message lowers recLen, updates the label and reposts
 * itself until recLen reaches 0, then triggers the same click as the "know" button. onClick
 * removes any pending countdown messages before starting the next screen and finishing, and
 * onDestroy clears whatever is still queued.
 */
package enfc.metro.metro_mobile_car.qr_code;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.metro_mobile_car.qr_code.bean.QrData;

@NBSInstrumented
public class QrCodeGuideActivity extends BaseAppCompatActivity implements View.OnClickListener{
	
	private TextView mKnow;
	/**
	 * Seconds left on the countdown; the first tick shows 9, so the label never shows 10.
	 */
	private int recLen = 10;
	private TextView mCountDown;
	
	private int count = 0;
	final Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			// Trace: the tick at about 1s sets recLen to 9 and reposts, and so on; at about 10s
			// recLen becomes 0, the label reads "0S…" and no repost happens, so performClick runs
			// exactly once from here.
			if (msg.what == 22) {
				recLen--;
				mCountDown.setText(recLen+"S后进入二维码");

				if (recLen > 0) {
					Message message = Message.obtain();
					message.what = 22;
					handler.sendMessageDelayed(message, 1000); // send message
				} else {
					// countdown finished: act as if the user tapped the button
					mKnow.performClick();
				}
			}

		}
	};


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qr_code_guide);
		initView();
	}


	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
	}

	@Override
	public void onPostResume() {
		super.onPostResume();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		// Cleared before super so that no queued tick touches the views or relaunches the QR
		// screen after the activity is gone.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}



	private void initView(){
		mKnow = (TextView) findViewById(R.id.know);
		mKnow.setOnClickListener(this);
		mCountDown = (TextView) findViewById(R.id.count_down);
		// getExtras() is null when the intent carries no extras, so starting this screen without a
		// "qrData" extra throws here; a missing key only yields null, which is forwarded as is.
		qrData = (QrData) getIntent().getExtras().getSerializable("qrData");
		Message message = Message.obtain();
		message.what = 22;
		handler.sendMessageDelayed(message, 1000);
	}

	private QrData qrData;
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.know:
			// Stops a tick that is already queued from firing performClick a second time and
			// starting ShowQrActivity twice when the user taps before the countdown ends.
			handler.removeMessages(22);
			Intent  intent = new Intent(QrCodeGuideActivity.this, ShowQrActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("qrData", qrData);
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;

		default:
			break;
		}
	}
}
