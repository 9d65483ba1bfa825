package enfc.metro.metro_me_message.model;

import enfc.metro.model.ITPICS_UserRequestModel;

/**
 * Request of /RBPS/GetPushList: a page of the user's messages from offset on, for a product.
 */
public class MessageListModel extends ITPICS_UserRequestModel {
    private String product;
    private String offset;

    public void setProduct(String product) {
        this.product = product;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }
}
