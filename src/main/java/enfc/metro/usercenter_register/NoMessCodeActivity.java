/*
 * Dialog-style screen shown when no SMS code arrives; tapping the image or touching outside it
 * closes it. If it is started with the shouldRequestVoiceCode extra set to true, it sets result 1
 * and finishes right away in onCreate. A caller that launched it for a result can thus tell that
 * case apart from a normal close, which leaves the result unset.
 */
package enfc.metro.usercenter_register;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import enfc.metro.R;
import enfc.metro.tools.SystemTime;

/**
 * 没有接收到验证码的提示页面
 */
@NBSInstrumented
public class NoMessCodeActivity extends Activity implements View.OnClickListener,TraceFieldInterface {
    public static final String INTENT_BOOLEAN_SHOULD_RETURN_REQUEST_VOICE_CODE = "shouldRequestVoiceCode";

    protected void initView() {
        findViewById(R.id.nomesscord_iamgeview1).setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nomesscord);
        initView();

        // Lets a touch outside the window close the activity, as a dialog would.
        setFinishOnTouchOutside(true);

        if (getIntent().getBooleanExtra(INTENT_BOOLEAN_SHOULD_RETURN_REQUEST_VOICE_CODE,false)) {
            this.setResult(1);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v,this);
        // Fast repeat taps are ignored, but exit is still called so the trace stays paired.
        if(SystemTime.isFastDoubleClick()){
            NBSEventTraceEngine.onClickEventExit();
            return;
        }

        finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
