package enfc.metro.model;

/**
 * Request of /RBPS/AbnormalTravelRecords: the user's abnormal trips, those of monthID (yyyyMM) when
 * it is set.
 */
public class UnormalRouteSendBean extends ITPICS_UserRequestModel {
    private String monthID;

    public void setMonthID(String monthID) {
        this.monthID = monthID;
    }
}
