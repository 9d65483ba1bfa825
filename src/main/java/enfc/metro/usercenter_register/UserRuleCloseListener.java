/*
 * Finishes the UserRuleActivity it was made with when clicked, wrapping that call in the trace
 * engine's enter and exit calls.
 */
package enfc.metro.usercenter_register;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class UserRuleCloseListener implements View.OnClickListener{


	/**
	 * Held for as long as the listener lives.
	 */
	final UserRuleActivity activity;

	UserRuleCloseListener(UserRuleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		activity.finish();
		NBSEventTraceEngine.onClickEventExit();

	}
}
