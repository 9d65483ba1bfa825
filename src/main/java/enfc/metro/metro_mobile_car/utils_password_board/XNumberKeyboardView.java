/*
 * Builds a number pad in code: twelve keys, three to a row, in four rows of equal height. Each key
 * is a TextView whose tap goes to the one OnKeyListener. The delete key calls onDeleteKey, and any
 * other enabled key calls onInsertKey with its own label. PayPwdEditText.initStyle sets that
 * listener; until a listener is set, taps do nothing.
 */
package enfc.metro.metro_mobile_car.utils_password_board;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A number keyboard of four rows (1-9, then an empty key, 0 and delete) that types into its
 * listener, a PayPwdEditText.
 */
public class XNumberKeyboardView extends LinearLayout {
    private static final String DELETE = "删除";
    /**
     * The order of this array fixes the layout: index / 3 gives the row and index % 3 the column,
     * so "0" at index 10 sits in row 3, middle column, between the blank key and delete.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE};

    public interface OnKeyListener {
        void onInsertKey(String digit);

        void onDeleteKey();
    }

    private OnKeyListener listener;

    public XNumberKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = null;
        for (int i = 0; i < KEYS.length; i++) {
            // A new row starts at every third key, and index 0 starts the first one, so row is
            // never null when a button is added. A KEYS length that is not a multiple of 3 would
            // leave a short last row.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            }
            final String key = KEYS[i];
            TextView button = new TextView(context);
            button.setText(key);
            button.setGravity(Gravity.CENTER);
            button.setTextSize(22);
            // The blank key is disabled, so a tap on it never reaches the listener and never
            // inserts "".
            button.setEnabled(!key.isEmpty());
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps before setOnKeyListener are dropped.
                    if (listener == null) {
                        return;
                    }
                    // Delete is told apart by its label, so no digit label may equal DELETE.
                    if (DELETE.equals(key)) {
                        listener.onDeleteKey();
                    } else {
                        listener.onInsertKey(key);
                    }
                }
            });
            row.addView(button, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setOnKeyListener(OnKeyListener listener) {
        this.listener = listener;
    }
}
