/*
 * Asks to unbind one bank card for the inherited user, naming it by the id the server gave it.
 */
package enfc.metro.model;

/**
 * 删除银行卡 (/RBPS/BankCancelBindYinLian)
 */
public class ITPICS_DeleteBankCardModel extends ITPICS_UserRequestModel {
    private String bankCardId;

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }
}
