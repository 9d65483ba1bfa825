package enfc.metro.metro_me_message.adapter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Runnable that keeps the adapter and a row position.
 */
class Me_MessageListAdapter$4 implements Runnable {
    final Me_MessageListAdapter outer;
    /**
     * Final and fixed when the Runnable is built, so it does not follow later changes to the row.
     */
    final int position;

    static {
        fixHelper.fixfunc(new int[]{8425, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    Me_MessageListAdapter$4(Me_MessageListAdapter outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public native void run();
}
