// Stand-in for the multiplemodel library's item view (not on Maven Central): a frame that shows
// the model object it holds through the subclass's bindView.
package github.chenupt.multiplemodel;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseItemModel<T> extends FrameLayout {
    protected T model;

    public BaseItemModel(Context context) {
        super(context);
    }

    public abstract void bindView();
}
