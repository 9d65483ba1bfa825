/*
 * Draws group titles for a RecyclerView from a map of adapter position to title. getItemOffsets
 * leaves a gap above each row: a title's height for a keyed row, otherwise one pixel for the
 * divider. onDraw paints each title or line into its gap, under the rows. onDrawOver then paints,
 * at the top of the list, the title of the group that holds the first visible row.
 */
package enfc.metro.metro_mobile_car.utils_recycle.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Group titles over a list: the row at each position the keys name gets its title above it, and
 * the current group's title stays at the top while its rows scroll; rows are parted by a line.
 */
public class FloatingItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint titleBackground = new Paint();
    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    /**
     * This is 32 dp in pixels; at density 3 it is 96 px, and both the gap and the title box use
     * it.
     */
    private final int titleHeight;
    private final boolean drawLine;
    /**
     * The map starts empty so that offsets and drawing work before setKeys. Until then, only lines
     * are drawn.
     */
    private Map<Integer, String> keys = new HashMap<>();

    public FloatingItemDecoration(Context context) {
        this(context, true);
    }

    /**
     * This constructor is package-private, so only code in this package, such as the NoLine
     * subclass, can turn the lines off.
     */
    FloatingItemDecoration(Context context, boolean drawLine) {
        this.drawLine = drawLine;
        float density = context.getResources().getDisplayMetrics().density;
        titleHeight = (int) (32 * density);
        titleBackground.setColor(Color.rgb(0xF2, 0xF2, 0xF2));
        titlePaint.setColor(Color.rgb(0x66, 0x66, 0x66));
        titlePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
        linePaint.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
    }

    /** The titles by the adapter position their group starts at. */
    public void setKeys(Map<Integer, String> keys) {
        this.keys = keys;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only the top of the row is offset. The one-pixel gap is where onDraw puts the line.
        outRect.set(0, keys.containsKey(position) ? titleHeight : drawLine ? 1 : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (keys.containsKey(position)) {
                // The title fills exactly the gap getItemOffsets made, ending at the child's top.
                drawTitle(c, parent, child.getTop() - titleHeight, keys.get(position));
            } else if (drawLine) {
                c.drawLine(parent.getPaddingLeft(), child.getTop(), parent.getWidth() - parent.getPaddingRight(), child.getTop(), linePaint);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        String title = null;
        // Walks back from the first visible position to the nearest keyed one. With keys {0, 5,
        // 12} and row 8 first, it stops at 5. If no key lies at or before that row, no title is
        // drawn.
        for (int p = first; p >= 0 && title == null; p--) {
            title = keys.get(p);
        }
        if (title != null) {
            // This title is drawn at y 0 over the rows, covering the top titleHeight pixels. The
            // next group's title is not made to push it away.
            drawTitle(c, parent, 0, title);
        }
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String title) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + titleHeight, titleBackground);
        Paint.FontMetrics metrics = titlePaint.getFontMetrics();
        // Centres the text: the baseline is top + (h - ascent - descent) / 2, and ascent is
        // negative. With h 96, ascent -40 and descent 10, it lands at top + 63. The left inset is
        // half a title height.
        c.drawText(title, parent.getPaddingLeft() + titleHeight / 2f, top + (titleHeight - metrics.ascent - metrics.descent) / 2, titlePaint);
    }
}
