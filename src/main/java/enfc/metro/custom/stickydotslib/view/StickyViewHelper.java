package enfc.metro.custom.stickydotslib.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * The unread dot that a row's user drags off, as Me_MessageListAdapter's handlers take it (the
 * list-view version of the message list; the screen uses Me_MessList_RecycleViewAdapter). The dot
 * follows the finger; let go farther than its range from where it sat, it is gone, else it goes
 * back. The adapter hands it what to do on each of these moments.
 */
public class StickyViewHelper implements View.OnTouchListener {
    private final float range;
    private Runnable viewInRangeMoveRun;
    private Runnable viewInRangeUpRun;
    private Runnable viewOutRangeMoveRun;
    private Runnable viewOutRangeUpRun;
    private Runnable viewOut2InRangeUpRun;
    private float downX;
    private float downY;
    private boolean wentOut;

    /** The dot's range is 48 dp. */
    public StickyViewHelper(View dot) {
        range = 48 * dot.getResources().getDisplayMetrics().density;
        dot.setOnTouchListener(this);
    }

    public void setViewInRangeMoveRun(Runnable run) {
        viewInRangeMoveRun = run;
    }

    public void setViewInRangeUpRun(Runnable run) {
        viewInRangeUpRun = run;
    }

    public void setViewOutRangeMoveRun(Runnable run) {
        viewOutRangeMoveRun = run;
    }

    public void setViewOutRangeUpRun(Runnable run) {
        viewOutRangeUpRun = run;
    }

    public void setViewOut2InRangeUpRun(Runnable run) {
        viewOut2InRangeUpRun = run;
    }

    @Override
    public boolean onTouch(View dot, MotionEvent event) {
        float dx = event.getRawX() - downX;
        float dy = event.getRawY() - downY;
        boolean out = Math.hypot(dx, dy) > range;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                wentOut = false;
                // the list and its pull to refresh leave the drag to the dot
                dot.getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dot.setTranslationX(dx);
                dot.setTranslationY(dy);
                wentOut |= out;
                run(out ? viewOutRangeMoveRun : viewInRangeMoveRun);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dot.setTranslationX(0);
                dot.setTranslationY(0);
                if (out && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    dot.setVisibility(View.GONE);
                    run(viewOutRangeUpRun);
                } else {
                    run(wentOut ? viewOut2InRangeUpRun : viewInRangeUpRun);
                }
                return true;
            default:
                return false;
        }
    }

    private static void run(Runnable run) {
        if (run != null) {
            run.run();
        }
    }
}
