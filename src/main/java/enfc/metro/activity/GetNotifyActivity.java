package enfc.metro.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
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

  @Override protected native void onCreate(Bundle savedInstanceState);

  @Override public native void onStart();

  @Override public native void onPostCreate(Bundle savedInstanceState);

  @Override public native void onPostResume();

  @Override public native void onStop();
}
