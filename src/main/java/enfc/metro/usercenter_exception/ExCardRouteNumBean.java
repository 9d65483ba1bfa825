/*
 * Mutable holder pairing a card number with an exception route number, both plain strings read and
 * written through getters and setters.
 */
package enfc.metro.usercenter_exception;

import a.does.not.Exists0;

import android.os.Build;

public class ExCardRouteNumBean {
    /**
     * Both fields stay null until their setters run, and no setter checks its argument.
     */
    private String CardNum;
    private String ExRouteNum;

    public ExCardRouteNumBean() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public String getCardNum() {
        return CardNum;
    }

    public void setCardNum(String cardNum) {
        CardNum = cardNum;
    }

    public String getExRouteNum() {
        return ExRouteNum;
    }

    public void setExRouteNum(String exRouteNum) {
        ExRouteNum = exRouteNum;
    }
}
