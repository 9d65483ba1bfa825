/*
 * Activity that receives WeChat SDK callbacks. onCreate and onNewIntent hand the incoming intent
 * to the IWXAPI, which calls back onReq or onResp on this object. For a successful login whose
 * state matches the login marker, onResp stores the returned code in TencentWechatUtil.respCode.
 * It closes the activity after any login or share response.
 */
package enfc.metro.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import enfc.metro.net.Logger;
import enfc.metro.tools.TencentWechatUtil;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The api must exist before handleIntent below, and onNewIntent reuses this same instance.
        api = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID", true);

        //将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");

        api.handleIntent(getIntent(), this);
    }
    @Override
    public void onReq(BaseReq req) {
        Logger.d("onPayFinish,errCode=");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() current for a reused instance before the new intent is
        // handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        String code;
        String state;
        String transaction;
        Bundle data = new Bundle();
        switch (baseResp.getType()) {

            // Only errCode 0 is read; any other result just closes the screen without setting a
            // code.
            case ConstantsAPI.COMMAND_SENDAUTH://微信登录返回信息
                if (baseResp.errCode == 0) {
                    baseResp.toBundle(data);
                    code = data.getString("_wxapi_sendauth_resp_token", "");
                    state = data.getString("_wxapi_sendauth_resp_state", "");
                    // The state must equal the login marker and the code must be non-empty;
                    // otherwise respCode keeps its previous value.
                    if (!TextUtils.isEmpty(state) && state.equals("metro_login_wechat") &&!TextUtils.isEmpty(code)){
                        TencentWechatUtil.respCode=code;
                    }
                }
                // Runs for every login outcome, so this screen never stays open after a login
                // response.
                finish();
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX://微信分享返回信息
                if (baseResp.errCode == 0) {
                    baseResp.toBundle(data);
                    transaction = data.getString("_wxapi_baseresp_transaction", "");
                    if (!TextUtils.isEmpty(transaction) && "metro_share_wechat".equals(transaction)) {
                    }
                }
                // As with login, a share response closes the screen whatever its result.
                finish();
                break;
            // Any other response type leaves the activity open.
            default:
                break;
        }
    }
}
