/*
 * Turns the right-hand compound drawable slot of an EditText into a clear button. A watcher added
 * in the constructor puts the icon into that slot or takes it out as the text changes.
 * onTouchEvent reads the same slot to decide whether a tap on the right edge counts.
 */
package enfc.metro.searchlist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import enfc.metro.R;

/**
 * An input with a clear icon at its right end: the icon shows while there is text (or while
 * setClearIconVisible(true) holds), and a tap on it empties the text and tells the listener.
 */
public class ClearEditText extends EditText {

    public interface DrawableClickListener {
        void onDrawableClick();
    }

    /**
     * The one drawable swapped into and out of the right slot; a non-null right drawable is what
     * marks the icon as showing.
     */
    private final Drawable clearIcon;
    private DrawableClickListener drawableClickListener;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearIcon = getResources().getDrawable(R.drawable.icon_edit_clear);
        // setCompoundDrawables draws a drawable with the bounds it already has, so without these
        // bounds the icon would have zero size.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including the setText("") in onTouchEvent, so clearing the
                // text also hides the icon.
                setClearIconVisible(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setDrawableClickListener(DrawableClickListener listener) {
        drawableClickListener = listener;
    }

    /**
     * Keeps the left, top and bottom drawables and swaps only the right one. Passing true on empty
     * text shows the icon until the next text change.
     */
    public void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap counts only on ACTION_UP, only while the icon shows, and only when x falls in the
        // rightmost getTotalPaddingRight() pixels. For example, a width of 400 with 60 of total
        // right padding accepts x from 340.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight()) {
            setText("");
            if (drawableClickListener != null) {
                drawableClickListener.onDrawableClick();
            }
            // Consuming the event keeps EditText's own handling from seeing this up event.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
