package enfc.metro.usercenter_setnick;

import android.view.KeyEvent;
import android.widget.TextView;

class SetNickAndPicActivity$1
  implements TextView.OnEditorActionListener
{
  final SetNickAndPicActivity this$0;

  SetNickAndPicActivity$1(SetNickAndPicActivity activity)
  {
    this.this$0 = activity;
  }

  @Override
  public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent)
  {
    // 4 is EditorInfo.IME_ACTION_SEND
    if (4 == actionId)
    {
      this.this$0.uploadNick();
      return true;
    }
    return false;
  }
}
