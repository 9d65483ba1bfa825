/*
 * Displays a String model as one line of text: the constructor creates the TextView child right
 * away, and bindView later copies the model into it.
 */
package enfc.metro.custom.draglayout;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.widget.TextView;

import com.ali.fixHelper;

import github.chenupt.multiplemodel.BaseItemModel;

public class CustomView extends BaseItemModel<String> {
    private TextView textView;

    // Binds the native method bodies through the hotfix runtime.
    static {
        fixHelper.fixfunc(new int[]{5472, 5473});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public CustomView(Context context) {
        super(context);
        // Builds the child here; without this call textView stays null and bindView would throw.
        onFinishInflate();
    }

    /** Builds the item: one line of text. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        textView = new TextView(getContext());
        addView(textView);
    }

    @Override
    public void bindView() {
        textView.setText(model);
    }
}
