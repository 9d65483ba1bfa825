/*
 * Animation listener built with a BottomLinesInfoView and the station view being hidden; only the
 * end callback acts.
 */
package enfc.metro.main.customview;

import a.does.not.Exists0;

import android.animation.Animator;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/** A listener of the stops' hide animation: they are gone once it ends. */
class BottomLinesInfoView$2
    implements Animator.AnimatorListener
{

    BottomLinesInfoView$2(BottomLinesInfoView bottomlinesinfoview, View view)
    {
        this.owner = bottomlinesinfoview;
        this.view = view;
    }

    public void onAnimationCancel(Animator animator) {
    }

    public void onAnimationEnd(Animator animator) {
        // Setting GONE only after the animation ends lets the collapse play out on screen. It also
        // frees the layout space, and the next click in BottomLinesInfoView$1 then sees GONE and
        // opens the list again.
        view.setVisibility(View.GONE);
    }

    public void onAnimationRepeat(Animator animator) {
    }

    public void onAnimationStart(Animator animator) {
    }

    final View view;
    final BottomLinesInfoView owner;

	static {
		if (Build.VERSION.SDK_INT <= 0)
			Exists0.class.toString();
		fixHelper.fixfunc(new int[] {3138, 3139, 3140, 3141});
	}

}
