package enfc.metro.metro_me_message.message_list;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Runnable that keeps its enclosing Metro_MessageActivity$2 in outer: it asks for the next page.
 */
class Metro_MessageActivity$2$1 implements Runnable {
    final Metro_MessageActivity$2 outer;

    static {
        fixHelper.fixfunc(new int[]{7257, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    Metro_MessageActivity$2$1(Metro_MessageActivity$2 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.owner.loadMore();
    }
}
