package enfc.metro.metro_mobile_car.electronic_invoice;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * A Runnable bound to one SwipeRefreshListener. The listener is fixed at construction; run()
 * reloads the list, as the listener's own runnable does.
 */
class MobileCar_Electronic_InvoiceActivity$SwipeRefreshListener$1 implements Runnable {

    final MobileCar_Electronic_InvoiceActivity.SwipeRefreshListener listener;

    static {
        fixHelper.fixfunc(new int[]{3232, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void run() {
        listener.refresh();
    }

    MobileCar_Electronic_InvoiceActivity$SwipeRefreshListener$1(MobileCar_Electronic_InvoiceActivity.SwipeRefreshListener swiperefreshlistener) {
        super();
        listener = swiperefreshlistener;
    }
}
