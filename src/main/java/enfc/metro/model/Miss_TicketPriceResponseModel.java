/*
 * A reply with a code, a message and a nested fare.
 */
package enfc.metro.model;

/**
 * Reply of /OTS/TicketPrice: the fare, in yuan as text.
 */
public class Miss_TicketPriceResponseModel {
    private String resCode;
    private String resMessage;
    private ResDataBean resData;

    public String getResCode() {
        return resCode;
    }

    public String getResMessage() {
        return resMessage;
    }

    /**
     * Null when the reply carries no resData, so check it before calling getTicketPrice.
     */
    public ResDataBean getResData() {
        return resData;
    }

    public static class ResDataBean {
        private String ticketPrice;

        /**
         * Stays text, so callers must parse it before doing any arithmetic with it.
         */
        public String getTicketPrice() {
            return ticketPrice;
        }
    }
}
