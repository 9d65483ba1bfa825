package enfc.metro.usercenter_register;

/**
 * 注册界面View的接口
 */

public interface iViewMetroRegister {

    /**
     * 发送验证码的结果(true成功，false不成功)
     */
    public void sendMessCodeResult(boolean isSuccess);


    /**
     * 显示加载框
     */
    public void startProgressDialog(String message);

    /**
     * 取消加载框
     */
    public void stopProgressDialog();

    /**
     * 隐藏键盘
     */
    public void hide();

    /**
     * 显示toast  INFO
     */
    public void showToast(final String str);

    /**
     * 显示一个按钮的提示框
     */
    public void showSingleBtnDialog(String title, String content);
}
