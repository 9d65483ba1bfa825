/*
 * Checks the ID number's form, then starts loading and hands the name and number to the model. The
 * model's outcome comes back through checkRealNameReault to the view.
 */
package enfc.metro.usercenter_realnameauth;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.regex.Pattern;

import enfc.metro.IModel;
import enfc.metro.IPresenter;
import enfc.metro.IView;

public class RealNameAuthenticationPresenter extends IPresenter {
    /** 17 digits and a check digit or X. */
    private static final Pattern ID_CARD_NUM = Pattern.compile("\\d{17}[\\dXx]");

    RealNameAuthenticationModel model;
    RealNameAuthenticationView view;

    static {
        fixHelper.fixfunc(new int[]{4584, 4585, 4586});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void init(IView view, Class<? extends IModel> mClass, boolean needNet) {
        super.init(view, mClass, needNet);
        // super.init runs first, so super.model is set before it is read; the casts need the
        // matching view and model types.
        this.view = (RealNameAuthenticationView) view;
        this.model = (RealNameAuthenticationModel) super.model;
    }

    public void checkRealNameReault(boolean result, String s) {
        view.checkRealNameReault(result, s);
    }

    /** An ID number of another form is refused before any request. */
    public void checkRealName(String realName, String idCardNum) {
        // idCardNum must be non-null; realName is not checked here.
        if (!ID_CARD_NUM.matcher(idCardNum).matches()) {
            view.checkRealNameReault(false, "请输入正确的身份证号码");
            return;
        }
        view.startLoading();
        // Upper-cased, so a number ending in "x" is sent ending in "X".
        model.checkRealName(realName, idCardNum.toUpperCase());
    }
}
