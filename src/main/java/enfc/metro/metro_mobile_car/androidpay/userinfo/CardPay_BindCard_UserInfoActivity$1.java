/*
 * Click listener tied to one CardPay_BindCard_UserInfoActivity, which the constructor stores once
 * in the final owner field.
 */
package enfc.metro.metro_mobile_car.androidpay.userinfo;

import android.view.View;

class CardPay_BindCard_UserInfoActivity$1 implements View.OnClickListener {
    final  CardPay_BindCard_UserInfoActivity owner;

    CardPay_BindCard_UserInfoActivity$1(CardPay_BindCard_UserInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
    }
}
