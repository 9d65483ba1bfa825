/*
 * Serializable holder for QR ride data, passed between screens under the "qrData" extra. Every
 * field is a public String preset to "", so unset values serialize as empty rather than null. The
 * one exception is qrcodeNub, which starts at "2".
 */
package enfc.metro.metro_mobile_car.qr_code.bean;

import java.io.Serializable;

public class QrData implements Serializable {

    public String code = "";
    public String locationNumber = "";
    public String locationName = "";

    public String failReason = "";

    public String payChannelType = "";
    public String payChannelID = "";
    public String cardNo = "";
    public String payAmount = "";
    public String entryStation = "";//进站站点号

    public String exitStation = "";//出站站点号
    public String errorCode = "";//错误码
    public String tradeStatus = "";//交易状态
    public String usableStatus = "";//可用状态

    public String exitDate = "";
    public String qrcodeNub = "2";
    public String qrcodeTime = "";//用户生成二维码的时间
    public String qrcodeLenth = "";//qr格式码的长度
    public String qrcodeAmount = "";
    public String blackListStatus = "";//黑名单
    public String lastReason = "";
    public String payChannelNum = "";
}
