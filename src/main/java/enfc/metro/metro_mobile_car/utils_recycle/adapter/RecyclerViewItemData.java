package enfc.metro.metro_mobile_car.utils_recycle.adapter;

import android.graphics.drawable.Drawable;

/**
 * One row of the pay lists' adapters: its view type and what it shows, either a data object
 * (getT) or a bank card's logo, name and kind.
 */
public class RecyclerViewItemData {
    public int ItemType;
    public Drawable ItemBankCardlogo;
    public String itemBankCardName;
    public String itemBankCardType;
    private Object t;

    public RecyclerViewItemData(Object t, int dataType) {
        this.t = t;
        this.ItemType = dataType;
    }

    public int getDataType() {
        return ItemType;
    }

    public Object getT() {
        return t;
    }
}
