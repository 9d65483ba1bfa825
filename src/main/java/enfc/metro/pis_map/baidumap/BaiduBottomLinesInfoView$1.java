/*
 * Animation listener tied to one BaiduBottomLinesInfoView and one target view. Its four lifecycle
 * callbacks are native methods, so the Java side only holds the two references they can read. The
 * static block calls fixHelper.fixfunc once, when the class loads.
 */
package enfc.metro.pis_map.baidumap;

import a.does.not.Exists0;

import android.animation.Animator;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class BaiduBottomLinesInfoView$1 implements Animator.AnimatorListener {
	static {
		fixHelper.fixfunc(new int[]{2547, 2548, 2549, 2550});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Both fields are final and set only here, so each listener instance stays bound to one owner
	 * and one view.
	 */
	BaiduBottomLinesInfoView$1(BaiduBottomLinesInfoView outer, View targetView) {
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
