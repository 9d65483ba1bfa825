package enfc.metro.metro_mobile_car.qr_code;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.IModel;
import enfc.metro.IPresenter;
import enfc.metro.model.HttpModel;

/**
 * 进站码相关
 */
public class MobileCarModel extends IModel {

    MobileCarPresenter presenter;

    // 注册本类的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{5216, 5217, 5218, 5219, 5220, 5221, 5222, 5223, 5224});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native void GetJDFailOrderParam(String cardNo,String payChannelID);

    public native void GetJDRepayParam(String cardNum,String paymentId,String amountPay);

    public native void Miss_OrderListCounts();

    public native void changePayChannel(String businessType);

    public native void checkChannelUsable(String businessType);

    public native void getQueryQrCode();

    public native void getStartingActList();

    @Override
    public native void onEvent(HttpModel event);

    @Override
    public native void setPresenter(IPresenter presenter, boolean needEventBus);
}
