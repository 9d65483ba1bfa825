/*
 * Turns a checked pay-channel radio button into a numeric channel ID, returns it to the caller
 * with result code 99 under the extra "PayChanelID", and closes the screen.
 */
package enfc.metro.miss.miss_pay;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.widget.RadioGroup;

import enfc.metro.R;

class Miss_PayChanel$2 implements RadioGroup.OnCheckedChangeListener {
    final enfc.metro.miss.miss_pay.Miss_PayChanel owner;

    Miss_PayChanel$2(enfc.metro.miss.miss_pay.Miss_PayChanel owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Starts at 0, so an unmatched button ID returns the same value as the Alipay option;
        // WeChatPay gives 1, for example.
        int ID = 0;
        if (checkedId == R.id.PayChanelGroup_ALiPAY) {
            ID = 0;
        } else if (checkedId == R.id.PayChanelGroup_WeChatPay) {
            ID = 1;
        } else if (checkedId == R.id.PayChanelGroup_JDPay) {
            ID = 2;
        } else if (checkedId == R.id.PayChanelGroup_OtherPay) {
            ID = 3;
        }

        Intent lv_Intent = new Intent();
        lv_Intent.putExtra("PayChanelID", ID);
        // The caller has to check for result code 99 to read the extra.
        this.owner.setResult(99, lv_Intent);
        this.owner.finish();

    }
}
