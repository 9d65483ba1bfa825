/*
 * Click listener that closes the ConversationActivity passed to its constructor. The finish call
 * sits between the trace engine's click-enter and click-exit calls, so each click is recorded as
 * one bracketed event.
 */
package enfc.metro.rongim.conversation;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ConversationActivity$1 implements View.OnClickListener{
    final ConversationActivity activity;

    ConversationActivity$1(final ConversationActivity act) {
        activity = act;
    }
    @Override
    public void onClick(final View v) {
        NBSEventTraceEngine.onClickEventEnter(v,this);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
