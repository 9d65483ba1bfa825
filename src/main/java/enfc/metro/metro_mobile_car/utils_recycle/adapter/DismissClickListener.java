/*
 * Closes the dialog it was given when that dialog's positive button is tapped;
 * UnavailableClickListener hands it the reason dialog it has just built, with itself as the first
 * argument.
 */
package enfc.metro.metro_mobile_car.utils_recycle.adapter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.custom.dialog.MaterialDialog;

@NBSInstrumented
class DismissClickListener implements View.OnClickListener
{
final UnavailableClickListener unavailableListener;
final MaterialDialog dialog;
DismissClickListener(UnavailableClickListener unavailableListener,MaterialDialog dialog){
    this.unavailableListener = unavailableListener;
this.dialog = dialog;
}

    @Override
    public void onClick(View v)
    {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        dialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
