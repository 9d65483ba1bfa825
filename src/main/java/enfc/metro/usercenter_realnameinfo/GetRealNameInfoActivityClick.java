/*
 * Click listener tied to GetRealNameInfoActivity. Each click is wrapped in the tracing agent's
 * enter and exit calls and does nothing else, and the stored activity is not read here.
 */
package enfc.metro.usercenter_realnameinfo;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 点击事件类
 */
@NBSInstrumented
class GetRealNameInfoActivityClick implements View.OnClickListener{
    final GetRealNameInfoActivity activity;

    GetRealNameInfoActivityClick(GetRealNameInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        NBSEventTraceEngine.onClickEventExit();
    }
}
