/*
 * Plain mutable holder of twenty-one String values, each a private field with a getter and setter
 * that store and return it as given. Nothing is validated, converted or defaulted: every value is
 * null until set, and setters accept null or any text. Accessor names repeat the field names
 * exactly (getKEY_APP_AID for KEY_APP_AID), so renaming a field means renaming its pair of
 * accessors to match.
 */
package enfc.metro.metro_mobile_car.androidpay.model;

public class PayCard_SE_AppListModel {
    private String KEY_APP_AID ;
    private String KEY_APP_VERSION;
    private String  KEY_APP_NAME;
    private String KEY_APP_ICON;
    /**
     * KEY_MPAN_ID, KEY_MPAN and KEY_MPAN_STATUS are independent strings; setting one leaves the
     * others untouched, so callers must keep them consistent themselves.
     */
    private String KEY_MPAN_ID;
    private String KEY_MPAN;
    private String KEY_CARD_TYPE;
    private String KEY_ISSUER_NAME;
    /**
     * Held as text, not a number, so any leading zeros are kept as given.
     */
    private String KEY_LAST_DIGITS;
    private String KEY_MPAN_STATUS;
    private String KEY_OP_STATUS;
    /**
     * Stored as a String; a caller needing a numeric value must parse it and handle null or
     * non-numeric text itself.
     */
    private String KEY_QUOTA;
    private String KEY_CALL_CENTER_NUMBER;
    private String KEY_EMAIL;
    private String KEY_WEBSITE;
    private String KEY_APK_ICON;
    private String KEY_APK_NAME;
    private String KEY_APK_PACKAGE_NAME;
    /**
     * Kept as a raw string; nothing checks that it is a well-formed URL.
     */
    private String KEY_APK_DOWNLOAD_URL;
    private String KEY_APK_SIGN;
    private String KEY_CARD_CAPABILITY;

    /**
     * Getters return the stored reference directly, or null if the setter was never called.
     */
    public String getKEY_APP_AID() {
        return KEY_APP_AID;
    }

    /**
     * Setters overwrite any previous value without any check.
     */
    public void setKEY_APP_AID(String KEY_APP_AID) {
        this.KEY_APP_AID = KEY_APP_AID;
    }

    public String getKEY_APP_VERSION() {
        return KEY_APP_VERSION;
    }

    public void setKEY_APP_VERSION(String KEY_APP_VERSION) {
        this.KEY_APP_VERSION = KEY_APP_VERSION;
    }

    public String getKEY_APP_NAME() {
        return KEY_APP_NAME;
    }

    public void setKEY_APP_NAME(String KEY_APP_NAME) {
        this.KEY_APP_NAME = KEY_APP_NAME;
    }

    public String getKEY_APP_ICON() {
        return KEY_APP_ICON;
    }

    public void setKEY_APP_ICON(String KEY_APP_ICON) {
        this.KEY_APP_ICON = KEY_APP_ICON;
    }

    public String getKEY_MPAN_ID() {
        return KEY_MPAN_ID;
    }

    public void setKEY_MPAN_ID(String KEY_MPAN_ID) {
        this.KEY_MPAN_ID = KEY_MPAN_ID;
    }

    public String getKEY_MPAN() {
        return KEY_MPAN;
    }

    public void setKEY_MPAN(String KEY_MPAN) {
        this.KEY_MPAN = KEY_MPAN;
    }

    public String getKEY_CARD_TYPE() {
        return KEY_CARD_TYPE;
    }

    public void setKEY_CARD_TYPE(String KEY_CARD_TYPE) {
        this.KEY_CARD_TYPE = KEY_CARD_TYPE;
    }

    public String getKEY_ISSUER_NAME() {
        return KEY_ISSUER_NAME;
    }

    public void setKEY_ISSUER_NAME(String KEY_ISSUER_NAME) {
        this.KEY_ISSUER_NAME = KEY_ISSUER_NAME;
    }

    public String getKEY_LAST_DIGITS() {
        return KEY_LAST_DIGITS;
    }

    public void setKEY_LAST_DIGITS(String KEY_LAST_DIGITS) {
        this.KEY_LAST_DIGITS = KEY_LAST_DIGITS;
    }

    public String getKEY_MPAN_STATUS() {
        return KEY_MPAN_STATUS;
    }

    public void setKEY_MPAN_STATUS(String KEY_MPAN_STATUS) {
        this.KEY_MPAN_STATUS = KEY_MPAN_STATUS;
    }

    public String getKEY_OP_STATUS() {
        return KEY_OP_STATUS;
    }

    public void setKEY_OP_STATUS(String KEY_OP_STATUS) {
        this.KEY_OP_STATUS = KEY_OP_STATUS;
    }

    public String getKEY_QUOTA() {
        return KEY_QUOTA;
    }

    public void setKEY_QUOTA(String KEY_QUOTA) {
        this.KEY_QUOTA = KEY_QUOTA;
    }

    public String getKEY_CALL_CENTER_NUMBER() {
        return KEY_CALL_CENTER_NUMBER;
    }

    public void setKEY_CALL_CENTER_NUMBER(String KEY_CALL_CENTER_NUMBER) {
        this.KEY_CALL_CENTER_NUMBER = KEY_CALL_CENTER_NUMBER;
    }

    public String getKEY_EMAIL() {
        return KEY_EMAIL;
    }

    public void setKEY_EMAIL(String KEY_EMAIL) {
        this.KEY_EMAIL = KEY_EMAIL;
    }

    public String getKEY_WEBSITE() {
        return KEY_WEBSITE;
    }

    public void setKEY_WEBSITE(String KEY_WEBSITE) {
        this.KEY_WEBSITE = KEY_WEBSITE;
    }

    public String getKEY_APK_ICON() {
        return KEY_APK_ICON;
    }

    public void setKEY_APK_ICON(String KEY_APK_ICON) {
        this.KEY_APK_ICON = KEY_APK_ICON;
    }

    public String getKEY_APK_NAME() {
        return KEY_APK_NAME;
    }

    public void setKEY_APK_NAME(String KEY_APK_NAME) {
        this.KEY_APK_NAME = KEY_APK_NAME;
    }

    public String getKEY_APK_PACKAGE_NAME() {
        return KEY_APK_PACKAGE_NAME;
    }

    public void setKEY_APK_PACKAGE_NAME(String KEY_APK_PACKAGE_NAME) {
        this.KEY_APK_PACKAGE_NAME = KEY_APK_PACKAGE_NAME;
    }

    public String getKEY_APK_DOWNLOAD_URL() {
        return KEY_APK_DOWNLOAD_URL;
    }

    public void setKEY_APK_DOWNLOAD_URL(String KEY_APK_DOWNLOAD_URL) {
        this.KEY_APK_DOWNLOAD_URL = KEY_APK_DOWNLOAD_URL;
    }

    public String getKEY_APK_SIGN() {
        return KEY_APK_SIGN;
    }

    public void setKEY_APK_SIGN(String KEY_APK_SIGN) {
        this.KEY_APK_SIGN = KEY_APK_SIGN;
    }

    public String getKEY_CARD_CAPABILITY() {
        return KEY_CARD_CAPABILITY;
    }

    public void setKEY_CARD_CAPABILITY(String KEY_CARD_CAPABILITY) {
        this.KEY_CARD_CAPABILITY = KEY_CARD_CAPABILITY;
    }
}
