/*
 * Sends the nickname when the keyboard's send action fires; returning true consumes that action,
 * and any other action returns false for default handling.
 */
package enfc.metro.usercenter_setnick;

import android.view.KeyEvent;
import android.widget.TextView;

class SetNickAndPicActivity$1
  implements TextView.OnEditorActionListener
{
  final SetNickAndPicActivity owner;

  SetNickAndPicActivity$1(SetNickAndPicActivity activity)
  {
    this.owner = activity;
  }

  @Override
  public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent)
  {
    // 4 is EditorInfo.IME_ACTION_SEND
    if (4 == actionId)
    {
      this.owner.uploadNick();
      return true;
    }
    return false;
  }
}
