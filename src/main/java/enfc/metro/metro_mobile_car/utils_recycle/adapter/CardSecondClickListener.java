/*
 * Handles a tap on an unused card's manage button with the same steps as the usable-card listener:
 * the card's type and ID become the current card in the CardInfo and MyApplication statics, and
 * the card menu dialog opens on the adapter's context.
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
class CardSecondClickListener implements View.OnClickListener
{
final PayCard_APM_RecyclerViewAdapter adapter;
final PayCard_CardListResponseModel.ResDataBean bean;

CardSecondClickListener(PayCard_APM_RecyclerViewAdapter adapter, PayCard_CardListResponseModel.ResDataBean bean){
	this.adapter = adapter;
	this.bean = bean;
}

	public void onClick(View view){
		NBSEventTraceEngine.onClickEventEnter(view, this);
		CardInfo._PayCurrCardType = bean.getCardType();
		CardInfo._PayCurrCardID = bean.getCardID();
		// These statics are shared across the app, so the card last tapped through either listener
		// is the one they name.
		MyApplication.CurrentOperateCardType = bean.getCardType();
		MyApplication.CurrentOperateCardID = bean.getCardID();
		AndroidPayManagerActivity.showDialog(adapter.context,bean);
		NBSEventTraceEngine.onClickEventExit();
	}
}
