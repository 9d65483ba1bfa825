package enfc.metro.usercenter_all_route;

import enfc.metro.model.NormalRouteSendBean;

/**
 * Where the trip list is: the offset of the next page (MdlNormalRoute moves it on by a full page)
 * and whether more pages are left; toNormalRouteBean1 gives the request for that page.
 */
public class InfoNormalRouteSendBean {
    private int offset;
    private boolean more = true;
    private String userID;
    private String ts;

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public NormalRouteSendBean toNormalRouteBean1() {
        NormalRouteSendBean bean = new NormalRouteSendBean();
        bean.setUserID(userID);
        bean.setTs(ts);
        bean.setOffset(String.valueOf(offset));
        return bean;
    }
}
