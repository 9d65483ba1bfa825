package enfc.metro.wxapi;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Activity that receives WeChat requests and responses through IWXAPIEventHandler. Its lifecycle
 * and callback logic run in native methods.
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
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * Android delivers a new intent here when this activity instance is reused instead of created
     * again.
     */
    @Override
    protected native void onNewIntent(Intent intent);

    @Override
    public native void onReq(BaseReq req);

    @Override
    public native void onResp(BaseResp resp);

    @Override
    public native void onStart();

    @Override
    public native void onStop();

    @Override
    public native void onPostResume();

    @Override
    public native void onPostCreate(Bundle savedInstanceState);
}
