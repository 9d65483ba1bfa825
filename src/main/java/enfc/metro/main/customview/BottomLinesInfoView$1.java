/*
 * Handles a click on one line's row in BottomLinesInfoView: it opens or closes that line's station
 * list and turns the row's arrow to match. The station container is found inside linesView by
 * parsing lineId as a view id, so lineId must be a decimal integer string equal to that
 * container's id. The owner's animator methods do the showing and hiding.
 */
package enfc.metro.main.customview;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;

@NBSInstrumented
class BottomLinesInfoView$1 implements View.OnClickListener{
    final View linesView;
    final String lineId;
    final BottomLinesInfoView owner;
    BottomLinesInfoView$1(BottomLinesInfoView bottomLinesInfoView, View linesView, String lineId) {
    	this.owner = bottomLinesInfoView;
        this.linesView = linesView;
        this.lineId = lineId;
    }

    /** Folds a line's stops out or in: their container in the line's view has the line's id. */
    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // A lineId that is not a number throws NumberFormatException here.
        View stations = linesView.findViewById(Integer.parseInt(lineId));
        ImageView spread = (ImageView) view.findViewById(R.id.linesinfo_view_item_container_spread);
        if (stations.getVisibility() == View.GONE) {
            // The arrow turns 180 degrees to mark the list as open, and 360 turns it back to its
            // resting angle.
            spread.setRotation(180f);
            owner.showViewAnimator(stations);
        } else {
            spread.setRotation(360f);
            owner.hideAnimator(stations);
        }
        NBSEventTraceEngine.onClickEventExit();
    }
	static {
		if (Build.VERSION.SDK_INT <= 0)
			Exists0.class.toString();
		fixHelper.fixfunc(new int[] {3185, 1});
	}
}
