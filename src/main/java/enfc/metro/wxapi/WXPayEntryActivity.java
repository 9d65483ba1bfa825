package enfc.metro.wxapi;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.networkbench.agent.impl.NBSAppAgent;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import enfc.metro.model.WXPayResultEvent;
import enfc.metro.net.Logger;

/**
 * Activity that receives WeChat requests and responses through IWXAPIEventHandler: WeChat opens it
 * with a payment's result, which it posts as a WXPayResultEvent, then it closes.
 */
@NBSInstrumented
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler, TraceFieldInterface {

    private IWXAPI api;

    // Native method bodies are registered by the hotfix helper
    static {
        // Eight ids, the same count as the native methods declared here.
        fixHelper.fixfunc(new int[]{8644, 8645, 8646, 8647, 8648, 8649, 8650, 8651});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the app id of WXEntryActivity and the login screen
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    /**
     * Android delivers a new intent here when this activity instance is reused instead of created
     * again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    /** A payment's result (errCode 0 paid, -1 failed, -2 cancelled) goes to the paying screen. */
    @Override
    public void onResp(BaseResp resp) {
        Logger.d("onPayFinish,errCode=" + resp.errCode);
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new WXPayResultEvent(resp.errCode));
        }
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        NBSAppAgent.onAppStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        NBSAppAgent.onAppStop();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }
}
