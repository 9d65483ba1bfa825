/*
 * Click listener for the skip link: closes the registration nickname screen without sending
 * anything, with the NBSEventTraceEngine calls bracketing the click.
 */
package enfc.metro.usercenter_register;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class RegisterPicNickActivity$1
  implements View.OnClickListener
{
  final RegisterPicNickActivity owner;

  RegisterPicNickActivity$1(RegisterPicNickActivity activity)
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
