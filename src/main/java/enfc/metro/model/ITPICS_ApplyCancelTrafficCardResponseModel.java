package enfc.metro.model;

/**
 * 申请注销乘车卡的应答: only its code and message.
 */
public class ITPICS_ApplyCancelTrafficCardResponseModel extends VoidResponseModel {
}
