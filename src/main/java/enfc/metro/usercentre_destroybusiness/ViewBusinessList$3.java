/*
 * Click listener of the QR row's button, which chooses one of two dialogs by the stored QR flag.
 * With an empty or null flag, it stores a fresh MetroTipDialog in tipMDialog asking the user to
 * log in again, closed by ViewBusinessList$3$1. Otherwise it stores a fresh MaterialDialog in
 * MDialog asking for confirmation. There, ViewBusinessList$3$2 handles cancel and
 * ViewBusinessList$3$3 handles confirm, and confirm sends this flag to the server.
 */
package enfc.metro.usercentre_destroybusiness;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.custom.dialog.MaterialDialog;
import enfc.metro.custom.dialog.MetroTipDialog;

@NBSInstrumented
class ViewBusinessList$3 implements View.OnClickListener {
    final ViewBusinessList owner;

    static {
        fixHelper.fixfunc(new int[]{11409, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ViewBusinessList$3(ViewBusinessList owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // no flag: the login's business query did not report this business open
        if (TextUtils.isEmpty(ViewBusinessList.getQrCodeFlag(owner))) {
            // Each click makes a new dialog and overwrites the field, so the child listeners
            // dismiss the most recent one.
            ViewBusinessList.setTipMDialog(owner, new MetroTipDialog(owner));
            ViewBusinessList.getTipMDialog(owner).setMessage("未查询到二维码乘车业务的开通信息，请重新登录后再试")
                    .setPositiveButton("确定", new ViewBusinessList$3$1(this)).show();
            ViewBusinessList.getTipMDialog(owner).setCanleBtnGone();
        } else {
            // The confirmation goes into MDialog, not tipMDialog, so the confirm listener can
            // close it and then open its own notice in tipMDialog.
            ViewBusinessList.setMDialog(owner, new MaterialDialog(owner));
            ViewBusinessList.getMDialog(owner).setMessage("确定要注销二维码乘车业务吗？")
                    .setNegativeButton("取消", new ViewBusinessList$3$2(this))
                    .setPositiveButton("确定", new ViewBusinessList$3$3(this)).show();
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
