/*
 * checkUpdate signs a request model, registers this object with EventBus and sends the request
 * asynchronously. The reply model it hands to RequestCallback is later posted back and lands in
 * onEventMainThread. That handler unregisters and compares the offered version name with the
 * installed one through compareVersion. A release is offered only when it is newer and the screen
 * is still open.
 */
package enfc.metro.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import de.greenrobot.event.EventBus;

import enfc.metro.main.util.BaseResponseModel;
import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RequestService;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.model.HttpModel;
import enfc.metro.model.UpdateCheckModel;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.updateapp.Callback;
import enfc.metro.updateapp.ConfirmDialog;
import enfc.metro.updateapp.UpdateCheckResultBean;

/**
 * The app's version name, as requests report it, and the update check: the server names its latest
 * release (/AppCenter/UpdateCheck); one newer than this app is offered in a ConfirmDialog, whose
 * sure button opens the release's download address.
 */
public class UpDateManager {
    /** The appType of this app (Android) in the update check. */
    private static final String APP_TYPE = "1";

    /**
     * The screen the dialog is shown on and the download started from; the check is dropped if it
     * is finishing when the reply arrives.
     */
    private final Activity activity;
    /** The reply of this check: the callback posts this very model. */
    private final HttpModel reply = new HttpModel();

    public UpDateManager(Activity activity) {
        this.activity = activity;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives "", which compareVersion reads as 0, so any release with a
            // non-zero part then counts as newer.
            return "";
        }
    }

    public void checkUpdate() {
        UpdateCheckModel model = new UpdateCheckModel();
        model.setAppType(APP_TYPE);
        // The timestamp is set before the MAC is calculated, so whatever ConvertObjToMap reads
        // from the model already holds it.
        model.setTs(HMAC.getUnixTimeStamp());
        model.setMac(HMAC.CalcHMAC(EnvSettings.DefaultMacKey(), HMAC.ConvertObjToMap(model)));
        // Registered before the request goes out, so that a quick reply is not posted while
        // nothing is listening.
        EventBus.getDefault().register(this);
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class)
                .GET_UPDATEAPP(RequestBodyUtil.getBody(model)).enqueue(new RequestCallback<BaseResponseModel>(reply));
    }

    public void onEventMainThread(HttpModel httpModel) {
        // Every HttpModel posted on the bus arrives here. Only the instance given to this
        // request's callback is handled, so replies to other requests are skipped and this object
        // stays registered.
        if (httpModel != reply) {
            return;
        }
        // Unregistered on the first matching reply, whatever it holds, so the bus no longer keeps
        // this object afterwards.
        EventBus.getDefault().unregister(this);
        BaseResponseModel response = (BaseResponseModel) httpModel.getModel();
        // No dialog appears for a missing reply, a result code other than "0000", missing data or
        // a finishing screen.
        if (response == null || !"0000".equals(response.getResCode()) || response.getResData() == null
                || activity.isFinishing()) {
            return;
        }
        final UpdateCheckResultBean release = (UpdateCheckResultBean) response.getResData();
        // Only a strictly newer release is offered; an equal or older one ends the check silently.
        if (compareVersion(release.getVersionName(), getVersionName(activity)) <= 0) {
            return;
        }
        new ConfirmDialog(activity, new Callback() {
            @Override
            public void callback() {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(release.getDownloadUrl())));
            }
        }).setTitle("发现新版本 V" + release.getVersionName())
                .setContent(release.getUpdateContent())
                .setVis(!"1".equals(release.getForceUpdate()))
                .show();
    }

    /** Compares dotted versions part by part as numbers ("1.10.0" is after "1.9.2"); a missing part is 0. */
    static int compareVersion(String a, String b) {
        // split takes a regex, so the dot is escaped. For example, "1.2" against "1.2.0" pads the
        // missing third part with 0 and returns 0.
        String[] as = a.split("\\.");
        String[] bs = b.split("\\.");
        for (int i = 0; i < Math.max(as.length, bs.length); i++) {
            int x = i < as.length ? parsePart(as[i]) : 0;
            int y = i < bs.length ? parsePart(bs[i]) : 0;
            if (x != y) {
                // The first differing part decides, so later parts never matter once one differs.
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parsePart(String part) {
        // Keeps the leading digits of a part and drops everything from the first non-digit on:
        // "3-beta" gives 3, and "rc1" gives 0.
        String digits = part.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
