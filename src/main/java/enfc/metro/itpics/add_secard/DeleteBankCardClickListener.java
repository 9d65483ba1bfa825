/*
 * Positive-button handler for the add-success dialog: it dismisses the dialog first, then calls
 * the activity presenter's deleteBankCard with the bank-card id from the add response.
 */
package enfc.metro.itpics.add_secard;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.custom.dialog.MaterialDialog;
import enfc.metro.model.ITPICS_AddBankCardResponseModel;

@NBSInstrumented
class DeleteBankCardClickListener implements View.OnClickListener {
    final CreditIDCard_SECard_A_AddBankCard activity;
    final MaterialDialog dialog;
    /**
     * Kept so the card id is read from the response when the click happens.
     */
    final ITPICS_AddBankCardResponseModel responseModel;

    DeleteBankCardClickListener(CreditIDCard_SECard_A_AddBankCard activity, MaterialDialog dialog, ITPICS_AddBankCardResponseModel responseModel) {
        this.activity = activity;
        this.dialog = dialog;
        this.responseModel = responseModel;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        dialog.dismiss();
        activity.P_InterF.deleteBankCard(responseModel.getResBankCardId());
        NBSEventTraceEngine.onClickEventExit();
    }
}
