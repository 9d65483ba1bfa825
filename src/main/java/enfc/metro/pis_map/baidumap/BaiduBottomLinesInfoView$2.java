/*
 * Animation listener tied to one BaiduBottomLinesInfoView and one target view. All four callbacks
 * are native, and the Java side keeps just the owner and view references. The class's static block
 * runs fixHelper.fixfunc when the class loads.
 */
package enfc.metro.pis_map.baidumap;

import a.does.not.Exists0;

import android.animation.Animator;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class BaiduBottomLinesInfoView$2 implements Animator.AnimatorListener {
	static {
		fixHelper.fixfunc(new int[]{2575, 2576, 2577, 2578});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Neither reference can change after construction, so reusing this listener for a different
	 * view needs a new instance.
	 */
	BaiduBottomLinesInfoView$2(BaiduBottomLinesInfoView outer, View targetView) {
		this.owner = outer;
		this.view = targetView;
	}

	public native void onAnimationCancel(Animator animator);
	public native void onAnimationEnd(Animator animator);
	public native void onAnimationRepeat(Animator animator);
	public native void onAnimationStart(Animator animator);
	final BaiduBottomLinesInfoView owner;
	final View view;
}
