/*
 * Plain mutable holder pairing an int index with a flag for whether a notice text is shown; beyond
 * accessors it only has a toString for logging.
 */
package enfc.metro.main.bean;

/**
 * 首页头部左侧按钮显示内容：首页菜单按钮、时光图标状态、toast
 *
 * @PackageName enfc.metro.main.bean
 */

public class MainBean {

    //index: 1：菜单、2：时光图标、3：文字toast（各index值与对应控件无绝对关系，只是在main中冲用了）
    private int index;

    //是否需显示“时光限免，暂未开启”
    private boolean needShowDesc;

    public MainBean() {}

    /**
     * Both values are stored as given; index is not range-checked, so any int is accepted.
     */
    public MainBean(int index, boolean needShowDesc) {
        this.index = index;
        this.needShowDesc = needShowDesc;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isNeedShowDesc() {
        return needShowDesc;
    }

    public void setNeedShowDesc(boolean needShowDesc) {
        this.needShowDesc = needShowDesc;
    }

    @Override
    public String toString() {
        return "MainBean{" +
                "index=" + index +
                ", needShowDesc=" + needShowDesc +
                '}';
    }
}
