/*
 * Holds one untyped Model value for the bank card deletion action.
 */
package enfc.metro.model;

/**
 * 银行卡
 * 删除银行卡
 *
 */
public class DO_DELETE_BANKCARD {

    /**
     * Typed as Object, so readers must cast it back themselves.
     */
    private Object Model;

    public Object getModel() {
        return Model;
    }

    public void setModel(Object Model) {
        this.Model = Model;
    }

}
