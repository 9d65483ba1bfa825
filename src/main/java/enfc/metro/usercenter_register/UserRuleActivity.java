/*
 * Shows the user agreement layout with a close button that finishes the page through
 * UserRuleCloseListener. The other lifecycle overrides only call super.
 */
package enfc.metro.usercenter_register;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;

/**
 * 用户协议界面
 */
@NBSInstrumented
public class UserRuleActivity extends BaseAppCompatActivity implements TraceFieldInterface{

	static {
		fixHelper.fixfunc(new int[]{2484, 2485, 2486, 2487, 2488});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * The agreement's text and a button that closes it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_rule);
		// Runs after setContentView, since the button is looked up in that layout.
		findViewById(R.id.UserRule_Close).setOnClickListener(new UserRuleCloseListener(this));
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onPostResume() {
		super.onPostResume();
	}

	@Override
	public void onStop() {
		super.onStop();
	}
}
