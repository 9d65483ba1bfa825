/*
 * View callbacks for the pay-channel screen: progress dialog, toasts, market data, card list
 * reload, H5 addresses and the order status result.
 */
package enfc.metro.miss.miss_paychanel;

import java.util.ArrayList;
import java.util.HashMap;

public interface IViewMissPayChanel {

    void addMarketsMess(HashMap<String, ArrayList<String>> Markets);

    void showToast(String show);

    void startProgressDialog(String show);

    void stopProgressDialog();

    void hind();

    void loadICBC_CardList(int online);

    void getICBC_Url(ICBC_H5UrlResponseBean ICBC_H5Url);

    void getPayChanelAdH5(PayChanelAdH5ResponseBean ICBC_H5Url);

    void InquireOrderStatusResult(int resultCode,String resultMessage);

}
