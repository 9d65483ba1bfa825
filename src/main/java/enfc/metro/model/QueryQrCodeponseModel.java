package enfc.metro.model;

/**
 * Reply of /RBPS/QueryQrCode: in resData the user's QR code string, which the QR screen builds the
 * code from.
 */
public class QueryQrCodeponseModel {
    private String resCode;
    private String resMessage;
    private String resData;

    public String getResCode() {
        return resCode;
    }

    public String getResData() {
        return resData;
    }
}
