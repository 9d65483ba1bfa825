package enfc.metro.model;

import java.util.List;

/**
 * 月份列表的应答: one entry per month, the month (yyyyMM) in lineId.
 */
public class _MonthResponseModel extends VoidResponseModel {
    private List<ResDataBean> resData;

    public List<ResDataBean> getResData() {
        return resData;
    }

    public static class ResDataBean {
        private String lineId;

        public String getLineId() {
            return lineId;
        }
    }
}
