/*
 * Holds one integer result flag, given to the constructor and replaceable through the setter; no
 * range of values is checked.
 */
package enfc.metro.model;

import a.does.not.Exists0;

import android.os.Build;

public class WXPayResultEvent {
    private int ResultFlag;

    public WXPayResultEvent(int Flag) {
        this.ResultFlag = Flag;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public int getResultFlag() {
        return ResultFlag;
    }

    public void setResultFlag(int resultFlag) {
        ResultFlag = resultFlag;
    }
}
