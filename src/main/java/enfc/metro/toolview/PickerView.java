/*
 * Draws five rows of a text list around the selected index and lets a vertical drag scroll them.
 * onTouchEvent adds the finger's movement to offset; each time offset passes half a row, it steps
 * selected by one and takes a row back off offset. onDraw places the rows from selected and
 * offset. On lift or cancel, offset returns to zero and any listener gets the centred text.
 * setData starts again at the first item.
 */
package enfc.metro.toolview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of texts (hours, minutes): drag it up or down, the text in the middle is the choice. It
 * wraps round; the listener hears each choice when the finger lifts.
 */
public class PickerView extends View {
    public interface onSelectListener {
        void onSelect(String text);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> data = new ArrayList<>();
    private int selected;
    /**
     * Pixels the rows are shifted from their resting places; onTouchEvent keeps it within half a
     * row either way, and it is zero at rest.
     */
    private float offset;
    private float lastY;
    private onSelectListener listener;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> data) {
        this.data = data;
        selected = 0;
        offset = 0;
        invalidate();
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.listener = listener;
    }

    public void setListener(onSelectListener listener) {
        setOnSelectListener(listener);
    }

    /** The text in the middle. */
    public String getmText() {
        return data.isEmpty() ? "" : data.get(selected);
    }

    private float itemHeight() {
        // Five rows share the height, so a 500-pixel view has 100-pixel rows.
        return getHeight() / 5f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty()) {
            return;
        }
        float item = itemHeight();
        for (int i = -2; i <= 2; i++) {
            // floorMod wraps at both ends: with 24 items and selected 0, i = -2 shows item 22.
            String text = data.get(Math.floorMod(selected + i, data.size()));
            float y = getHeight() / 2f + i * item + offset;
            // nearness is 1 at the centre and falls to 0 two and a half rows away; it scales text
            // size from 0.45 to 0.70 of a row and alpha from 80 to 255.
            float nearness = Math.max(0, 1 - Math.abs(y - getHeight() / 2f) / (2.5f * item));
            paint.setTextSize(item * (0.45f + 0.25f * nearness));
            paint.setColor(Color.argb((int) (80 + 175 * nearness), 0x33, 0x33, 0x33));
            // Taking off half of descent plus ascent centres the glyphs vertically on y rather
            // than sitting them on it.
            canvas.drawText(text, getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                float item = itemHeight();
                // A drag down past half a row (50 pixels with 100-pixel rows) brings the previous
                // item to the middle. The loops take a fast move of several rows in one event.
                while (offset > item / 2) {
                    offset -= item;
                    selected = Math.floorMod(selected - 1, data.size());
                }
                while (offset < -item / 2) {
                    offset += item;
                    selected = Math.floorMod(selected + 1, data.size());
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                if (listener != null) {
                    listener.onSelect(getmText());
                }
                break;
        }
        return true;
    }
}
