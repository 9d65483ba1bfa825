/*
 * Plain holder of public String fields. Several are preset to fixed strings (padding,
 * authorizationCode, userLicenseCode, ticketType, reserve, endPadding) and the rest start empty;
 * unlike QrData it does not implement Serializable.
 */
package enfc.metro.metro_mobile_car.qr_code.bean;

public class QrUser {

    public String padding ="4BBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBA";
    public String userId = "";
    public String authorizationCode = "00010203";
    public String createTime = "";

    public String validTime = "";
    public String userLicenseCode = "0000000000000000";
    public String ticketType = "11";
    public String transactionCount = "";

    public String reserve = "0000000000000000000000";
    public String endPadding = "BC";

}
