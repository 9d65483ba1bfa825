package enfc.metro.metro_mobile_car.electronic_invoice.util;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Focus listener bound to one HistoryAutoCompleteTextView at construction.
 */
class HistoryAutoCompleteTextView$1 implements android.view.View.OnFocusChangeListener {

    final HistoryAutoCompleteTextView textView;

    static {
        fixHelper.fixfunc(new int[]{11942, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /** The clear icon shows while the field has focus and text. */
    @Override
    public void onFocusChange(View view, boolean flag) {
        textView.hasFoucs = flag;
        HistoryAutoCompleteTextView.setClearIcoVisible(textView, flag && textView.length() > 0);
    }

    HistoryAutoCompleteTextView$1(HistoryAutoCompleteTextView historyautocompletetextview) {
        super();
        textView = historyautocompletetextview;
    }
}
