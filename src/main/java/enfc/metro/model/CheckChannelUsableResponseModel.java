package enfc.metro.model;

/**
 * Reply of /RBPS/CheckChannelUsable: whether the user's pay channel can pay a QR ride (resCode, A193
 * when none is open) and, in resData, the QR ride's state, whose fields QrCodeUtil.beanCopy copies
 * into the QrData of the same names.
 */
public class CheckChannelUsableResponseModel {
    private String resCode;
    private String resMessage;
    private ResDataBean resData;

    public String getResCode() {
        return resCode;
    }

    public ResDataBean getResData() {
        return resData;
    }

    public static class ResDataBean {
        private String payChannelType;
        private String payChannelID;
        private String usableStatus;
        private String failReason;
        private String qrcodeNub;
        private String qrcodeTime;
        private String blackListStatus;
        private String lastReason;
    }
}
