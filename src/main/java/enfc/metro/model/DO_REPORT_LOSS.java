/*
 * Holds the entered password and a loss type for reporting a traffic card lost or lifting that
 * report.
 */
package enfc.metro.model;

/**
 * 交通卡详情
 * 交通卡挂失
 * 交通卡解挂
 *
 */
public class DO_REPORT_LOSS {

    private String InputPassWord;
    /**
     * A free string with no allowed values checked here; both fields start null.
     */
    private String LossType;


    public void setLossType(String LossType) {
        this.LossType = LossType;
    }
    public String getInputPassWord() {
        return InputPassWord;
    }

    public void setInputPassWord(String InputPassWord) {
        this.InputPassWord = InputPassWord;
    }

    public String getLossType() {
        return LossType;
    }

}
