package enfc.metro.usercenter_register;

import enfc.metro.model.Metro_CheckMessCode;

/**
 * 注册功能的总Presenter
 */
public interface iPreMetroRegister
{
    void init(iViewMetroRegister view);

    void RegisterEventBus();


    /**
     * 通知系统发送注册请求
     */
    void sendRegisterRequest(RegisterInfo o);

    /**
     * 通知系统发送验证码请求
     */
    void sendVerifyRequest(VerifyInfo o);

    /**
     * check验证码
     * @param o
     */
    void checkMessCode(Metro_CheckMessCode o);

    void unRegisterEventBus();

    /**
     * 弹出提示框
     * @param title
     * @param contont
     */
    void showSingleBtnDialog(String title, String contont);

    /**
     * 弹出进度条
     * @param message
     */
    void startProgressDialog(String message);

    /**
     * 关闭进度条
     */
    void stopProgressDialog();

    /**
     * 隐藏View
     */
    void hideActivity();

    /**
     * 弹出Toast提示
     * @param content
     */
    void showToast(String content);

    void sendMessCodeResult(boolean statu);
}
