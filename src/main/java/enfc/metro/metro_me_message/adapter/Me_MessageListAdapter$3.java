package enfc.metro.metro_me_message.adapter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Runnable that holds a reference to the adapter that created it.
 */
class Me_MessageListAdapter$3 implements Runnable {
    final Me_MessageListAdapter outer;

    static {
        fixHelper.fixfunc(new int[]{8687, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    Me_MessageListAdapter$3(Me_MessageListAdapter outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // the dot is dragged past its range: let go there, it goes (see $4)
    }
}
