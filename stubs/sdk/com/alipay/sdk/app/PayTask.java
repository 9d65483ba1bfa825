// Stand-in for Alipay's payment SDK (there is no Alipay app or service here): a payment answers
// cancelled (6001) unless a test sets paid. A paid payment tells the merchant's server, as Alipay
// does, at the order string's notify_url (with its out_trade_no and total_amount), then answers 9000.
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Whether payments go through: only a test sets it. */
    public static boolean paid;

    public PayTask(Activity activity) {
    }

    /** Pays the order of an order string ("name=value&..."); runs on a worker thread. */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        if (!paid) {
            return "resultStatus={6001};memo={用户中途取消};result={}";
        }
        Map<String, String> order = new HashMap<>();
        try {
            for (String pair : orderInfo.split("&")) {
                String[] field = pair.split("=", 2);
                order.put(field[0], URLDecoder.decode(field.length > 1 ? field[1] : "", "UTF-8"));
            }
            String query = "out_trade_no=" + order.get("out_trade_no") + "&total_amount=" + order.get("total_amount")
                    + "&trade_status=TRADE_SUCCESS";
            HttpURLConnection notify = (HttpURLConnection) new URL(order.get("notify_url") + "?" + query).openConnection();
            notify.setRequestMethod("POST");
            notify.setDoOutput(true);
            notify.getOutputStream().close();
            int code = notify.getResponseCode();
            notify.disconnect();
            if (code != HttpURLConnection.HTTP_OK) {
                return "resultStatus={4000};memo={订单支付失败};result={}";
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        } catch (IOException e) {
            return "resultStatus={6002};memo={网络连接出错};result={}";
        }
        return "resultStatus={9000};memo={};result={out_trade_no=" + order.get("out_trade_no") + "}";
    }
}
