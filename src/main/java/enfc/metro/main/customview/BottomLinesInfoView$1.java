package enfc.metro.main.customview;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class BottomLinesInfoView$1 implements View.OnClickListener{
    /**
     * Final fields are set once in the constructor, so one listener stays tied to the same view
     * and line id.
     */
    final View linesView;
    final String lineId;
    /**
     * Reference to the enclosing view that created this listener.
     */
    final BottomLinesInfoView this$0;
    BottomLinesInfoView$1(BottomLinesInfoView bottomLinesInfoView, View linesView, String lineId) {
    	this.this$0 = bottomLinesInfoView;
        this.linesView = linesView;
        this.lineId = lineId;
    }

    @Override
    public native void onClick(View view);
	static {
		if (Build.VERSION.SDK_INT <= 0)
			Exists0.class.toString();
		fixHelper.fixfunc(new int[] {3185, 1});
	}
}
