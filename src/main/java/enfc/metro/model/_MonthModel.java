package enfc.metro.model;

/**
 * 月份列表 (/RBPS/MonthList); monthListType 01 lists the months of the card transactions.
 */
public class _MonthModel extends ITPICS_UserRequestModel {
    private String monthListType;

    public void setMonthListType(String monthListType) {
        this.monthListType = monthListType;
    }
}
