/*
 * Calls checkBtnState from onTextChanged on each edit of the real-name field, so the check button
 * follows both inputs; beforeTextChanged and afterTextChanged are empty.
 */
package enfc.metro.usercenter_realnameauth;

import android.text.TextWatcher;

class RealNameAuthenticationNameWatcher implements TextWatcher {
    final RealNameAuthenticationActivity activity;

    RealNameAuthenticationNameWatcher(RealNameAuthenticationActivity activity){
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
    public void afterTextChanged(android.text.Editable s) {

    }
}
