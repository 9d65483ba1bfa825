package enfc.metro.itpics.check_number_password;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.google.common.eventbus.Subscribe;

import enfc.metro.application.MyApplication;
import enfc.metro.model.HttpModel;

/**
 * 验证密码 Model
 */
public class M_CheckNumberPW implements Contract_CheckNumberPw.Model {
    // Application
    private MyApplication application;

    // 接口
    private Contract_CheckNumberPw.Presenter P_interF;

    private int operateType = -1;

    private String passWord = "";

    // 由 fixHelper 绑定本类 native 方法的实现
    static {
        // This must run before either native method is called; class initialisation guarantees
        // that for any call made on an instance.
        fixHelper.fixfunc(new int[]{617, 618});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }


    public M_CheckNumberPW(MyApplication application, Contract_CheckNumberPw.Presenter P_checkNumberPW_interface){
        this.P_interF = P_checkNumberPW_interface;

        this.application = application;

    }

    @Override
    public native void checkNumberPassword(String numberPW, int operationType);


    /**
     * Guava EventBus delivers HttpModel events here only while this instance is registered on a
     * bus; the method name means nothing to Guava.
     */
    @Subscribe
    public native void onEventMainThread(HttpModel httpModelTemp);




}
