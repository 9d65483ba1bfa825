package enfc.metro.metro_mobile_car.utils_recycle.holder;

import android.view.View;
import android.widget.ImageView;

import enfc.metro.R;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_RecycleViewItemClickListener;

/**
 * Description: <可展开的单选行> the same row for a payment that has more under it.
 */
public class MobileCar_PCR_HasMoreHolder extends MobileCar_PCR_ListHolder {

    public ImageView Item_Image_PCR_HasMore_Select;

    public MobileCar_PCR_HasMoreHolder(View itemView, MobileCar_RecycleViewItemClickListener listener) {
        super(itemView, listener);
        Item_Image_PCR_HasMore_Select = (ImageView) itemView.findViewById(R.id.Item_Image_PCR_HasMore_Select);
    }
}
