package enfc.metro.metro_me_message.message_list;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Runnable that keeps its enclosing Metro_MessageActivity$2 in this$1: it asks for the next page.
 */
class Metro_MessageActivity$2$1 implements Runnable {
    final Metro_MessageActivity$2 this$1;

    static {
        fixHelper.fixfunc(new int[]{7257, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    Metro_MessageActivity$2$1(Metro_MessageActivity$2 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        this$1.this$0.loadMore();
    }
}
