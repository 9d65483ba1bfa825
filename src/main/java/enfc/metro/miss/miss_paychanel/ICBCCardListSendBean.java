package enfc.metro.miss.miss_paychanel;

import enfc.metro.model.ITPICS_UserRequestModel;

/**
 * 工行银行卡列表请求体 (/RBPS/PayChannelList_new): the user's pay channels, of which the ICBC cards
 * are kept.
 */
public class ICBCCardListSendBean extends ITPICS_UserRequestModel {
}
