/*
 * Click handler for the picture viewer: a tap plays the standard click sound through the viewer's
 * image view and then closes the viewer, between the tracing engine's enter and exit calls.
 */
package enfc.metro.pis_map.maphomestationinfo;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class MaHomeStationInfoPic$2 implements View.OnClickListener {

    final MaHomeStationInfoPic pic;

    MaHomeStationInfoPic$2(MaHomeStationInfoPic pic) {
        this.pic = pic;
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        pic.mImageView.playSoundEffect(0);
        pic.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
