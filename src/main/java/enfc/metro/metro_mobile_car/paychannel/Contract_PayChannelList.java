/*
 * Declares the model, view and presenter interfaces for the pay channel screen. The Presenter
 * repeats every Model request and every View call. That lets a presenter stand between the screen
 * and the model in both directions: requests go down to the model, and dialog, toast and refresh
 * calls go up to the view. The requests cover the channel list and the ICBC display state,
 * changing or linking a channel, the two JD Pay tokens, a security code check and the Alipay
 * binding and signing steps.
 */
package enfc.metro.metro_mobile_car.paychannel;

import a.does.not.Exists0;

import android.os.Build;

/**
 * Unlike Contract_PayCode, this class has a public constructor, though its instances carry no
 * state.
 */
public class Contract_PayChannelList {
    /**
     * The constructor sets no fields; callers use the nested interfaces, not instances.
     */
    public Contract_PayChannelList() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * M层
     */
    public interface Model {
        /**
         * 获取支付图列表
         *
         * @param businessType 业务类型
         */
        void getPayChannelList_New(String businessType);

        /**
         * 获取ICBC展示状态
         */
        void getIsShowICBC();

        /**
         * 更改首选支付图
         */

        void changePayChannel(String businessType, String nextPayChannelID);

        /**
         * 支付渠道关联
         */
        void payChannelAsso(String businessType, String nextPayChannelID);

        /**
         * 获取京东支付签约参数
         */
        void getJDPayToken();

        /**
         * 获取京东信用卡支付签约参数
         */
        void getJDPayToken_Credit();

        /**
         * 获取处理secuCode
         */
        void checkSecurityCode(String security);

        /**
         * 获取是否绑定支付宝UID
         */
        void getJudgeAliUID();

        /**
         * 获取获取authCode
         */
        void getAliRealNameAuthor(String authCode);

        /**
         * 获取支付宝签约
         */
        void getAliWithholding(String aliDeductTime);

        /**
         * 获取绑定支付宝参数
         */
        void getAliAuth();
    }

    /**
     * V层
     */
    public interface View {
        /**
         * 显示提示信息
         */
        void showToast(String toastContent);

        /**
         * 打开对话框
         */
        void startProgressDialog();

        /**
         * 关闭对话框
         */
        void stopProgressDialog();

        /**
         * 更新UI
         */
        void refreshList();
    }

    /**
     * P层  中间
     */
    public interface Presenter {
        /**
         * 获取支付图列表
         *
         * @param businessType 业务类型
         */
        void getPayChannelList_New(String businessType);

        /**
         * 获取ICBC展示状态
         */
        void getIsShowICBC();

        /**
         * 更改首选支付图
         */
        void changePayChannel(String businessType, String nextPayChannelID);

        /**
         * 支付渠道关联
         */
        void payChannelAsso(String businessType, String nextPayChannelID);

        /**
         * 获取京东支付签约参数
         */
        void getJDPayToken();

        /**
         * 获取京东信用卡支付签约参数
         */
        void getJDPayToken_Credit();

        /**
         * secuCode处理
         */
        void checkSecurityCode(String security);

        /**
         * 获取是否绑定支付宝UID
         */
        void getJudgeAliUID();

        /**
         * 获取获取authCode
         */
        void getAliRealNameAuthor(String authCode);

        /**
         * 获取支付宝签约
         */
        void getAliWithholding(String aliDeductTime);

        /**
         * 获取绑定支付宝参数
         */
        void getAliAuth();

        /**
         * 显示吐司
         */
        void showToast(String toastContent);

        /**
         * 打开对话框
         */
        void startProgressDialog();

        /**
         * 关闭对话框
         */
        void stopProgressDialog();

        /**
         * 更新UI
         */
        void refreshList();
    }
}
