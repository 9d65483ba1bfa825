package enfc.metro.model;

/**
 * Request of /RBPS/TravelRecords_V1: a page of the user's trips from offset on.
 */
public class NormalRouteSendBean extends ITPICS_UserRequestModel {
    private String offset;

    public void setOffset(String offset) {
        this.offset = offset;
    }
}
