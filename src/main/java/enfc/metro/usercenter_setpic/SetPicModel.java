package enfc.metro.usercenter_setpic;

import a.does.not.Exists0;

import android.net.Uri;
import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.IModel;
import enfc.metro.model.HttpModel;

/**
 * Avatar upload model. Its steps run in native methods, with the image bytes and a Qiniu token
 * held as fields.
 */
@NBSInstrumented
public class SetPicModel extends IModel {

    private byte[] bytes;

    private String qiniuToken;

    // Native method bodies are registered by the hotfix helper
    static {
        // Five ids, the same count as the native methods declared here.
        fixHelper.fixfunc(new int[]{5351, 5352, 5353, 5354, 5355});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native void uploadPic(Uri iconUrl);


    native void uploadImage();


    private native void requestQiniuToken();


    native void setHeadPhoto(String imageName);


    @Override
    public native void onEvent(HttpModel tr);

}
