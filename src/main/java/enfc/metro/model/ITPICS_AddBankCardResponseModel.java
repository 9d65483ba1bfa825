package enfc.metro.model;

/**
 * 添加银行卡的应答: the id the server gave the new bank card.
 */
public class ITPICS_AddBankCardResponseModel extends VoidResponseModel {
    private ResDataBean resData;

    public String getResBankCardId() {
        return resData == null ? null : resData.bankCardId;
    }

    public static class ResDataBean {
        private String bankCardId;
    }
}
