package enfc.metro.model;

/**
 * The reply of /RBPS/SelectCardTransCounter: resData is the count as text.
 */
public class SelectCardSecondResponseModel {
    private String resCode;
    private String resData;

    public String getResCode() {
        return resCode;
    }

    public String getResData() {
        return resData;
    }
}
