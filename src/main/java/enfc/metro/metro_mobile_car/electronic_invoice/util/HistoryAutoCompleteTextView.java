/*
 * An AutoCompleteTextView that offers a caller-given list of past entries as suggestions and shows
 * a clear icon at its right edge. The constructors only build the view. setAdapterString must be
 * called to install the adapter, the clear icon, the focus listener and the text watcher. The icon
 * appears only while the field has focus and holds text, and tracking that needs both the focus
 * listener and onTextChanged. A tap inside the icon's area empties the field.
 */
package enfc.metro.metro_mobile_car.electronic_invoice.util;

import a.does.not.Exists0;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.ali.fixHelper;

import enfc.metro.R;

import java.util.ArrayList;

public class HistoryAutoCompleteTextView extends AutoCompleteTextView implements TextWatcher {
    /**
     * Only the focus listener set up in init writes this flag. Before setAdapterString is called
     * it stays false, so typing never shows the icon.
     */
    public boolean hasFoucs;

    private Drawable mClearDrawable;

    /**
     * setAdapterString replaces this field with the caller's list as given.
     */
    private ArrayList<String> historyInput = new ArrayList<>();

    static {
        fixHelper.fixfunc(new int[]{4131, 4132, 4133, 4134, 4135, 4136, 4137, 4138, 4139, 4140, 4141});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * This static bridge lets the focus listener class, which is a separate class, reach the
     * private setClearIcoVisible.
     */
    static void setClearIcoVisible(HistoryAutoCompleteTextView view, boolean visible) {
        view.setClearIcoVisible(visible);
    }

    public HistoryAutoCompleteTextView(Context context) {
        super(context);
    }

    public HistoryAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public HistoryAutoCompleteTextView(Context context, AttributeSet attrs) {
        // Applies the platform's editTextStyle as the default style.
        this(context, attrs,android.R.attr.editTextStyle);
    }

    /** The suggestions (the history) and the clear icon (the right drawable, else the app's own). */
    private void init(Context context) {
        setAdapter(new EmailAutoCompleteAdapter(context, R.layout.auto_complete_item, historyInput));
        // Index 2 of the compound drawables is the right-hand one, in the order left, top, right,
        // bottom.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = context.getResources().getDrawable(R.drawable.icon_edit_clear);
        }
        // setCompoundDrawables draws with the drawable's current bounds. Without these bounds the
        // icon would have no size.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        // The icon starts hidden until the field has focus and text.
        setClearIcoVisible(false);
        setOnFocusChangeListener(new HistoryAutoCompleteTextView$1(this));
        addTextChangedListener(this);
    }

    /** What was entered before, offered as the user types (or on focus). */
    public void setAdapterString(Context context, ArrayList<String> history) {
        historyInput = history;
        init(context);
    }

    private class EmailAutoCompleteAdapter extends ArrayAdapter<String>{

        public EmailAutoCompleteAdapter(Context context, int textViewResourceId, ArrayList<String> email_s) {
            super(context, textViewResourceId, email_s);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused. Otherwise a new row is inflated without a parent.
            if (convertView == null)
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.auto_complete_item,null);

            // The row layout must contain a TextView with the id tv.
            TextView tv = (TextView)convertView.findViewById(R.id.tv);

            tv.setText(getItem(position));

            return convertView;
        }
    }

    /** A chosen entry takes the field's place, the cursor after it. */
    @Override
    protected void replaceText(CharSequence text) {
        super.replaceText(text);
        // This puts the cursor after the chosen entry. For example, a 12-character entry leaves
        // the cursor at 12.
        setSelection(text.length());
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        super.performFiltering(text, keyCode);
    }

    /** The history shows from the first letter, and on an empty field too. */
    @Override
    public boolean enoughToFilter() {
        // The platform's default threshold of 2 characters is ignored, so suggestions appear at 0
        // characters too.
        return true;
    }

    /** Focused, the whole history (or what matches the text) drops down. */
    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // The adapter is null until setAdapterString is called. A window that is not visible gets
        // no popup.
        if (focused && getAdapter() != null && getWindowVisibility() == VISIBLE) {
            performFiltering(getText(), 0);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        // The icon changes here only while the field has focus. When focus changes, the focus
        // listener decides instead.
        if (hasFoucs) {
            setClearIcoVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    /**
     *设置清除图标的显示与隐藏
     * @param visible
     */
    private void setClearIcoVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // Only the right-hand drawable is swapped; the other three are kept.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    /** A tap on the clear icon empties the field. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit zone spans the right drawable and its padding. For example, with width 300,
        // paddingRight 10 and totalPaddingRight 50, a release at x between 250 and 290 clears the
        // text.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight() && event.getX() < getWidth() - getPaddingRight()) {
            setText("");
        }
        // The event still reaches the normal handling, so taps elsewhere behave as usual.
        return super.onTouchEvent(event);
    }
}
