package enfc.metro.usercenter_register;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.model.Metro_CheckMessCode;

/**
 * Presenter for registration that sits between iViewMetroRegister and iMdlMetroRegister.
 * init(view) supplies the view.
 */
public class PreMetroRegister implements iPreMetroRegister {

	private iViewMetroRegister activity;
	private iMdlMetroRegister model;

	static {
		fixHelper.fixfunc(new int[]{5051, 5052, 5053, 5054, 5055, 5056, 5057, 5058, 5059, 5060, 5061, 5062});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}


	/**
	 * Each method here is native and must be bound before its first call.
	 */
	@Override
	public native void RegisterEventBus();

	@Override
	public native void sendVerifyRequest(VerifyInfo info);

	@Override
	public native void checkMessCode(Metro_CheckMessCode message);

	/**
	 * Takes only a success flag. Unlike the login presenter, it receives no error code or message.
	 */
	@Override
	public native void sendMessCodeResult(boolean res);

	@Override
	public native void sendRegisterRequest(RegisterInfo ip);

	@Override
	public native void startProgressDialog(String dialogStr);


	@Override
	public native void stopProgressDialog();

	@Override
	public native void showSingleBtnDialog(String title, String mess);

	@Override
	public native void showToast(String mess);

	@Override
	public native void unRegisterEventBus();

	@Override
	public native void hideActivity();

	@Override
	public native void init(iViewMetroRegister view);
	
}
