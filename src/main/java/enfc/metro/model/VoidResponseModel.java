package enfc.metro.model;

/**
 * A reply whose resData callers don't read: only its code and message.
 */
public class VoidResponseModel {
    private String resCode;
    private String resMessage;

    public String getResCode() {
        return resCode;
    }

    public String getResMessage() {
        return resMessage;
    }
}
