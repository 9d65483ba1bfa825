package enfc.metro.model;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Holds one string, reached through the accessors or the public field.
 */
public class ZFBSignResponseModel {

    // 注册本类的 native 方法
    static {
        // Runs once at class initialization. The two entries match the two native methods below.
        fixHelper.fixfunc(new int[]{2611, 2612});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public String getAliString() {
        return aliString;
    }

    public void setAliString(String aliString) {
        this.aliString = aliString;
    }
 
    public String aliString;
}
