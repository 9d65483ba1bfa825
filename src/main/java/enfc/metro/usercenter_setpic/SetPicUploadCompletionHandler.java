/*
 * Qiniu upload completion handler: on every completion it logs the key and asks SetPicModel to set
 * that key as the head photo, without looking at the response info.
 */
package enfc.metro.usercenter_setpic;

import android.util.Log;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class SetPicUploadCompletionHandler
        implements UpCompletionHandler {
    final SetPicModel outer;

    SetPicUploadCompletionHandler(SetPicModel model) {
        super();
        outer = model;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {

        Log.e("upload", key);
        outer.setHeadPhoto(key);
    }
}
