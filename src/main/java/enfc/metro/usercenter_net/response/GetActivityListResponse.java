package enfc.metro.usercenter_net.response;

import java.util.List;

/**
 * Reply of the marketing server's /Marketing/activities/ongoing, in that server's own shape
 * (responseCode, responseData): the activities going on, each a banner picture and what a tap on it
 * opens (type 2: the page at the address in content).
 */
public class GetActivityListResponse {
    private String responseCode;
    private List<Data> responseData;

    public String getResponseCode() {
        return responseCode;
    }

    public List<Data> getResponseData() {
        return responseData;
    }

    public static class Data {
        private int type;
        private String content;
        private String picture_url;

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getPicture_url() {
            return picture_url;
        }
    }
}
