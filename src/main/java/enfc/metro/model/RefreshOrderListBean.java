/*
 * Four independent boolean flags, each false until set; nothing here ties them together or resets
 * them after they are read.
 */
package enfc.metro.model;

/**
 * 用来标记四个订单页面是否需要刷新
 */

public class RefreshOrderListBean {

    /**
     * Defaults to false, so a new instance marks no page for refresh.
     */
    private boolean isUnPayRefresh = false;
    private boolean isUnusedRefresh = false;
    private boolean isRefundRefresh = false;
    private boolean isAllOrderRefresh = false;

    public boolean isUnPayRefresh() {
        return isUnPayRefresh;
    }

    /**
     * Setting one flag leaves the other three unchanged.
     */
    public void setUnPayRefresh(boolean unPayRefresh) {
        isUnPayRefresh = unPayRefresh;
    }

    public boolean isUnusedRefresh() {
        return isUnusedRefresh;
    }

    public void setUnusedRefresh(boolean unusedRefresh) {
        isUnusedRefresh = unusedRefresh;
    }

    public boolean isRefundRefresh() {
        return isRefundRefresh;
    }

    public void setRefundRefresh(boolean refundRefresh) {
        isRefundRefresh = refundRefresh;
    }

    public boolean isAllOrderRefresh() {
        return isAllOrderRefresh;
    }

    public void setAllOrderRefresh(boolean allOrderRefresh) {
        isAllOrderRefresh = allOrderRefresh;
    }
}
