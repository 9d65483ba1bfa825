/*
 * ViewDragHelper moves the second child vertically between 0 and the first child's height. On
 * release, the fling direction or else the halfway point picks a state, and setPanelState posts
 * DragTopLayout$1 with the top that state belongs at. onLayout puts the content back at that top
 * after each layout, and computeScroll carries a settle on frame by frame. The children are read
 * in onFinishInflate, so both must come from the layout file.
 */
package enfc.metro.custom.draglayout;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Two children: a top view and, over it, a content view the user drags down to show the top view
 * (EXPANDED) or up to cover it (COLLAPSED).
 */
public class DragTopLayout extends FrameLayout {
    public enum PanelState {
        COLLAPSED, EXPANDED
    }

    final ViewDragHelper dragHelper;
    View dragContentView;
    private View topView;
    private PanelState panelState = PanelState.EXPANDED;

    public DragTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == dragContentView;
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return topView.getHeight();
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                // Keeps the content between 0 and the top view's height: with a 200 px top view, a
                // drag to 250 stops at 200.
                return Math.max(0, Math.min(top, topView.getHeight()));
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // A downward fling expands and an upward one collapses. With no velocity the
                // halfway point decides: with a 200 px top view, a release at 120 expands, since
                // 120 > 100.
                boolean expand = yvel > 0 || (yvel == 0 && releasedChild.getTop() > topView.getHeight() / 2);
                setPanelState(expand ? PanelState.EXPANDED : PanelState.COLLAPSED);
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        topView = getChildAt(0);
        dragContentView = getChildAt(1);
    }

    public void setPanelState(PanelState state) {
        panelState = state;
        post(new DragTopLayout$1(this, panelTop()));
    }

    public PanelState getPanelState() {
        return panelState;
    }

    /** Where the content's top belongs in the current state. */
    private int panelTop() {
        // The state is mapped through DragTopLayout$3's table to a case: a top of 0 covers the top
        // view, its height shows it.
        switch (DragTopLayout$3.$SwitchMap$enfc$metro$custom$draglayout$DragTopLayout$PanelState[panelState.ordinal()]) {
            case 1:
                return 0;
            case 2:
                return topView.getHeight();
            default:
                return dragContentView.getTop();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // super.onLayout puts the content back at its laid-out top; this shift moves it to where
        // the state says, so a relayout does not undo the panel.
        dragContentView.offsetTopAndBottom(panelTop() - dragContentView.getTop());
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to the drag helper.
        return true;
    }
}
