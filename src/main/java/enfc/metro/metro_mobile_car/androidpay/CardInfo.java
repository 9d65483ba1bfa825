/*
 * Static, mutable pay-card state shared across the whole process. The flags start false and the
 * strings start empty until other code assigns them.
 */
package enfc.metro.metro_mobile_car.androidpay;

public class CardInfo {

    public static boolean _PayCardCreated = false;
    public static boolean hasCard = false;
    public static String _PayCard_CurrOrderNum = "";
    public static String _PayCurrCardID = "";
    public static String _PayCurrCardNumber = "";
    public static String _PayCurrCardType = "";
    public static String _PayCurrCardStatus = "";

}
