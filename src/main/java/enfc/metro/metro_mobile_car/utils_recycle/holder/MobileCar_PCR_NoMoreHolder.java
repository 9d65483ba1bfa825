package enfc.metro.metro_mobile_car.utils_recycle.holder;

import android.view.View;
import android.widget.ImageView;

import enfc.metro.R;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_RecycleViewItemClickListener;

/**
 * Description: <单选行> a payment of the pay-code records (MobileCar_PCR_ListHolder's row), with the mark of the single choice, selected or not.
 */
public class MobileCar_PCR_NoMoreHolder extends MobileCar_PCR_ListHolder {

    public ImageView Item_Image_PCR_NoMore_Select;

    public MobileCar_PCR_NoMoreHolder(View itemView, MobileCar_RecycleViewItemClickListener listener) {
        super(itemView, listener);
        Item_Image_PCR_NoMore_Select = (ImageView) itemView.findViewById(R.id.Item_Image_PCR_NoMore_Select);
    }
}
