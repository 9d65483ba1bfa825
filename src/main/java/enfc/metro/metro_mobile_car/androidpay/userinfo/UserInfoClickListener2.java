/*
 * Click handler that opens the contact-us activity from the bind-card user-info screen, for any
 * view it is attached to.
 */
package enfc.metro.metro_mobile_car.androidpay.userinfo;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class UserInfoClickListener2 implements View.OnClickListener{

    final CardPay_BindCard_UserInfoActivity activity;

    UserInfoClickListener2(CardPay_BindCard_UserInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No finish() follows, so back returns to the user-info screen.
        activity.startActivity(new Intent(activity, CardPay_ConstactUs_Activity.class));
    }
}
