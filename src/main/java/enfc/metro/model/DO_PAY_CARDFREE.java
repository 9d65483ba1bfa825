/*
 * Wraps one untyped Model value; the no-argument constructor leaves it null until setModel is
 * called.
 */
package enfc.metro.model;

/**
 * 聚合二页面
 *
 */
public class DO_PAY_CARDFREE {

    private Object Model;

    public Object getModel() {
        return Model;
    }

    public void setModel(Object Model) {
        this.Model = Model;
    }


    public DO_PAY_CARDFREE() {

    }
}
