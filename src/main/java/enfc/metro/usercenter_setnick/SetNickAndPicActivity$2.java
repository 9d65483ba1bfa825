/*
 * Handles a tap on the nickname field: shows its clear icon, moves the cursor after the last
 * character, focuses the field and opens the soft keyboard through the owning activity.
 */
package enfc.metro.usercenter_setnick;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.searchlist.ClearEditText;

@NBSInstrumented
class SetNickAndPicActivity$2
  implements View.OnClickListener
{
  final SetNickAndPicActivity owner;

  SetNickAndPicActivity$2(SetNickAndPicActivity activity)
  {
    this.owner = activity;
  }

  @Override
  public void onClick(View paramView)
  {
    NBSEventTraceEngine.onClickEventEnter(paramView, this);
    this.owner.etNick.setClearIconVisible(true);
    ClearEditText nickEdit = this.owner.etNick;
    // Selection at the text length puts the cursor at the end, e.g. 5 for a five-character
    // nickname.
    nickEdit.setSelection(nickEdit.getText().length());
    this.owner.etNick.requestFocus();
    this.owner.showKeyboard();
    NBSEventTraceEngine.onClickEventExit();
  }
}
