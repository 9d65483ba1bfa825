/*
 * Sends registration, SMS verification and password-reset requests to the server and turns their
 * replies into presenter calls. Each request keeps the model it created. Replies arrive as
 * HttpModel events on the EventBus and are matched by model name, checking verify first, then
 * register, then reset. The instance registers itself on construction, so unRegisterEventBus must
 * be called when the screen goes away; RegisterEventBus re-registers only when the instance is not
 * already registered.
 */
package enfc.metro.usercenter_register;

import com.google.common.eventbus.Subscribe;

import de.greenrobot.event.EventBus;

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.model.HttpModel;
import enfc.metro.model.MessageCodeModel;
import enfc.metro.model.MetroRegisterModel;
import enfc.metro.model.MetroResetLoginPasswordSendModel;
import enfc.metro.model.Metro_CheckMessCode;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

 public class MdlMetroRegister implements iMdlMetroRegister{
        private iPreMetroRegister presenter;
        private RegisterInfo info;
        /**
         * These hold the most recent model of each kind, and reply names are compared against
         * them. A later request of the same kind therefore replaces the one that gets matched.
         */
        private MetroRegisterModel registerInfo;
        private MetroResetLoginPasswordSendModel resetInfo;
        private MessageCodeModel verifyInfo;

        public MdlMetroRegister(iPreMetroRegister presenter) {
            this.presenter=presenter;
            // From here on, every HttpModel posted on the default bus reaches onEventMainThread.
            EventBus.getDefault().register(this);
        }


        @Override
        public void RegisterEventBus()
        {
            // EventBus rejects a second registration of the same subscriber, hence this check.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }

        /**
         * 通知系统发送注册请求
         */
        @Override
        public void sendRegisterRequest(RegisterInfo o) {
            this.info=o;
            // toModel copies the fields into the MetroRegisterModel held by the RegisterInfo.
            registerInfo=o.toModel();

            registerInfo.register2Server();
        }


        @Override
        public void sendVerifyRequest(VerifyInfo o) {
            this.verifyInfo=o.toModel();
            verifyInfo.sendMessageCode2Server();
        }

        /**
         * check验证码
         *
         * @param o
         */
        @Override
        public void checkMessCode(Metro_CheckMessCode o)
        {
            // Type 1 sends the phone number and code as a registration built from a fresh
            // RegisterInfo. Type 2 sends them as a password reset. Any other type sends nothing.
            // The new model replaces the stored one, so its reply is the one matched below.
            if(o.getType()==1)//来自于注册页面
            {
                RegisterInfo info = new RegisterInfo();
                info.setPhoneNum(o.getPhoneNum());
                info.setMessageCode(o.getMessageCode());
                registerInfo = info.toModel();
                registerInfo.register2Server();
            }
            else if(o.getType()==2)//来自于重置密码页面
            {
                resetInfo = new MetroResetLoginPasswordSendModel();
                resetInfo.setPhoneNum(o.getPhoneNum());
                resetInfo.setMessCode(o.getMessageCode());
                resetInfo.resetLoginPassword2Server();
            }
        }

        @Subscribe
        public void onEventMainThread(HttpModel model) {
            // A reply succeeds when its result is "0". On success the server text is replaced by a
            // fixed success string. On failure, a null or empty server text falls back to a fixed
            // failure string.
            if (verifyInfo != null && model.getModelName().equals(verifyInfo.getModelName())) {
                boolean isSucceeded = model.getMessage().getResult().equals("0");
                String returnInfo = model.getMessage().getContent();
                if (isSucceeded == true) {
                    returnInfo = MyApplication.mContext.getResources().getString(R.string.toast_register_reqcodesuccessful);
                } else {
                    if (returnInfo == null || returnInfo.equals("")) {
                        returnInfo = MyApplication.mContext.getResources().getString(R.string.toast_register_reqcodefail);
                    }
                }
                presenter.showToast(returnInfo);
                presenter.stopProgressDialog();
            } else if (registerInfo != null && model.getModelName().equals(registerInfo.getModelName()) && model.getMessage().getType() != 2) {
                boolean isSucceeded = model.getMessage().getResult().equals("0");
                String returnInfo = model.getMessage().getContent();
                if (returnInfo != null && !returnInfo.trim().equals("")) {
                    if ((returnInfo.indexOf("ret") != -1)) {
                        JSONTokener jsonTokener = new JSONTokener(returnInfo);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(jsonTokener);
                            returnInfo = jsonObject.getString("ret");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
                presenter.sendMessCodeResult(isSucceeded);
                presenter.showSingleBtnDialog("", returnInfo);
            } else if (resetInfo != null && model.getModelName().equals(resetInfo.getModelName()) && model.getMessage().getType() != 2)//重置密码
            {
                // Reset replies go through the same presenter calls as registration:
                // sendMessCodeResult with the outcome, then a dialog with the text.
                boolean isSucceeded = model.getMessage().getResult().equals("0");
                String returnInfo = model.getMessage().getContent();
                if (returnInfo != null && !returnInfo.trim().equals("")) {
                    //判断返回格式是json还是xml
                    if ((returnInfo.indexOf("ret") != -1)) {
                        JSONTokener jsonTokener = new JSONTokener(returnInfo);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(jsonTokener);
                            returnInfo = jsonObject.getString("ret");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                presenter.sendMessCodeResult(isSucceeded);
                presenter.showSingleBtnDialog("", returnInfo);
            }
        }

        @Override
        public void unRegisterEventBus() {
            EventBus.getDefault().unregister(this);
        }
 }
