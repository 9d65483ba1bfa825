package enfc.metro.metro_me_message.model;

import enfc.metro.model.ITPICS_UserRequestModel;

/**
 * Request of /RBPS/OperateMessage: what is done with one of the user's messages (ifViewType 1 read,
 * 2 deleted).
 */
public class OperateMessageModel extends ITPICS_UserRequestModel {
    private String messId;
    private String ifViewType;

    public void setMessId(String messId) {
        this.messId = messId;
    }

    public void setIfViewType(String ifViewType) {
        this.ifViewType = ifViewType;
    }
}
