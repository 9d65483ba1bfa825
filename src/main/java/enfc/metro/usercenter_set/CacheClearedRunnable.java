/*
 * Shows a toast saying the cache was cleared, then calls cacheSize() on the same SetActivity.
 */
package enfc.metro.usercenter_set;

import enfc.metro.tools.ShowToast;

class CacheClearedRunnable implements Runnable{
    private final SetActivity activity;

    CacheClearedRunnable(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ShowToast.showToast(activity, "缓存清除完成");
        activity.cacheSize();
    }
}
