package enfc.metro.model;

/**
 * 乘车卡绑定列表 (/RBPS/CardBindList)
 */
public class ITPICS_TrafficCardListModel extends ITPICS_UserRequestModel {
}
