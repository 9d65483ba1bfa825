/*
 * Runs the Alipay payment for the activity's signed order string off the main thread, then hands
 * the SDK's raw result string to the activity's handler as message 1.
 */
package enfc.metro.miss.miss_pay;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

//阿里支付异步类
class AlipayRunnable implements Runnable {
    final   Miss_PayProto activity;
    AlipayRunnable(Miss_PayProto in_){
        activity = in_;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        String result = alipay.pay(activity.ZFBSign.getAliString(), true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        activity.handler.sendMessage(msg);
    }
}
