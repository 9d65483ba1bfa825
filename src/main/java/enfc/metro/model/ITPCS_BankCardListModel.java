package enfc.metro.model;

/**
 * 已绑定银行卡列表 (/RBPS/BankCardListYinLian)
 */
public class ITPCS_BankCardListModel extends ITPICS_UserRequestModel {
}
