package enfc.metro.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.main.activity.BaseAppCompatActivity;

@NBSInstrumented
public class BuyTicket_ResultFailActivity extends BaseAppCompatActivity implements View.OnClickListener,
    TraceFieldInterface {

  /**
   * This is a Button, despite the TV suffix in its name.
   */
  Button QueryAllOrderTV;

  Button BuyTicket_Again;

  static {
    fixHelper.fixfunc(new int[]{5536, 5537, 5538, 5539, 5540, 5541, 5542});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  @Override protected native void onCreate(Bundle savedInstanceState);

  @Override public native void onStart();

  @Override public native void onPostCreate(Bundle savedInstanceState);

  @Override public native void onPostResume();

  @Override public native void onStop();

  /**
   * 初始化View
   */
  private native void InitView();

  /**
   * Shared click handler for this screen. The activity itself implements View.OnClickListener.
   */
  @Override public native void onClick(View v);
}
