package enfc.metro.usercenter_ex_deal;

import enfc.metro.model.ITPICS_UserRequestModel;

/**
 * Request of /RBPS/OneTravelRecord: the user's latest abnormal trip.
 */
public class CheckRecordSendBean extends ITPICS_UserRequestModel {
}
