/*
 * Carries the password a user entered when deleting a traffic card, as one string property that
 * stays null until set.
 */
package enfc.metro.model;

/**
 * 我的页面
 * 删除用户交通卡
 *
 */
public class DO_DELETE_TRAFFICCARD {

    private String InputPassWord;

    public String getInputPassWord() {
        return InputPassWord;
    }

    public void setInputPassWord(String InputPassWord) {
        this.InputPassWord = InputPassWord;
    }

}
