/*
 * Copies each change of the rules checkbox into the activity's isAgreeRules flag, which the
 * add-card click checks before validating any field.
 */
package enfc.metro.itpics.add_secard;

import android.widget.CompoundButton;

class AgreeRulesCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final CreditIDCard_SECard_A_AddBankCard activity;
    AgreeRulesCheckedListener(CreditIDCard_SECard_A_AddBankCard activity) {
        this.activity = activity;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.isAgreeRules = true;
        } else {
            activity.isAgreeRules = false;
        }
    }

}
