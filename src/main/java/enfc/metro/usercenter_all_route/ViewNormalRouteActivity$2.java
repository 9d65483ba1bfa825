package enfc.metro.usercenter_all_route;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.custom.SwipeRefreshLayoutBottom;

/**
 * Refresh listener for SwipeRefreshLayoutBottom. It holds the activity in owner, and private
 * activity state is reachable only via the static accessors.
 */
class ViewNormalRouteActivity$2 implements SwipeRefreshLayoutBottom.OnRefreshListener {
    final ViewNormalRouteActivity owner;

    static {
        fixHelper.fixfunc(new int[]{4811, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ViewNormalRouteActivity$2(ViewNormalRouteActivity owner) {
        this.owner = owner;
    }

    /** Pulled up past the end: the next page, unless the last one was short. */
    @Override
    public void onRefresh() {
        if (ViewNormalRouteActivity.getInfoNormalRouteSendBean(owner).isMore()) {
            owner.loadNormalRouteList(false);
        } else {
            ViewNormalRouteActivity.getSwipe_ListView_AllRoute(owner).setRefreshing(false);
            owner.showToast("没有更多行程了");
        }
    }
}
