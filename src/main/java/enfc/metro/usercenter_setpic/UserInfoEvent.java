/*
 * Event that tells listeners which user data changed, through three flags: nickname, head photo
 * and phone. SetNickAndPicModel posts it with only the nickname flag set. Readers check each flag
 * to decide what to reload.
 */
package enfc.metro.usercenter_setpic;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class UserInfoEvent {
    /**
     * Leaves all three flags false; the setters can turn them on one by one.
     */
    public UserInfoEvent(){

    }

    /**
     * 个人信息修改的时候，提醒更新数据
     * @param nick 昵称是否修改
     * @param icon 头像是否修改
     * @param phone 手机号是否修改
     */
    public UserInfoEvent(boolean nick, boolean icon, boolean phone){

        this.nickChange = nick;
        this.iconChange = icon;
        this.phoneChange = phone;

    }

    /**
     * All flags default to false, so an event built without arguments reports no change.
     */
    private boolean nickChange=false;

    private boolean iconChange=false;

    private boolean phoneChange=false;


    public void setNickChange(boolean value){
        this.nickChange=value;
    }

    public void setIconChange(boolean value){
        this.iconChange=value;
    }

    public void setPhoneChange(boolean value){
        this.phoneChange=value;
    }

    // Native method bodies are registered by the hotfix helper
    static {
        fixHelper.fixfunc(new int[]{6959, 6960, 6961});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public boolean isNickChange() {
        return nickChange;
    }

    public boolean isIconChange() {
        return iconChange;
    }

    public boolean isPhoneChange() {
        return phoneChange;
    }
}
