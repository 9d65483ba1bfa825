/*
 * Holds two strings from a message-code response; the fields are package-private and there is no
 * constructor, so both read back null until set.
 */
package enfc.metro.model;

public class MetroUserMessCodeResponseModel  {
    String batchId;
    String voicePhoneNo;


    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getVoicePhoneNo() {
        return voicePhoneNo;
    }

    public void setVoicePhoneNo(String voicePhoneNo) {
        this.voicePhoneNo = voicePhoneNo;
    }
}
