package enfc.metro.metro_me_message.adapter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Runnable that holds a reference to the adapter that created it.
 */
class Me_MessageListAdapter$2 implements Runnable {
    final Me_MessageListAdapter outer;

    static {
        fixHelper.fixfunc(new int[]{8679, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    Me_MessageListAdapter$2(Me_MessageListAdapter outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // the dot is let go within its range: it is back, the message unread
    }
}
