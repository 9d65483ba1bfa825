/*
 * Opens the unavailable-reason dialog for an unused card. The message says the card belongs to
 * another phone when its device ID differs from this phone's; otherwise it shows the bean's
 * bank-card-changes text. The OK button closes the dialog.
 */
package enfc.metro.metro_mobile_car.utils_recycle.adapter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.custom.dialog.MaterialDialog;
import enfc.metro.metro_mobile_car.androidpay.model.PayCard_CardListResponseModel;

@NBSInstrumented
class UnavailableClickListener implements View.OnClickListener
{
final PayCard_APM_RecyclerViewAdapter adapter;
final String deviceID;
final String currDeviceID;
final PayCard_CardListResponseModel.ResDataBean bean;

UnavailableClickListener(PayCard_APM_RecyclerViewAdapter adapter,String deviceID,String currDeviceID,PayCard_CardListResponseModel.ResDataBean bean){
    this.adapter = adapter;
this.deviceID = deviceID;
this.currDeviceID = currDeviceID;
this.bean = bean;

}

    public void onClick(View v)
    {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        String message;
        // The adapter passes this phone's own ID as deviceID when the card has none, so such a
        // card always takes the else branch.
        if (!deviceID.equals(currDeviceID))
        {
            message = "该卡不属于本机";
        }
        else
        {
            message =bean.getBankCardChanges();
        }

        MaterialDialog MDialog = new MaterialDialog(adapter.context);
        MDialog.setTitle("不可用原因")
                .setMessage(message)
                .setPositiveButton("确定", new DismissClickListener(this,MDialog))
                .show();
        NBSEventTraceEngine.onClickEventExit();
    }

}
