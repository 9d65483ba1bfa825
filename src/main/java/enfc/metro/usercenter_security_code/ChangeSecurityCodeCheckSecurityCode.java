/*
 * Keypad-driven screen for a six-digit security code, run as a small state machine on Flag. The
 * intent picks the starting step: check the current code, set a first code, or enter a code for
 * the forgotten-code path. The keypad listener advances the step on each complete six-digit entry.
 * Server replies come back through the presenter as checkPassed and hide. The presenter is created
 * before the views and listener that send requests through it, and it is released in onDestroy.
 */
package enfc.metro.usercenter_security_code;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jungly.gridpasswordview.GridPasswordView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.Timer;

import enfc.metro.R;
import enfc.metro.custom.numberkeyboard.NumKeyPad;
import enfc.metro.custom.numberkeyboard.NumKeyPad.NumKeyPadClickListener;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.model.Metro_ChangeSecurityCodeModel;
import enfc.metro.model.Metro_CheckSecurityCode;
import enfc.metro.tools.ToastUtil;
import enfc.metro.tools.UserUtil;
import enfc.metro.toolview.CustomProgressDialog;

/**
 * 修改支付密码
 */
@NBSInstrumented
public class ChangeSecurityCodeCheckSecurityCode extends BaseAppCompatActivity implements
		iViewChangeSecurityCode,TraceFieldInterface {


	/**
	 * Extra naming the class to open after a first code is set; see hide.
	 */
	public static final String INTENT_STRING_CLASSNAME = "className_next";
	/**
	 * Read as a String. Null or "0" means change the current code, "1" (or the boolean true) means
	 * set a first code, and any other value starts the forgotten-code flow.
	 */
	public static final String INTENT_BOOLEAN_INITIAL_SECURITY_CODE = "initialSecurityCode";

	private NumKeyPad numKeyPad;
	private GridPasswordView passWord_view;
	private TextView ChangeSecurity_Tip;
	/**
	 * True only when the intent asked for a first code. hide uses it to decide whether to open the
	 * next screen.
	 */
	private boolean isInitialCode = false;
	private Button ChangeSecurity_Btn_ChangePw;

	/**
	 * A single model is reused for every set request, and its new code is overwritten before each
	 * send.
	 */
	Metro_ChangeSecurityCodeModel changeSecurityCodeModel;

	private String classNameStr = "";
	private String InputPassWord = "";
	private String oldSecurityCode = "";
	private String newSecurityCode1 = "";// 第一次输入新密码
	private String newSecurityCode2 = "";// 第二次输入新密码
	private int detchTime = 5;
	/**
	 * Starts at 0, which matches no step. GetIntent always replaces it with one of the four step
	 * values below.
	 */
	private int Flag = 0;
	/**
	 * Step values compared with ==. The shown code never reassigns them, so each one stays
	 * distinct.
	 */
	private int OLDSECURITYCODE = 1;
	private int NEWSECRUITYCODE = 2;
	private int NEWCONFIRMSECRUITYCODE = 3;
	private int FORGETOLDSECURITYCODE = 4;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_security_code);

		// 初始化表现层
		preChangeSecurityCode = new PreChangeSecurityCode(this);
		changeSecurityCodeModel = new Metro_ChangeSecurityCodeModel();

		InitView();
		// Must follow InitView, because it writes to the tip view and the change button found
		// there.
		GetIntent();
		setNumKeyPadListener();

	}

	@Override
	public void onStart() {
		super.onStart();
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
	public void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// Takes the model off the event bus, so later replies are not delivered to it.
		preChangeSecurityCode.unRegisterEventBus();
		super.onDestroy();
	}

	private void InitView() {

		numKeyPad = (NumKeyPad) findViewById(R.id.numkeyPad_ChangeSecurityCode);
		findViewById(R.id.changesecuritycode_title_ivw_backto).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});

		passWord_view = (GridPasswordView) findViewById(R.id.passwordview_ChangeSecurityCode);

		ChangeSecurity_Tip = (TextView) findViewById(R.id.ChangeSecurity_Tip);

		ChangeSecurity_Btn_ChangePw = (Button) findViewById(R.id.ChangeSecurity_Btn_ChangePw);
		// Opens SMS verification with the flag "02". That screen passes the flag back on success,
		// and GetIntent here sends "02" down the forgotten-code branch.
		ChangeSecurity_Btn_ChangePw.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ChangeSecurityCodeCheckSecurityCode.this,
						ChangeSecurityCodeCheckMsg.class);
				intent.putExtra(ChangeSecurityCodeCheckMsg.INTENT_STRING_FLAG, "02");
				startActivity(intent);
			}
		});

	}

	/**
	 * 数字键盘的单击时间.
	 */
	private void setNumKeyPadListener() {

		numKeyPad.setOnNumKeyPadClickListener(new NumKeyPadClickListener() {

			@Override
			public void InputPwd(View view, StringBuffer psw) {
				// The boxes mirror the keypad buffer before any step logic runs.
				passWord_view.setPassWord(psw.toString());

				if (Flag == OLDSECURITYCODE) {
					if (psw.toString().length() == 6) {
						oldSecurityCode = (psw.toString());
						// The step changes to new-code entry only when the reply calls
						// checkPassed.
						preChangeSecurityCode.Metro_CheckSecurityCode(new Metro_CheckSecurityCode(oldSecurityCode));
					}
				} else if (Flag == NEWSECRUITYCODE) {

					newSecurityCode1 = (psw.toString());
					if (newSecurityCode1.length() == 6) {
						final Timer timer = new Timer();
						Runnable runnable = new Runnable() {
							@Override
							public void run() {
								// Each Timer serves one task, so the task cancels it first.
								timer.cancel();
								Flag = NEWCONFIRMSECRUITYCODE;
								clearEntry();
								ChangeSecurity_Tip.setText("请再次输入6位数字密码");
								ChangeSecurity_Tip
										.setTextColor(getResources().getColor(R.color.black));
							}
						};
						timer.schedule(new PassStrTask(runnable), 1000);

					}

				} else if (Flag == NEWCONFIRMSECRUITYCODE) {
					newSecurityCode2 = (psw.toString());

					// Example: with a first entry of 123456, a confirmation of 123465 takes the
					// mismatch branch, and 123456 takes the submit branch.
					if (newSecurityCode2.length() != 6) {
						return;
					} else if (!newSecurityCode1.equals(newSecurityCode2)) {
						final Timer timer = new Timer();
						Runnable runnable = new Runnable() {
							@Override
							public void run() {
								timer.cancel();
								Flag = NEWSECRUITYCODE;
								ChangeSecurity_Tip.setText("两次密码输入不一致,请重新输入");
								ChangeSecurity_Tip.setTextColor(getResources().getColor(
										R.color.red));
								newSecurityCode1 = "";
								newSecurityCode2 = "";
								// Resets the keypad buffer. The boxes were already emptied when
								// the task was scheduled.
								numKeyPad.formatNumber();
							}
						};

						timer.schedule(new PassStrTask(runnable), 1000);

						passWord_view.setPassWord("");
						return;
					} else {
						// The flag stays at confirmation while the request runs. The reply then
						// calls hide.
						Flag = NEWCONFIRMSECRUITYCODE;

						if (isInitialCode) {
							// 设置安全码;
							changeSecurityCodeModel.setNewSecurityCode(newSecurityCode1);
							preChangeSecurityCode.Metro_SetSecurityCode(changeSecurityCodeModel);
						} else {
							// 修改安全码;
							changeSecurityCodeModel.setNewSecurityCode(newSecurityCode1);
							preChangeSecurityCode.Metro_SetSecurityCode(changeSecurityCodeModel);

						}

					}
				} else if (Flag == FORGETOLDSECURITYCODE) {
					if (psw.toString().length() == 6) {
						// The entered code is handed on as an initial code before the real-name
						// (ID number) check opens. This screen then closes.
						preChangeSecurityCode.setSecurityCode(psw.toString());

						Intent intent = new Intent(
								ChangeSecurityCodeCheckSecurityCode.this,
								ChangeSecurityCodeCheckIdCard.class);

						// Tells the ID check screen that it was opened to register a code.
						intent.putExtra(ChangeSecurityCodeCheckIdCard.INTENT_FORGETSECURITYCODE,
								ChangeSecurityCodeCheckIdCard.REGEISTSECRUITYCODE);

						startActivity(intent);
						finish();
					}

				}

			}

			@Override
			public void DeletePwd(View view, StringBuffer psw) {
				passWord_view.setPassWord(psw.toString());
			}

			@Override
			public void ClearPwd(View view, StringBuffer psw) {
				passWord_view.setPassWord(psw.toString());
			}
		});

	}

	private void GetIntent() {

		Intent intent = getIntent();
		// May be null, in which case hide opens nothing.
		classNameStr = intent.getStringExtra(INTENT_STRING_CLASSNAME);
		// the QR-ride tab asks for a first code with the boolean true
		String changePwType = intent.getBooleanExtra(INTENT_BOOLEAN_INITIAL_SECURITY_CODE, false) ? "1"
				: intent.getStringExtra(INTENT_BOOLEAN_INITIAL_SECURITY_CODE);

		// A String extra makes the boolean lookup above return its default false, so the String
		// itself is tested here.
		if (changePwType == null || changePwType.equals("0")) {
			isInitialCode = false;
			Flag = OLDSECURITYCODE;
			ChangeSecurity_Tip.setText("请输入当前6位数字密码");
			ChangeSecurity_Btn_ChangePw.setVisibility(View.VISIBLE);

		} else if (changePwType.equals("1")) {
			isInitialCode = true;
			Flag = NEWSECRUITYCODE;
			ChangeSecurity_Tip.setText("请输入6位数字密码");
			ChangeSecurity_Btn_ChangePw.setVisibility(View.INVISIBLE);

		} else {
			// isInitialCode keeps its default false, so hide opens no follow-on screen on this
			// path.
			Flag = FORGETOLDSECURITYCODE;
			ChangeSecurity_Tip.setText("请输入当前6位数字密码");
			ChangeSecurity_Btn_ChangePw.setVisibility(View.INVISIBLE);
			findViewById(R.id.changesecuritycode_title_tv_des).setVisibility(View.GONE);
			ChangeSecurity_Btn_ChangePw.setVisibility(View.GONE);

		}

	}

	@Override
	public void startProgressDialog(String Message) {
		// The dialog is built once and reused until stopProgressDialog drops it.
		if (progressDialog == null) {
			progressDialog = CustomProgressDialog.createDialog(this);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

		}
		progressDialog.setMessage(Message);
		progressDialog.show();
	}

	@Override
	public void stopProgressDialog() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
			// Dropping the reference makes the next start build a fresh dialog.
			progressDialog = null;
		}
	}

	/** A first code set goes on to the screen the opener named, with the opener's extras. */
	@Override
	public void hide() {
		// Changing an existing code, or a missing class name or stored code, only finishes the
		// screen.
		if (isInitialCode && !TextUtils.isEmpty(classNameStr) && !TextUtils.isEmpty(UserUtil.securityCode)) {
			startActivity(new Intent(getIntent()).setClassName(this, classNameStr));
		}
		finish();

	}

	/** The current code was right: the new one is entered next. */
	@Override
	public void checkPassed() {
		Flag = NEWSECRUITYCODE;
		// Clears the six current digits, so new-code entry starts empty.
		clearEntry();
		ChangeSecurity_Tip.setText("请输入新的6位数字密码");
	}

	/** Empties the keypad's digits and the boxes for the next entry. */
	private void clearEntry() {
		// Both calls are needed, because the keypad keeps its own buffer apart from the boxes it
		// fills.
		numKeyPad.formatNumber();
		passWord_view.setPassWord("");
	}

	@Override
	public void showToast(String Infor) {

		ToastUtil.showToast(Infor, this);
	}

	// 供数字键盘回调类访问的方法
	int getFlag() {
		return Flag;
	}

	/**
	 * The value is not checked against the four steps. Any other value makes key presses only
	 * update the boxes.
	 */
	void setFlag(int flag) {
		Flag = flag;
	}

	int getOldSecurityCodeFlag() {
		return OLDSECURITYCODE;
	}

	int getNewSecurityCodeFlag() {
		return NEWSECRUITYCODE;
	}

	int getNewConfirmSecurityCodeFlag() {
		return NEWCONFIRMSECRUITYCODE;
	}

	int getForgetOldSecurityCodeFlag() {
		return FORGETOLDSECURITYCODE;
	}

	TextView getTipView() {
		return ChangeSecurity_Tip;
	}

	GridPasswordView getPasswordView() {
		return passWord_view;
	}

	iPreChangeSecurityCode getPreChangeSecurityCode() {
		return preChangeSecurityCode;
	}

	String getOldSecurityCode() {
		return oldSecurityCode;
	}

	void setOldSecurityCode(String securityCode) {
		oldSecurityCode = securityCode;
	}

	String getNewSecurityCode1() {
		return newSecurityCode1;
	}

	void setNewSecurityCode1(String securityCode) {
		newSecurityCode1 = securityCode;
	}

	String getNewSecurityCode2() {
		return newSecurityCode2;
	}

	void setNewSecurityCode2(String securityCode) {
		newSecurityCode2 = securityCode;
	}

	boolean isInitialSecurityCode() {
		return isInitialCode;
	}

	/**
	 * Created on first use by startProgressDialog and set back to null by stopProgressDialog.
	 */
	protected CustomProgressDialog progressDialog = null;
	/**
	 * Assigned in onCreate. Every request and the event-bus release go through it.
	 */
	private iPreChangeSecurityCode preChangeSecurityCode;
	private Handler mHandler;

}
