package enfc.metro.main.util;

/**
 * The server's common reply: resCode ("0000" on success), resMessage and resData, whose type
 * GsonConvertUtil picks by the request path.
 */
public class BaseResponseModel {
    private String resCode;
    private String resMessage;
    private Object resData;

    public String getResCode() {
        return resCode;
    }

    public String getResMessage() {
        return resMessage;
    }

    public Object getResData() {
        return resData;
    }

    void setResData(Object resData) {
        this.resData = resData;
    }
}
