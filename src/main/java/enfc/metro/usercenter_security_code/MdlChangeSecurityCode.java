/*
 * Model layer that sends the three user-centre requests and turns their replies into presenter
 * calls. Each request shows a progress dialog, then stamps the user ID, a Unix timestamp and an
 * HMAC computed with the user's key over the model's fields, and is queued. onEventMainThread
 * tells the three kinds of reply apart by model type, closes the dialog and reports the result.
 * The instance registers itself on the default bus when it is built, so unRegisterEventBus must be
 * called when its screen ends.
 */
package enfc.metro.usercenter_security_code;

import android.text.TextUtils;

import com.google.common.eventbus.Subscribe;

import de.greenrobot.event.EventBus;

import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.model.HttpModel;
import enfc.metro.model.Metro_ChangeSecurityCodeModel;
import enfc.metro.model.Metro_CheckIDCardNumModel;
import enfc.metro.model.Metro_CheckSecurityCode;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.tools.UserUtil;
import enfc.metro.usercenter_net.UserCenterService;

import okhttp3.RequestBody;

/**
 * 修改密码的模型层
 */
public class MdlChangeSecurityCode implements iMdlChangeSecurityCode {

	/**
	 * Receives every dialog, toast, checkPassed and hide call that this model makes.
	 */
	private iPreChangeSecurityCode activity;

	public MdlChangeSecurityCode(iPreChangeSecurityCode activity) {
		this.activity = activity;
		EventBus.getDefault().register(this);
	}

	/**
	 * Each request is signed with the user's key and its reply posted as the request itself (see
	 * onEventMainThread).
	 */
	@Override
	public void Metro_SetSecurityCode( Metro_ChangeSecurityCodeModel changeSecurityCodeModel) {
		activity.startProgressDialog("请稍候...");
		changeSecurityCodeModel.setUserID(UserUtil.UserID);
		changeSecurityCodeModel.setTs(HMAC.getUnixTimeStamp());
		// The MAC is reset before the field map is built, so a MAC left over from an earlier send
		// of this reused model does not feed into the new one.
		changeSecurityCodeModel.setMac(null);
		changeSecurityCodeModel.setMac(HMAC.CalcHMAC(UserUtil.Mac, HMAC.ConvertObjToMap(changeSecurityCodeModel)));
		UserCenterService service = RetrofitUtil.get(EnvSettings.getUserCenterUrl(), UserCenterService.class);
		RequestBody body = RequestBodyUtil.getBody(changeSecurityCodeModel);
		// a forgotten code is set anew as the initial one
		(changeSecurityCodeModel.getInitialSecurityCode() != null ? service.Metro_SetInitialSecurityCode(body)
				: service.Metro_SetSecurityCode(body)).enqueue(new RequestCallback<>(changeSecurityCodeModel));
	}

	@Override
	public void Metro_CheckSecurityCode(Metro_CheckSecurityCode checkSecurityCode) {
		activity.startProgressDialog("请稍候...");
		checkSecurityCode.setUserID(UserUtil.UserID);
		checkSecurityCode.setTs(HMAC.getUnixTimeStamp());
		checkSecurityCode.setMac(HMAC.CalcHMAC(UserUtil.Mac, HMAC.ConvertObjToMap(checkSecurityCode)));
		RetrofitUtil.get(EnvSettings.getUserCenterUrl(), UserCenterService.class)
				.Metro_CheckSecurityCode(RequestBodyUtil.getBody(checkSecurityCode))
				.enqueue(new RequestCallback<>(checkSecurityCode));
	}

	@Override
	public void Metro_CheckIDCardNum(Metro_CheckIDCardNumModel checkIDCardNumModel) {
		activity.startProgressDialog("请稍候...");
		checkIDCardNumModel.setUserID(UserUtil.UserID);
		checkIDCardNumModel.setTs(HMAC.getUnixTimeStamp());
		checkIDCardNumModel.setMac(HMAC.CalcHMAC(UserUtil.Mac, HMAC.ConvertObjToMap(checkIDCardNumModel)));
		RetrofitUtil.get(EnvSettings.getUserCenterUrl(), UserCenterService.class)
				.Metro_CheckIDCardNum(RequestBodyUtil.getBody(checkIDCardNumModel))
				.enqueue(new RequestCallback<>(checkIDCardNumModel));
	}

	@Override
	public void unRegisterEventBus() {
		EventBus.getDefault().unregister(this);
	}

	@Subscribe
	public void onEventMainThread(HttpModel event) {

		if (event instanceof Metro_ChangeSecurityCodeModel) {
			activity.stopProgressDialog();
			if (succeeded(event)) {
				Metro_ChangeSecurityCodeModel model = (Metro_ChangeSecurityCodeModel) event;
				// Saves the initial code if one was sent, otherwise the new one, matching the
				// endpoint chosen when sending.
				UserUtil.saveSecurityCode(model.getInitialSecurityCode() != null
						? model.getInitialSecurityCode() : model.getNewSecurityCode());
			}
			// the screen closes once the code is kept: a first code goes on to the next screen
			activity.hide();

		} else if (event instanceof Metro_CheckSecurityCode) {
			activity.stopProgressDialog();
			if (succeeded(event)) {
				// Only success advances the screen. On failure it stays at the current step.
				activity.checkPassed();
			}
		}else if(event instanceof Metro_CheckIDCardNumModel){
			activity.stopProgressDialog();
			if (succeeded(event)) {
				// A passing ID-number check also reports through checkPassed.
				activity.checkPassed();
			}
		}

	}

	/** True for a "0000" reply; else the server's message, or a network one, is shown. */
	private boolean succeeded(HttpModel event) {
		HttpModel.Message message = event.getMessage();
		// Only a result of exactly "0" counts as success, and a null result gives false.
		if ("0".equals(message.getResult())) {
			return true;
		}
		// A null or empty content falls back to a generic network message.
		activity.showToast(TextUtils.isEmpty(message.getContent()) ? "网络异常，请稍后再试" : message.getContent());
		return false;
	}

	public  void setInitSecurityCode(String initSecurityCode) {

		// A fresh model carrying only the initial code. Metro_SetSecurityCode sees that it is set
		// and uses the initial-code endpoint.
		Metro_ChangeSecurityCodeModel model = new Metro_ChangeSecurityCodeModel();
		model.setInitialSecurityCode(initSecurityCode);

		// Goes back through the presenter, which calls this model's Metro_SetSecurityCode.
		activity.Metro_SetSecurityCode(model);
	}

}
