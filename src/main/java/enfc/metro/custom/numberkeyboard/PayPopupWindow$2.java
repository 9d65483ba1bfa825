/*
 * Keypad listener that mirrors the keypad buffer into the popup's password view and checks the
 * entry once it reaches six digits. A match clears the keypad buffer and, when both a target class
 * and an activity are set, starts that class with the operation code as an extra; the popup itself
 * stays open. A mismatch shows a toast, clears both the view and the buffer at once, and dismisses
 * the popup half a second later on the main thread.
 */
package enfc.metro.custom.numberkeyboard;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import enfc.metro.R;
import enfc.metro.tools.ToastUtil;
import enfc.metro.tools.UserUtil;

class KeyPadListener implements NumKeyPad.NumKeyPadClickListener {

    PayPopupWindow payPopupWindow;

    KeyPadListener(PayPopupWindow payPopupWindow){
        this.payPopupWindow = payPopupWindow;
    }
    @Override
    public void InputPwd(View mView, StringBuffer pwdNum) {
        //密码未输入完成时输入监听
        payPopupWindow.getPopupPassWord().setPassword(pwdNum.toString());//设置输入的密码字符串显示在密码框中

        // Together with NumKeyPad's maxLength of 6, this test runs the check once per full entry;
        // a cap below six would never reach it.
        if(pwdNum.length() == 6)
        {
            //设置密码显示完整时执行事件

            //判断是否与支付密码一致
            if(pwdNum.toString().equals(payPopupWindow.getPayPassWord()))
            {//一致

                payPopupWindow.getNumKeyPad().formatNumber();

                //执行页面跳转操作
                if(payPopupWindow.getNext() != null)
                {
                    if(payPopupWindow.getActivity() != null)
                    {
                        Intent intent = new Intent(payPopupWindow.getActivity() ,payPopupWindow.getNext());
                        intent.putExtra(UserUtil.Operate,payPopupWindow.getOperate());
                        payPopupWindow.getActivity().startActivity(intent);

                        payPopupWindow.getActivity().overridePendingTransition(R.anim.activity_fadein, R.anim.activity_fadeout);

                    }

                }

            }
            else
            {
                //提示密码有误
                ToastUtil.showLongToast("密码有误");

                //延迟消失popupWindow（在主线程执行）
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        payPopupWindow.getPopupWindow().dismiss();
                    }
                }, 500);

                //清空密码文本框中的字符串
                payPopupWindow.getPopupPassWord().setPassword("");


                //清空密码键盘输入的密码字符串
                payPopupWindow.getNumKeyPad().formatNumber();
            }



        }

    }

    @Override
    public void DeletePwd(View mView, StringBuffer pwdNum) {
        //密码未输入完成时点击删除监听

        //修改输入完完整的密码字符串显示在
        payPopupWindow.getPopupPassWord().setPassword(pwdNum.toString());

    }

    @Override
    public void ClearPwd(View mView, StringBuffer pwdNum) {
        //密码输入中止取消监听
        payPopupWindow.getPopupPassWord().setPassword("");
    }
};
