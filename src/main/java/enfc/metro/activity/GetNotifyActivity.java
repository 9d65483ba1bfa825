package enfc.metro.activity;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.main.activity.AdDialogActivity;
import enfc.metro.metro_me_message.message_list.Metro_MessageActivity;
import enfc.metro.tools.UserUtil;

/**
 * What a tapped system push opens (rongim/RongPushMessageReceiver, rong://enfc.metro/push_message):
 * a push with a link (NotifyType 07) opens its page in the ad page (AdDialogActivity, "url"), any
 * other the user's messages (logged out, the login screen); then it closes.
 * This extends AppCompatActivity directly rather than BaseAppCompatActivity, unlike most screens
 * in this package.
 */
@NBSInstrumented
public class GetNotifyActivity extends AppCompatActivity implements TraceFieldInterface {

  static {
    fixHelper.fixfunc(new int[]{6759, 6760, 6761, 6762, 6763});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent push = getIntent();
    if ("07".equals(push.getStringExtra("NotifyType"))) {
      startActivity(new Intent(this, AdDialogActivity.class).putExtra("url", push.getStringExtra("Link")));
    } else if (UserUtil.hasLoginStatus(this)) {
      startActivity(new Intent(this, Metro_MessageActivity.class));
    }
    finish();
  }

  @Override public void onStart() {
    super.onStart();
  }

  @Override public void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
  }

  @Override public void onPostResume() {
    super.onPostResume();
  }

  @Override public void onStop() {
    super.onStop();
  }
}
