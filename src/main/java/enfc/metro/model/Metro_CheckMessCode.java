package enfc.metro.model;

/**
 * An SMS code to check, with the screen it comes from: type 1 register, 2 reset the password.
 */
public class Metro_CheckMessCode {
    private final int type;
    private final String phoneNum;
    private final String messageCode;

    public Metro_CheckMessCode(int type, String phoneNum, String messageCode) {
        this.type = type;
        this.phoneNum = phoneNum;
        this.messageCode = messageCode;
    }

    public int getType() {
        return type;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getMessageCode() {
        return messageCode;
    }
}
