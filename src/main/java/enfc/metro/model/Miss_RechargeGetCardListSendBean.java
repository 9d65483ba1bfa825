package enfc.metro.model;

/**
 * 乘车卡列表请求体 (/OTS/CardBindList): the transit cards the user tops up.
 */
public class Miss_RechargeGetCardListSendBean extends ITPICS_UserRequestModel {
}
