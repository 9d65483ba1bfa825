package enfc.metro.usercenter_security_code;

import com.google.common.eventbus.Subscribe;

import de.greenrobot.event.EventBus;

import enfc.metro.model.HttpModel;
import enfc.metro.model.Metro_ChangeSecurityCodeModel;
import enfc.metro.model.Metro_CheckIDCardNumModel;
import enfc.metro.model.Metro_CheckSecurityCode;

/**
 * 修改密码的模型层
 */
public class MdlChangeSecurityCode implements iMdlChangeSecurityCode {

	/**
	 * Presenter that receives results and drives the dialog and screen.
	 */
	private iPreChangeSecurityCode activity;

	public MdlChangeSecurityCode(iPreChangeSecurityCode activity) {
		this.activity = activity;
		// Registered on construction. unRegisterEventBus must be called, as onDestroy does through
		// the presenter, or the bus keeps this object and its presenter alive.
		EventBus.getDefault().register(this);
	}

	@Override
	public void Metro_SetSecurityCode( Metro_ChangeSecurityCodeModel changeSecurityCodeModel) {
	}

	@Override
	public void Metro_CheckSecurityCode(Metro_CheckSecurityCode checkSecurityCode) {
	}

	@Override
	public void Metro_CheckIDCardNum(Metro_CheckIDCardNumModel checkIDCardNumModel) {
	}

	@Override
	public void unRegisterEventBus() {
		EventBus.getDefault().unregister(this);
	}

	@Subscribe
	public void onEventMainThread(HttpModel event) {

		if (event instanceof Metro_ChangeSecurityCodeModel) {
			// A change result closes the screen before the dialog is stopped.
			activity.hide();
			activity.stopProgressDialog();

		} else if (event instanceof Metro_CheckSecurityCode) {
			activity.stopProgressDialog();
		}else if(event instanceof Metro_CheckIDCardNumModel){
			activity.stopProgressDialog();
		}

	}

	public  void setInitSecurityCode(String initSecurityCode) {

		Metro_ChangeSecurityCodeModel model = new Metro_ChangeSecurityCodeModel();
		// The initial code goes into a fresh model and back through the presenter's set call.
		model.setInitialSecurityCode(initSecurityCode);

		activity.Metro_SetSecurityCode(model);
	}

}
