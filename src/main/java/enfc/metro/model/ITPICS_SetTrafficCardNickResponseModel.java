package enfc.metro.model;

/**
 * 修改乘车卡昵称的应答: only its code and message.
 */
public class ITPICS_SetTrafficCardNickResponseModel extends VoidResponseModel {
}
