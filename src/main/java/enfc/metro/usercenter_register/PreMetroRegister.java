/*
 * Passes register-screen actions to MdlMetroRegister and relays its outcomes, dialogs and toasts
 * to the view, with no logic of its own. init has to run first: until then both the view and the
 * model are null, and every other method dereferences one of them.
 */
package enfc.metro.usercenter_register;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.model.Metro_CheckMessCode;

public class PreMetroRegister implements iPreMetroRegister {

	private iViewMetroRegister activity;
	private iMdlMetroRegister model;

	static {
		fixHelper.fixfunc(new int[]{5051, 5052, 5053, 5054, 5055, 5056, 5057, 5058, 5059, 5060, 5061, 5062});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}


	@Override
	public void RegisterEventBus() {
		// ViewMetroRegisterProto calls this in onResume and calls unRegisterEventBus in onDestroy.
		model.RegisterEventBus();
	}

	@Override
	public void sendVerifyRequest(VerifyInfo info) {
		model.sendVerifyRequest(info);
	}

	@Override
	public void checkMessCode(Metro_CheckMessCode message) {
		model.checkMessCode(message);
	}

	@Override
	public void sendMessCodeResult(boolean res) {
		activity.sendMessCodeResult(res);
	}

	@Override
	public void sendRegisterRequest(RegisterInfo ip) {
		model.sendRegisterRequest(ip);
	}

	@Override
	public void startProgressDialog(String dialogStr) {
		activity.startProgressDialog(dialogStr);
	}


	@Override
	public void stopProgressDialog() {
		activity.stopProgressDialog();
	}

	@Override
	public void showSingleBtnDialog(String title, String mess) {
		activity.showSingleBtnDialog(title, mess);
	}

	@Override
	public void showToast(String mess) {
		activity.showToast(mess);
	}

	@Override
	public void unRegisterEventBus() {
		model.unRegisterEventBus();
	}

	@Override
	public void hideActivity() {
		activity.hide();
	}

	@Override
	public void init(iViewMetroRegister view) {
		activity = view;
		// The model is given this presenter when it is made, so a second init replaces both the
		// view and the model.
		model = new MdlMetroRegister(this);
	}
	
}
