/*
 * Passes the chosen picture to SetPicModel and starts the view's loading; uploadPicResult later
 * stops it with success and message.
 */
package enfc.metro.usercenter_setpic;

import android.net.Uri;

import enfc.metro.IPresenter;

public class SetPicPresenter extends IPresenter {

    public void uploadPic(Uri iconUrl){
        ((SetPicModel)model).uploadPic(iconUrl);
        view.startLoading();
    }

    public void uploadPicResult(boolean suc, String msg){
        view.stopLoading(suc,msg);
    }
}
