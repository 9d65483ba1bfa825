/*
 * Stores one sales-detail row as seven string fields, each with a plain getter and setter and null
 * until set. Money values and the separate date and time are kept as text, so any parsing,
 * arithmetic or formatting falls to the caller.
 */
package enfc.metro.model;

public class ITPCS_SaleDetailsListModel {

    private String Balance;
    private String TranTime;
    private String CardCode;
    private String TranDate;
    private String SaleMoney;
    private String Industry;
    private String TotalMoney;

    public String getBalance() {
        return Balance;
    }

    /**
     * Setter parameters share the field names, so this. is required; without it the parameter
     * would only be assigned to itself.
     */
    public void setBalance(String Balance) {
        this.Balance = Balance;
    }

    public String getTranTime() {
        return TranTime;
    }

    public void setTranTime(String TranTime) {
        this.TranTime = TranTime;
    }

    public String getCardCode() {
        return CardCode;
    }

    public void setCardCode(String CardCode) {
        this.CardCode = CardCode;
    }

    public String getTranDate() {
        return TranDate;
    }

    public void setTranDate(String TranDate) {
        this.TranDate = TranDate;
    }

    public String getSaleMoney() {
        return SaleMoney;
    }

    public void setSaleMoney(String SaleMoney) {
        this.SaleMoney = SaleMoney;
    }

    public String getIndustry() {
        return Industry;
    }

    public void setIndustry(String Industry) {
        this.Industry = Industry;
    }

    public String getTotalMoney() {
        return TotalMoney;
    }

    public void setTotalMoney(String TotalMoney) {
        this.TotalMoney = TotalMoney;
    }
}
