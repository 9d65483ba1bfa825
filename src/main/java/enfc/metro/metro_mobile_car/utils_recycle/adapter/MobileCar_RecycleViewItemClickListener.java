/*
 * Callback that gets the clicked row's view and its list position.
 */
package enfc.metro.metro_mobile_car.utils_recycle.adapter;

import android.view.View;

public interface MobileCar_RecycleViewItemClickListener {
    //RecyclerView Item点击事件的监听类
    void onItemClick(View view, int position);
}
