/*
 * Calls the activity's checkBtnState from onTextChanged on each edit of the card-number field; the
 * other two callbacks do nothing. With the name watcher, this keeps the check button in step with
 * both fields.
 */
package enfc.metro.usercenter_realnameauth;

import android.text.Editable;
import android.text.TextWatcher;

class RealNameAuthenticationCardWatcher implements TextWatcher {
    final RealNameAuthenticationActivity activity;

    RealNameAuthenticationCardWatcher(RealNameAuthenticationActivity activity){
        this.activity =activity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.checkBtnState();

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
