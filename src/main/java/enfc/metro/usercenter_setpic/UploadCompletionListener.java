package enfc.metro.usercenter_setpic;

import a.does.not.Exists0;

import android.os.Build;
import android.util.Log;

import com.ali.fixHelper;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class UploadCompletionListener implements UpCompletionHandler{
   final SetPicModel model;

    static {
        fixHelper.fixfunc(new int[]{11753, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UploadCompletionListener(SetPicModel model) {
        this.model = model;
    }

    /**
     * Qiniu calls this once per upload, whether it succeeded or failed. ResponseInfo tells which.
     */
    @Override
    public void complete(String key, ResponseInfo info, JSONObject res) {
        if (!info.isOK()) {
            Log.e("upload", key + " " + info);
        }
        // A failed upload leaves nothing under the key: the server then refuses it as the head
        // photo, and that refusal reaches the screen.
        model.setHeadPhoto(key);
    }
}
