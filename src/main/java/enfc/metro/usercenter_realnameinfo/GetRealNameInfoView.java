/*
 * Result callback: whether ID card info exists, and otherwise an error message.
 */
package enfc.metro.usercenter_realnameinfo;

import enfc.metro.IView;

/**
 * 获取实名认证信息View
 */
public interface GetRealNameInfoView extends IView {
    void getRealNameInfoResult(boolean isHasIDCardinfo, String errorInfo);
}
