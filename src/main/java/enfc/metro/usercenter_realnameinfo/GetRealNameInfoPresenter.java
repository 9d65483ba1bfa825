/*
 * Drives the real-name info fetch: getRealNameInfo starts the view's loading and asks the model,
 * and the model's reply comes back through getRealNameInfoReault to the view.
 */
package enfc.metro.usercenter_realnameinfo;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.IModel;
import enfc.metro.IPresenter;
import enfc.metro.IView;

public class GetRealNameInfoPresenter extends IPresenter {
    GetRealNameInfoModel model;
    GetRealNameInfoView view;

    static {
        fixHelper.fixfunc(new int[]{9412, 9413, 9414});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /** The model is made here: it has no constructor without arguments for the base's init. */
    @Override
    public void init(IView view, Class<? extends IModel> modelClass, boolean needNet) {
        // Both the base fields and the typed ones are set, so base code and this class see the
        // same view and model.
        super.view = this.view = (GetRealNameInfoView) view;
        // false, so that the model reports each reply back here.
        super.model = this.model = new GetRealNameInfoModel(false);
        model.setPresenter(this, needNet);
    }

    public void getRealNameInfo() {
        view.startLoading();
        model.getRealNameInfo();
    }

    /**
     * @param result 返回结果
     * @param msg    返回信息
     */
    public void getRealNameInfoReault(boolean result, String msg) {
        // Loading is stopped before the result is handed on.
        view.stopLoading(result, msg);
        view.getRealNameInfoResult(result, msg);
    }
}
