/*
 * Carries one result as a message, an int code and a list of PayCard_SE_AppListModel entries.
 * Nothing here fills, checks or copies these values.
 */
package enfc.metro.metro_mobile_car.androidpay;

import enfc.metro.metro_mobile_car.androidpay.model.PayCard_SE_AppListModel;

import java.util.ArrayList;

public class EventBus_SEAppList {
    private String requestMess;
    private int requestCode;
    private ArrayList<PayCard_SE_AppListModel> Datas;

    public String getRequestMess() {
        return requestMess;
    }

    public void setRequestMess(String requestMess) {
        this.requestMess = requestMess;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public ArrayList<PayCard_SE_AppListModel> getDatas() {
        return Datas;
    }

    /**
     * Stores the list reference as given, so any later change to the caller's list shows through
     * getDatas.
     */
    public void setDatas(ArrayList<PayCard_SE_AppListModel> datas) {
        Datas = datas;
    }
}
