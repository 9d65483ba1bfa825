/*
 * Builds a full-screen popup holding a grid password view and a NumKeyPad, and shows it at the
 * bottom of an anchor view. It wires the keypad to a KeyPadListener that reads this object's state
 * through the package-private getters below. The constructor does all setup, so show can be called
 * right after construction. initPayPopopWindow just creates a new instance on each call.
 */
package enfc.metro.custom.numberkeyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.jungly.gridpasswordview.GridPasswordView;

import enfc.metro.R;

/**
 * 密码框 Popupwindow 窗口
 */
public class PayPopupWindow {

    private Context mContext;
    private PopupWindow popupWindow = null;
    private GridPasswordView popup_passWord = null;

    /**
     * 自定义密码键盘
     */
    private NumKeyPad numKeyPad = null;

    /**
     * 支付密码字符串
     */
    private String payPassWord = "123456";

    /**
     * 操作类型
     */

    private int Operate;
    /**
     * 需要跳转到的页面
     */
    private Class next;
    /**
     * 发起跳转的页面
     */
    private Activity activity;

    public PayPopupWindow(Context mContext, GridPasswordView popup_passWord,int Operate,Class next, Activity activity) {
        this.mContext = mContext;
        this.popup_passWord = popup_passWord;
        this.Operate = Operate;
        this.next = next;
        this.activity = activity;
        initPopupWindow4Progressbar(mContext, popup_passWord);
    }

    public static synchronized PayPopupWindow initPayPopopWindow(Context mContext,
            GridPasswordView popup_passWord, int Operate,Class next, Activity activity) {
        return new PayPopupWindow(mContext, popup_passWord,Operate, next,activity);
    }

    // 供密码键盘监听器读取窗口状态
    NumKeyPad getNumKeyPad() {
        return numKeyPad;
    }

    GridPasswordView getPopupPassWord() {
        return popup_passWord;
    }

    String getPayPassWord() {
        return payPassWord;
    }

    int getOperate() {
        return Operate;
    }

    Class getNext() {
        return next;
    }

    Activity getActivity() {
        return activity;
    }

    PopupWindow getPopupWindow() {
        return popupWindow;
    }

    private void initPopupWindow4Progressbar(Context mContext,
            GridPasswordView popupPassWord) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.activity_payverificate_progress,
                                     null, false);
        // The password field is reassigned to the view inside the inflated popup layout, which is
        // the one KeyPadListener updates. The view the caller passed in is kept only as the
        // dismiss listener's target.
        this.popup_passWord = (GridPasswordView) view
                .findViewById(R.id.passWord);
        this.numKeyPad = (NumKeyPad) view.findViewById(R.id.numKeyPad);
        // The listener is set before the popup is built or shown, so the first key press is
        // already reported.
        setNumKeyPadListener();
        popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT,
                                      LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        // ARGB value with alpha 0x30 over black, giving a light translucent dim behind the keypad.
        ColorDrawable drawable = new ColorDrawable(0x30000000);
        popupWindow.setBackgroundDrawable(drawable);
        popupWindow.setOnDismissListener(new PopupDismissListener(
                this, popupPassWord));

    }

    private void setNumKeyPadListener() {
        numKeyPad.setNumKeyPadClickListener(new KeyPadListener(this));
    }

    public void show(View anchor) {
        // Gravity.BOTTOM with zero offsets places the popup at the bottom of the anchor's window;
        // the anchor only supplies that window.
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

}
