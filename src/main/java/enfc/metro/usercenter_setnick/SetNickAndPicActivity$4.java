/*
 * Toolbar back arrow: closes the nickname screen at once, without the keyboard hiding that
 * onBackPressed does; the NBSEventTraceEngine calls bracket the click.
 */
package enfc.metro.usercenter_setnick;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class SetNickAndPicActivity$4
  implements View.OnClickListener
{
  final SetNickAndPicActivity owner;

  SetNickAndPicActivity$4(SetNickAndPicActivity activity)
  {
    this.owner = activity;
  }

  @Override
  public void onClick(View paramView)
  {
    NBSEventTraceEngine.onClickEventEnter(paramView, this);
    this.owner.finish();
    NBSEventTraceEngine.onClickEventExit();
  }
}
