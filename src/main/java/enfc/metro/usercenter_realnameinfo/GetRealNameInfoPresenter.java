package enfc.metro.usercenter_realnameinfo;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.IModel;
import enfc.metro.IPresenter;
import enfc.metro.IView;

/**
 * Presenter linking GetRealNameInfoView to GetRealNameInfoModel.
 */
public class GetRealNameInfoPresenter extends IPresenter {
    GetRealNameInfoModel model;
    GetRealNameInfoView view;

    static {
        fixHelper.fixfunc(new int[]{9412, 9413, 9414});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void init(IView view, Class<? extends IModel> modelClass, boolean needNet);

    /**
     * The result comes back later through getRealNameInfoReault, not as a return value.
     */
    public native void getRealNameInfo();

    /**
     * @param result 返回结果
     * @param msg    返回信息
     */
    public native void getRealNameInfoReault(boolean result, String msg);
}
