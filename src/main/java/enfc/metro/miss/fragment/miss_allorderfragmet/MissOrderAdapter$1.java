/*
 * Handles a click on one MissOrderAdapter row by opening SuccessOrderInfoActivity for that row's
 * order. It passes the order and an "ISAPI" flag of "0" in the intent extras.
 */
package enfc.metro.miss.fragment.miss_allorderfragmet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.miss.orderinfodeal.SuccessOrderInfoActivity;

// 订单列表项点击，跳转到订单详情
@NBSInstrumented
class MissOrderItemClickListener
  implements View.OnClickListener
{
  final MissOrderAdapter adapter;
  final int position;

  MissOrderItemClickListener(MissOrderAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v)
  {
    NBSEventTraceEngine.onClickEventEnter(v, this);
    Intent mIntent = new Intent(this.adapter.context, SuccessOrderInfoActivity.class);
    // 传递字符串参数
    Bundle mBundle = new Bundle();
    mBundle.putString("ISAPI", "0");
    // The position is fixed when the listener is created, and the order is added with
    // putSerializable, so the Datas element type must be Serializable.
    mBundle.putSerializable("ResultInfo", this.adapter.Datas.get(this.position));
    mIntent.putExtras(mBundle);
    this.adapter.context.startActivity(mIntent);
    NBSEventTraceEngine.onClickEventExit();
  }
}
