/*
 * showResult passes this as the OK listener when a deletion reply has code "0000". The click
 * dismisses the current result dialog and then calls refreshCardList, which turns on the circle
 * and asks the presenter for the cards.
 */
package enfc.metro.metro_mobile_car.androidpay.card_list;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * OK on the dialog that tells a card was deleted: the list is asked again.
 */
@NBSInstrumented
class AndroidPayManagerActivity$5 implements View.OnClickListener {
    final AndroidPayManagerActivity owner;

    static {
        fixHelper.fixfunc(new int[]{5118, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AndroidPayManagerActivity$5(AndroidPayManagerActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View paramView) {
        NBSEventTraceEngine.onClickEventEnter(paramView, this);
        // getMDialog reads the field at click time, so the dialog dismissed is whichever one
        // showResult built most recently.
        AndroidPayManagerActivity.getMDialog(owner).dismiss();
        owner.refreshCardList();
        NBSEventTraceEngine.onClickEventExit();
    }

}
