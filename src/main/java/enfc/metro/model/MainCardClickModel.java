/*
 * Holds one string flag, null until set, with no default or check on its value.
 */
package enfc.metro.model;

/**
 * 点击卡片的标志位
 */
public class MainCardClickModel {

    private String ClickFalg;

    public MainCardClickModel() {
    }

    public String getClickFalg() {
        return ClickFalg;
    }

    public void setClickFalg(String clickFalg) {
        ClickFalg = clickFalg;
    }
}
