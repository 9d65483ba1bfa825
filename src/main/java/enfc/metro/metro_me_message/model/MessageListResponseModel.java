/*
 * Holds the reply to a message-list request: a result code, a message and a list of messages.
 * M_MessageList treats resCode "0000" as success and appends resData to the shown list. For any
 * other code it shows resMessage as a toast. All fields start null and are filled through the
 * setters.
 */
package enfc.metro.metro_me_message.model;

import a.does.not.Exists0;

import android.os.Build;

import java.util.List;

public class MessageListResponseModel {
    /**
     * "0000" is the only value the shown code treats as success.
     */
    private String resCode;
    /**
     * Shown to the user as is when resCode is not "0000".
     */
    private String resMessage;
    /**
     * May be null. M_MessageList then adds nothing but still notifies the adapter.
     */
    private List<ResDataBean> resData;

    public MessageListResponseModel() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public String getResMessage() {
        return resMessage;
    }

    public void setResMessage(String resMessage) {
        this.resMessage = resMessage;
    }

    public List<ResDataBean> getResData() {
        return resData;
    }

    public void setResData(List<ResDataBean> resData) {
        this.resData = resData;
    }

    /**
     * One message in the list. Every field is a String and starts null until it is set.
     */
    public static class ResDataBean {
        /**
         * The id that operateMess sends to mark this message read or delete it.
         */
        private String messId;
        private String title;
        private String content;
        /**
         * Holds M_MessageList.UNREAD, "0", until the message is read.
         */
        private String readFlag;
        private String messType;
        private String messDate;
        private String messTime;
        private String readType;
        private String link;
        private String messSubType;
        private String addition;

        public ResDataBean() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public String getMessId() {
            return messId;
        }

        public void setMessId(String messId) {
            this.messId = messId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getReadFlag() {
            return readFlag;
        }

        public void setReadFlag(String readFlag) {
            this.readFlag = readFlag;
        }

        public String getMessType() {
            return messType;
        }

        public void setMessType(String messType) {
            this.messType = messType;
        }

        public String getMessDate() {
            return messDate;
        }

        public void setMessDate(String messDate) {
            this.messDate = messDate;
        }

        public String getMessTime() {
            return messTime;
        }

        public void setMessTime(String messTime) {
            this.messTime = messTime;
        }

        public String getReadType() {
            return readType;
        }

        public void setReadType(String readType) {
            this.readType = readType;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getMessSubType() {
            return messSubType;
        }

        public void setMessSubType(String messSubType) {
            this.messSubType = messSubType;
        }

        public String getAddition() {
            return addition;
        }

        public void setAddition(String addition) {
            this.addition = addition;
        }
    }
}
