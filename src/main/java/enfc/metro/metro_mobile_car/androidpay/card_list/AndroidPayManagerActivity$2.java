package enfc.metro.metro_mobile_car.androidpay.card_list;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Asks the card list again, once the list's refresh circle can show.
 */
class AndroidPayManagerActivity$2 implements Runnable {
    final AndroidPayManagerActivity owner;

    static {
        fixHelper.fixfunc(new int[]{6049, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Stores the owning activity for this Runnable. The field is final and is set only here.
     */
    AndroidPayManagerActivity$2(AndroidPayManagerActivity activity) {
        this.owner = activity;
    }

    @Override
    public void run() {
        owner.refreshCardList();
    }
}
