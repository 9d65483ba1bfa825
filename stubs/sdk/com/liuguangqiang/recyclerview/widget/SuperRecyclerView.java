// Stand-in for the SuperRecyclerView library's list view (com.liuguangqiang.recyclerview, not on
// Maven Central): a RecyclerView with a "loading more" progress view below it.
package com.liuguangqiang.recyclerview.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * Unlike the library, this stub has no refresh or load-more callbacks; it just passes manager and
 * adapter to its list.
 */
public class SuperRecyclerView extends LinearLayout {
    private final RecyclerView recyclerView;
    private final ProgressBar moreProgress;

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        recyclerView = new RecyclerView(context);
        moreProgress = new ProgressBar(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(moreProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public View getMoreProgressView() {
        return moreProgress;
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recyclerView.setLayoutManager(manager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }
}
