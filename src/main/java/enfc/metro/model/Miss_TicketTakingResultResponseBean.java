/*
 * The reply of the ticket-taking query: a code, a message and one result string.
 */
package enfc.metro.model;

/**
 * 取票结果 返回数据: ticketTakingResult "00" while the ticket machine has not finished.
 */
public class Miss_TicketTakingResultResponseBean {
    private String resCode;
    private String resMessage;
    private ResDataBean resData;

    public String getResCode() {
        return resCode;
    }

    public String getResMessage() {
        return resMessage;
    }

    public ResDataBean getResData() {
        return resData;
    }

    public static class ResDataBean {
        private String ticketTakingResult;

        public String getTicketTakingResult() {
            // Compare it as text: "00" marks a taking that has not finished, so a caller that sees
            // it has no final result yet.
            return ticketTakingResult;
        }
    }
}
