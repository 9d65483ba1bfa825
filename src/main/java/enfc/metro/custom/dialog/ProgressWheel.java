/*
 * Draws a 270-degree arc in the primary colour that turns once a second, redrawing each animation
 * frame while visible.
 */
package enfc.metro.custom.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import enfc.metro.R;

/**
 * A spinning arc: the card is still being set up.
 */
public class ProgressWheel extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        // Insetting by the stroke width keeps the thick line inside the view's edges.
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // The start angle comes from the clock: an uptime ending in 250 ms gives 90 degrees.
        float start = (SystemClock.uptimeMillis() % 1000) * 360f / 1000;
        canvas.drawArc(bounds, start, 270, false, paint);
        // The redraw loop ends once the view is hidden and resumes with the next draw after it
        // shows.
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
