/*
 * Click listener that holds its activity. The order detail page sets it on its back view, and a
 * click only finishes that activity, with no trace engine calls around it.
 */
package enfc.metro.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class BuyTicket_OrderInfoActivity$1 implements View.OnClickListener {
  final BuyTicket_OrderInfoActivity activity;

  static {
        fixHelper.fixfunc(new int[]{3043, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

  BuyTicket_OrderInfoActivity$1(BuyTicket_OrderInfoActivity activity) {
        this.activity = activity;
    }

  /** The back button closes the page. */
  @Override public void onClick(View v) {
    activity.finish();
  }
}
