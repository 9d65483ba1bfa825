package enfc.metro.metro_mobile_car.androidpay.userinfo;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.metro_mobile_car.androidpay.card_list.AndroidPayManagerActivity;

/**
 * Opens the card list (the code's MyPocket_CardList_Activity, 卡包) when OK is tapped. This
 * activity is not finished, so back returns here.
 */
@NBSInstrumented
class UserInfoClickListener implements View.OnClickListener{

    final CardPay_BindCard_UserInfoActivity activity;

    UserInfoClickListener(CardPay_BindCard_UserInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, AndroidPayManagerActivity.class));
    }
}
