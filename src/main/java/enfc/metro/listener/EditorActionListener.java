/*
 * Treats the Enter key as handled in a text field's editor action callback.
 */
package enfc.metro.listener;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * 输入框回车键监听：按下回车键时视为已处理
 */

public class EditorActionListener implements TextView.OnEditorActionListener {
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Soft-keyboard actions may arrive with a null event; those return false and leave default
        // handling in place.
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            handled = true;
        }
        return handled;
    }
}
