/*
 * Dismiss listener for the payment popup that clears the grid password view it was given, so the
 * next showing starts with empty boxes; the keypad buffer is not touched here.
 */
package enfc.metro.custom.numberkeyboard;

import android.widget.PopupWindow;

import com.jungly.gridpasswordview.GridPasswordView;

/**
 * 支付弹窗消失监听器
 *
 */
class PopupDismissListener implements
        PopupWindow.OnDismissListener {



    final PayPopupWindow payPopupWindow;
    final GridPasswordView popup_passWord;

    PopupDismissListener(PayPopupWindow payPopupWindow, GridPasswordView popup_passWord){
        this.payPopupWindow = payPopupWindow;
        this.popup_passWord = popup_passWord;
    }
    @Override
    public void onDismiss() {

        //重置密码文本框输入字符串
        popup_passWord.setPassword("");
    }
}
