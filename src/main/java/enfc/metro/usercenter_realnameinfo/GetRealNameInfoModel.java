package enfc.metro.usercenter_realnameinfo;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.IModel;
import enfc.metro.IPresenter;
import enfc.metro.model.HttpModel;

/**
 * Model that fetches the user's real-name info and receives replies through onEvent.
 */
public class GetRealNameInfoModel extends IModel {

    GetRealNameInfoPresenter presenter;
    boolean justNeedRequest = false;

    static {
        fixHelper.fixfunc(new int[]{8834, 8835, 8836});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Both flags are set before registEventBus, so they already hold their final values when
     * registration happens.
     */
    public GetRealNameInfoModel(boolean justNeedRequest) {
        this.justNeedRequest = justNeedRequest;
        needNet = true;
        registEventBus();
    }

    @Override
    public native void setPresenter(IPresenter presenter, boolean needNet);

    @Override
    public native void onEvent(HttpModel httpModel);

    public native void getRealNameInfo();


}
