/*
 * Carries an entered password and a lock type as plain strings, null until set.
 */
package enfc.metro.model;

public class DO_APPLY_CANCLETRAFFICCARD {
    private String InputPassWord;
    private String lockedType;

    public String getInputPassWord() {
        return InputPassWord;
    }

    /**
     * The field name is capitalised and the parameter's is not, so the assignment reaches the
     * field.
     */
    public void setInputPassWord(String inputPassWord) {
        InputPassWord = inputPassWord;
    }

    public String getLockedType() {
        return lockedType;
    }

    public void setLockedType(String lockedType) {
        this.lockedType = lockedType;
    }
}
