package enfc.metro.usercenter_setpic;

import a.does.not.Exists0;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import enfc.metro.IModel;
import enfc.metro.application.MyApplication;
import enfc.metro.main.util.BaseResponseModel;
import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.model.HttpModel;
import enfc.metro.model.Miss_TempGetParaseModel;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.net.Logger;
import enfc.metro.tools.UserUtil;
import enfc.metro.usercenter_net.UserCenterService;
import enfc.metro.usercenter_net.UserCenterUrl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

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

    /**
     * Reads the picture, then asks for an upload token; the upload follows when it comes. A picture
     * that can't be read is sent as nothing, which the upload refuses.
     */
    public void uploadPic(Uri iconUrl) {
        bytes = null;
        try (InputStream in = MyApplication.mContext.getContentResolver().openInputStream(iconUrl)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            bytes = out.toByteArray();
        } catch (IOException | RuntimeException e) {
            Logger.ee(e);
        }
        requestQiniuToken();
    }

    /**
     * Uploads the picture to Qiniu cloud storage under a name of the user's; UploadCompletionListener
     * hears the result. The cloud can't be had here: the upload host is the app's server, which
     * stands in for it.
     */
    void uploadImage() {
        String key = "head_" + UserUtil.UserID + "_" + HMAC.getUnixTimeStamp();
        Configuration config = new Configuration.Builder()
                .zone(new FixedZone(new String[]{EnvSettings.ServerIP() + EnvSettings.UserCenter_ServerPort() + "/qiniu/"}))
                .useHttps(false)
                .build();
        new UploadManager(config).put(bytes, key, qiniuToken, new UploadCompletionListener(this), null);
    }

    private void requestQiniuToken() {
        Miss_TempGetParaseModel bean = new Miss_TempGetParaseModel();
        bean.setUserID(UserUtil.UserID);
        bean.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> dict = HMAC.ConvertObjToMap(bean);
        bean.setMac(HMAC.CalcHMAC(UserUtil.Mac, dict));
        RetrofitUtil.get(EnvSettings.getUserCenterUrl(), UserCenterService.class)
                .getQiniuToken(RequestBodyUtil.getBody(bean))
                .enqueue(new RequestCallback<>());
    }

    /** Makes the picture uploaded under imageName the user's head photo. */
    void setHeadPhoto(String imageName) {
        SetHeadPhotoBean bean = new SetHeadPhotoBean();
        bean.setUserID(UserUtil.UserID);
        bean.setImageName(imageName);
        bean.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> dict = HMAC.ConvertObjToMap(bean);
        bean.setMac(HMAC.CalcHMAC(UserUtil.Mac, dict));
        RetrofitUtil.get(EnvSettings.getUserCenterUrl(), UserCenterService.class)
                .setHeadPhoto(RequestBodyUtil.getBody(bean))
                .enqueue(new RequestCallback<>());
    }

    /** The upload token goes on to the upload; the head photo's address is saved, which tells the screens. */
    @Override
    public void onEvent(HttpModel tr) {
        String url = tr.getUrl();
        if (!UserCenterUrl.GET_QINIU_TOKEN.equals(url) && !UserCenterUrl.SET_HEADPHOTO.equals(url)) {
            return;
        }
        BaseResponseModel reply = tr.getModel() instanceof BaseResponseModel ? (BaseResponseModel) tr.getModel() : null;
        if (reply == null || !"0000".equals(reply.getResCode())) {
            ((SetPicPresenter) presenter).uploadPicResult(false, reply != null && !TextUtils.isEmpty(reply.getResMessage()) ? reply.getResMessage() : "上传失败");
        } else if (UserCenterUrl.GET_QINIU_TOKEN.equals(url)) {
            qiniuToken = ((GetQiniuTokenResultBean) reply.getResData()).getUpToken();
            uploadImage();
        } else {
            UserUtil.saveIcon(((SetPicResultBean) reply.getResData()).getHeadURL());
            ((SetPicPresenter) presenter).uploadPicResult(true, reply.getResMessage());
        }
    }

}
