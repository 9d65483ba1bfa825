package enfc.metro.usercenter_setnick;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.searchlist.ClearEditText;

@NBSInstrumented
class SetNickAndPicActivity$2
  implements View.OnClickListener
{
  final SetNickAndPicActivity this$0;

  SetNickAndPicActivity$2(SetNickAndPicActivity activity)
  {
    this.this$0 = activity;
  }

  @Override
  public void onClick(View paramView)
  {
    NBSEventTraceEngine.onClickEventEnter(paramView, this);
    this.this$0.etNick.setClearIconVisible(true);
    ClearEditText nickEdit = this.this$0.etNick;
    nickEdit.setSelection(nickEdit.getText().length());
    this.this$0.etNick.requestFocus();
    this.this$0.showKeyboard();
    NBSEventTraceEngine.onClickEventExit();
  }
}
