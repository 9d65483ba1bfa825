/*
 * Handles a tap on a usable card's manage button. It records the card's type and ID as the current
 * card in both the CardInfo and MyApplication statics, then opens the card menu dialog through
 * AndroidPayManagerActivity on the adapter's context.
 */
package enfc.metro.metro_mobile_car.utils_recycle.adapter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.application.MyApplication;
import enfc.metro.metro_mobile_car.androidpay.CardInfo;
import enfc.metro.metro_mobile_car.androidpay.card_list.AndroidPayManagerActivity;
import enfc.metro.metro_mobile_car.androidpay.model.PayCard_CardListResponseModel;

/**绑定点击事件*/
@NBSInstrumented
class CardClickListener implements View.OnClickListener
{
final PayCard_APM_RecyclerViewAdapter adapter;
final PayCard_CardListResponseModel.ResDataBean bean;

CardClickListener(PayCard_APM_RecyclerViewAdapter adapter, PayCard_CardListResponseModel.ResDataBean bean){
    this.adapter = adapter;
this.bean = bean;}

	public void onClick(View view){
		NBSEventTraceEngine.onClickEventEnter(view, this);
		CardInfo._PayCurrCardType = bean.getCardType();
		CardInfo._PayCurrCardID = bean.getCardID();
        // Both static pairs are set before the dialog opens, so they already name this card while
        // the dialog is shown.
        MyApplication.CurrentOperateCardType = bean.getCardType();
        MyApplication.CurrentOperateCardID = bean.getCardID();
		AndroidPayManagerActivity.showDialog(adapter.context,bean);
		NBSEventTraceEngine.onClickEventExit();
	}
}
