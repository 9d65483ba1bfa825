package enfc.metro.custom.draglayout;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.view.ViewCompat;

import com.ali.fixHelper;

/**
 * Deferred task that keeps the outer layout and a fixed top value for later use in run().
 */
class DragTopLayout$1 implements Runnable {
    final DragTopLayout owner;
    final int top;

    // Binds the native method bodies through the hotfix runtime.
    static {
        fixHelper.fixfunc(new int[]{9965, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DragTopLayout$1(DragTopLayout outer, int top) {
        this.owner = outer;
        this.top = top;
    }

    /** Slides the content to the top its new state asks for. */
    @Override
    public void run() {
        owner.dragHelper.smoothSlideViewTo(owner.dragContentView, owner.dragContentView.getLeft(), top);
        ViewCompat.postInvalidateOnAnimation(owner);
    }
}
