package enfc.metro.model;

/**
 * 删除乘车卡的应答: only its code and message.
 */
public class ITPICS_CancelTrafficCardResponseModel extends VoidResponseModel {
}
