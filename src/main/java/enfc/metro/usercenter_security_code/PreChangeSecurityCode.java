/*
 * Presenter that sits between the code screens and the model. Each screen-facing call goes to the
 * screen it was built with, and each request goes to the model it creates. setSecurityCode starts
 * the initial-code request through the model, which calls back into this presenter to send it.
 */
package enfc.metro.usercenter_security_code;

import enfc.metro.model.Metro_ChangeSecurityCodeModel;
import enfc.metro.model.Metro_CheckIDCardNumModel;
import enfc.metro.model.Metro_CheckSecurityCode;

public class PreChangeSecurityCode implements iPreChangeSecurityCode {

	private iViewChangeSecurityCode activity;

	private MdlChangeSecurityCode mdlChangeSecurityCode;

	public PreChangeSecurityCode(iViewChangeSecurityCode activity) {

		this.activity = activity;

		// Building the model registers it on the event bus, so unRegisterEventBus must be called
		// when the screen ends.
		mdlChangeSecurityCode = new MdlChangeSecurityCode(this);

	}

	@Override
	public void hide() {
		activity.hide();
	}

	@Override
	public void startProgressDialog(String Message) {
		activity.startProgressDialog(Message);
	}

	@Override
	public void stopProgressDialog() {
		activity.stopProgressDialog();
		
	}

	@Override
	public void showToast(String Infor) {
		activity.showToast(Infor);
	}

	@Override
	public void checkPassed() {
		activity.checkPassed();
	}

	@Override
	public void Metro_SetSecurityCode(Metro_ChangeSecurityCodeModel changeSecurityCodeModel) {

		mdlChangeSecurityCode.Metro_SetSecurityCode( changeSecurityCodeModel);
	}

	@Override
	public void Metro_CheckSecurityCode(Metro_CheckSecurityCode checkSecurityCode) {
		mdlChangeSecurityCode.Metro_CheckSecurityCode(checkSecurityCode);
	}

	@Override
	public void Metro_CheckIDCardNum(Metro_CheckIDCardNumModel checkIDCardNumModel) {

		mdlChangeSecurityCode.Metro_CheckIDCardNum(checkIDCardNumModel);
	}

	@Override
	public void unRegisterEventBus() {
		mdlChangeSecurityCode.unRegisterEventBus();
	}

	@Override
	public void setSecurityCode(String securityCode)
	{
		mdlChangeSecurityCode.setInitSecurityCode(securityCode);
	}
}
