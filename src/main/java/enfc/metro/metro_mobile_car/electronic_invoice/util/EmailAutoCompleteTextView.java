package enfc.metro.metro_mobile_car.electronic_invoice.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import enfc.metro.R;

/**
 * An e-mail field that offers the common mail domains after what is typed: "abc" or "abc@1" offers
 * abc@163.com and the others that start so.
 */
public class EmailAutoCompleteTextView extends AutoCompleteTextView {
    private static final String[] DOMAINS = {"@qq.com", "@163.com", "@126.com", "@sina.com", "@sohu.com", "@gmail.com", "@outlook.com"};

    private final ArrayAdapter<String> adapter;

    public EmailAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new ArrayAdapter<>(context, R.layout.auto_complete_item, R.id.tv);
        setAdapter(adapter);
        setThreshold(1);
    }

    /** The name before the "@" with each domain; the adapter keeps those that start as typed. */
    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        String typed = text.toString();
        int at = typed.indexOf('@');
        String name = at < 0 ? typed : typed.substring(0, at);
        adapter.clear();
        if (!name.isEmpty()) {
            for (String domain : DOMAINS) {
                adapter.add(name + domain);
            }
        }
        super.performFiltering(text, keyCode);
    }
}
