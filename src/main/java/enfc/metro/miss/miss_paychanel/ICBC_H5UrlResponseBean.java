package enfc.metro.miss.miss_paychanel;

/**
 * Reply of /RBPS/GetICBCSignAdress: the address of the bank's page that binds an ICBC card.
 */
public class ICBC_H5UrlResponseBean {
    private String resCode;
    private String resMessage;
    private String resData;

    public String getResCode() {
        return resCode;
    }

    public String getResMessage() {
        return resMessage;
    }

    public String getResData() {
        return resData;
    }
}
