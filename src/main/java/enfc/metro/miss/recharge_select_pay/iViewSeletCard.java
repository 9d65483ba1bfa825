/*
 * View contract that the presenter forwards to: toast, progress dialog, hiding the screen and the
 * card-list load result.
 */
package enfc.metro.miss.recharge_select_pay;

/**
 * Info：充值-选择交通卡/添加交通卡 View接口
 */

public interface iViewSeletCard {
    void hide();

    /**
     * 弹出Toast
     */
    void showToast(String toastStr);

    /**
     * 展示对话框
     */
    void startProgressDialog();

    /**
     * 移除对话框
     */
    void stopProgressDialog();

    void loadCardListResult(int Result);

}
