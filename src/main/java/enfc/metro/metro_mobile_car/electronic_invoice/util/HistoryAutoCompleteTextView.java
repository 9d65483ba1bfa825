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

/**
 * An AutoCompleteTextView that is also its own TextWatcher. It holds a clear drawable and a list
 * of strings used for suggestions.
 */
public class HistoryAutoCompleteTextView extends AutoCompleteTextView implements TextWatcher {
    /**
     * Public and mutable, so code outside this class can also read and set it.
     */
    public boolean hasFoucs;

    private Drawable mClearDrawable;

    private ArrayList<String> historyInput = new ArrayList<>();

    static {
        fixHelper.fixfunc(new int[]{4131, 4132, 4133, 4134, 4135, 4136, 4137, 4138, 4139, 4140, 4141});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static bridge that lets the focus listener class toggle the private clear icon.
     */
    static void access$000(HistoryAutoCompleteTextView view, boolean visible) {
        view.setClearIcoVisible(visible);
    }

    public HistoryAutoCompleteTextView(Context context) {
        super(context);
    }

    public HistoryAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Chains to the platform edit-text style attribute rather than defStyle 0, so instances
     * created from XML keep normal EditText styling.
     */
    public HistoryAutoCompleteTextView(Context context, AttributeSet attrs) {
        this(context, attrs,android.R.attr.editTextStyle);
    }

    private native void init(Context context);

    public native void setAdapterString(Context context, ArrayList<String> history);

    private class EmailAutoCompleteAdapter extends ArrayAdapter<String>{

        /**
         * ArrayAdapter keeps the passed list itself. Later changes to email_s appear once the
         * adapter is notified.
         */
        public EmailAutoCompleteAdapter(Context context, int textViewResourceId, ArrayList<String> email_s) {
            super(context, textViewResourceId, email_s);
        }

        /**
         * Reuses a recycled row when one is given and inflates auto_complete_item only when
         * convertView is null. Inflating with a null parent drops the root's layout params.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null)
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.auto_complete_item,null);

            // The row layout must contain a TextView with id tv, or setText below throws
            // NullPointerException.
            TextView tv = (TextView)convertView.findViewById(R.id.tv);

            // position must lie in 0..getCount()-1.
            tv.setText(getItem(position));

            return convertView;
        }
    }

    @Override
    protected native void replaceText(CharSequence text);

    @Override
    protected native void performFiltering(CharSequence text, int keyCode);
    
    @Override
    public native boolean enoughToFilter();

    @Override
    protected native void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before,
                              int count);

    @Override
    public native void afterTextChanged(Editable s);

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count,
                                  int after);

    /**
     *设置清除图标的显示与隐藏
     * @param visible
     */
    private native void setClearIcoVisible(boolean visible);

    @Override
    public native boolean onTouchEvent(MotionEvent event);
}
