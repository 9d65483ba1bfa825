package enfc.metro.usercenter_all_route;

/**
 * Reply of the marketing server's /Marketing/travelRecords (its own shape, not resCode/resData):
 * the campaign of a pay channel that a trip's detail shows, if there is one.
 */
public class RouteMarketsMessResponseBean {
    private boolean success;
    private String responseCode;
    private ResponseDataBean responseData;

    public boolean isSuccess() {
        return success;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public ResponseDataBean getResponseData() {
        return responseData;
    }

    /** The campaign's picture and the page it links to. */
    public static class ResponseDataBean {
        private String picUrl;
        private String linkUrl;

        public String getPicUrl() {
            return picUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }
}
