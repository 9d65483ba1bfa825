package enfc.metro.usercenter_setnick;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class SetNickAndPicActivity$4
  implements View.OnClickListener
{
  final SetNickAndPicActivity this$0;

  SetNickAndPicActivity$4(SetNickAndPicActivity activity)
  {
    this.this$0 = activity;
  }

  @Override
  public void onClick(View paramView)
  {
    NBSEventTraceEngine.onClickEventEnter(paramView, this);
    this.this$0.finish();
    NBSEventTraceEngine.onClickEventExit();
  }
}
