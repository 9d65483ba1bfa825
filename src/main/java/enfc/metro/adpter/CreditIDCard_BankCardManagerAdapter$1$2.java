/*
 * Confirm handler for unbinding a card. It closes its MaterialDialog, sets
 * CreditIDCard_BankCardList.isInitiative, and asks the adapter's presenter to delete the card at
 * outer.position in the adapter's list. The work sits between NBSEventTraceEngine entry and exit
 * calls.
 */
package enfc.metro.adpter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.custom.dialog.MaterialDialog;
import enfc.metro.itpics.bankcard_manager.CreditIDCard_BankCardList;
import enfc.metro.model.ITPCS_BankCardListResponseModel;

@NBSInstrumented
class CreditIDCard_BankCardManagerAdapter$1$2 implements View.OnClickListener {

    final CreditIDCard_BankCardManagerAdapter$1 outer;

    final MaterialDialog materialDialog;

    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        materialDialog.dismiss();
        //取消绑定的交易
        CreditIDCard_BankCardList.isInitiative = true;
        // The bank id is read from owner.Datas when the button is pressed, using the row index
        // held by outer.
        outer.owner.P_InterF.deleteBankCard(((ITPCS_BankCardListResponseModel.ResDataBean) outer.owner.Datas.get(outer.position)).getBankId());
        NBSEventTraceEngine.onClickEventExit();
    }

    CreditIDCard_BankCardManagerAdapter$1$2(CreditIDCard_BankCardManagerAdapter$1 outer, MaterialDialog materialDialog) {
        this.outer = outer;
        this.materialDialog = materialDialog;
    }
}
