/*
 * LinearLayout that asks its parent chain to stop intercepting on every touch event it receives,
 * so scrolling containers above it cannot take the gesture over for their own scroll. The four
 * constructors only pass their arguments to LinearLayout, covering creation from code and from XML
 * inflation with or without style attributes.
 */
package enfc.metro.main.customview;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.ali.fixHelper;

public class CustomDispatchLinearLayout extends LinearLayout {

    public CustomDispatchLinearLayout(Context context) {
        super(context);
    }

    public CustomDispatchLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDispatchLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomDispatchLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // a touch that starts here stays here: the parents do not take it over as a drag
        if (getParent() != null) {
            // Repeating the request on each event matters because a ViewGroup clears this flag
            // when a new gesture begins with ACTION_DOWN.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(motionEvent);
    }

	static {
		if (Build.VERSION.SDK_INT <= 0)
			Exists0.class.toString();
		fixHelper.fixfunc(new int[] {2148, 1});
	}


}
