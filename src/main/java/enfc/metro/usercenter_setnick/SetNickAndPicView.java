/*
 * Adds showToastMsg, which SetNickAndPicPresenter uses for the upload result.
 */
package enfc.metro.usercenter_setnick;

import enfc.metro.IView;

public interface SetNickAndPicView extends IView {
    public void showToastMsg(String msg);
}
