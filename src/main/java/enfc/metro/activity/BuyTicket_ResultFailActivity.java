/*
 * Failure page after a ticket purchase. Both buttons share this activity's onClick, and the back
 * view gets its own listener object. The query button opens the order list on its first tab before
 * the page closes; the buy-again button only closes the page.
 */
package enfc.metro.activity;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.miss.order_list.ViewOrderList;

/**
 * 购票失败: the order was made but not paid. It waits in the unpaid orders (查看订单), or the user
 * buys again (the screen closes).
 */
@NBSInstrumented
public class BuyTicket_ResultFailActivity extends BaseAppCompatActivity implements View.OnClickListener,
    TraceFieldInterface {

  Button QueryAllOrderTV;

  Button BuyTicket_Again;

  static {
    fixHelper.fixfunc(new int[]{5536, 5537, 5538, 5539, 5540, 5541, 5542});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_buyticket_resultfail);
    InitView();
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

  /**
   * 初始化View
   */
  private void InitView() {
    QueryAllOrderTV = (Button) findViewById(R.id.QueryAllOrderTV);
    BuyTicket_Again = (Button) findViewById(R.id.BuyTicket_Again);
    QueryAllOrderTV.setOnClickListener(this);
    BuyTicket_Again.setOnClickListener(this);
    findViewById(R.id.BuyTicket_ResultFail_Back).setOnClickListener(new BuyTicket_ResultFailActivity$1(this));
  }

  @Override public void onClick(View v) {
    // Compares by identity with the stored button. Any other view, here the buy-again button, goes
    // straight to finish.
    if (v == QueryAllOrderTV) {
      // the unpaid orders' tab
      ViewOrderList.CurrentID = 0;
      // CurrentID is static and is set before the start, so it stays 0 for later opens too until
      // other code changes it.
      startActivity(new Intent(this, ViewOrderList.class));
    }
    // finish runs on every click, so this page is gone from the back stack once the order list
    // opens.
    finish();
  }
}
