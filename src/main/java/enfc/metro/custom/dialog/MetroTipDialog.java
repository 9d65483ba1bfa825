/*
 * Builds a tip dialog in a chained builder style over AlertDialog. Setters record the message,
 * buttons and cancel flags in fields. The first show() creates MyDialog, which creates and shows
 * the AlertDialog, installs either the caller's view or the built-in tip layout, and replays the
 * recorded values. After that, each setter also forwards straight to MyDialog, and later show()
 * calls re-show the same AlertDialog. Sizing and hiding the cancel button are not recorded, so
 * they only apply after the first show().
 */
package enfc.metro.custom.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import enfc.metro.R;
import enfc.metro.application.MyApplication;

/**
 * 为方便自定义试样的弹出框{@link AlertDialog}。
 */
public class MetroTipDialog {
    private CharSequence mMessage;
    private int mMessageResId;
    View.OnClickListener CancelListener;
    String CancelText;
    View.OnClickListener ConfirmListener;
    String ConfirmText;
    /**
     * Tells show() whether MyDialog and mAlertDialog already exist.
     */
    private boolean mHasShow = false;
    private Context mContext;
    /**
     * Both flags default to false, so outside touches (mCancel) and the back key (mFlag) leave the
     * dialog open unless the caller sets them.
     */
    private boolean mCancel;
    private AlertDialog mAlertDialog;
    private MyDialog myDialog;
    private boolean mFlag;
    private View mContentView;

    public MetroTipDialog(Context context) {
        mContext = context;
    }

    /** The caller's own layout in place of the tip's message and buttons; its views are there at once. */
    public MetroTipDialog setContentView(int layoutResID) {
        // Must be set before the first show(), because MyDialog checks it only when it is built.
        mContentView = LayoutInflater.from(mContext).inflate(layoutResID, null);
        return this;
    }

    /** A view of the caller's own layout. */
    public View findViewById(int id) {
        // Looks only inside the view from setContentView, so that must have run first.
        return mContentView.findViewById(id);
    }

    public void show() {
        // Skips a finishing activity so no dialog is attached to a window that is going away.
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            if (activity.isFinishing()) {
                return;
            }
        }
        if (!mHasShow) {
            myDialog = new MyDialog();
        } else {
            mAlertDialog.show();
        }
        mHasShow = true;
    }

    public void dismiss() {
        // Requires a prior show(), which is where mAlertDialog is created.
        mAlertDialog.dismiss();
    }

    public MetroTipDialog setMessage(int resId) {
        mMessageResId = resId;
        if (myDialog != null) {
            myDialog.setMessage(resId);
        }
        return this;
    }

    public MetroTipDialog setMessage(CharSequence message) {
        mMessage = message;
        if (myDialog != null) {
            myDialog.setMessage(message);
        }
        return this;
    }

    public MetroTipDialog setNegativeButton(String text, View.OnClickListener listener) {
        CancelListener = listener;
        CancelText = text;
        if (myDialog != null) {
            myDialog.setNegativeButton(text, listener);
        }
        return this;
    }

    public MetroTipDialog setPositiveButton(String text, View.OnClickListener listener) {
        ConfirmListener = listener;
        ConfirmText = text;
        if (myDialog != null) {
            myDialog.setPositiveButton(text, listener);
        }
        return this;
    }

    public MetroTipDialog setCanceledOnTouchOutside(boolean cancel) {
        mCancel = cancel;
        if (myDialog != null) {
            myDialog.setCanceledOnTouchOutside(mCancel);
        }
        return this;
    }

    public MetroTipDialog setCancelable(boolean flag) {
        mFlag = flag;
        if (myDialog != null) {
            myDialog.setCancelable(mFlag);
        }
        return this;
    }

    public MetroTipDialog setCanleBtnGone() {
        if (myDialog != null) {
            // Only acts once show() has built the dialog with the built-in layout; earlier calls
            // are not remembered.
            myDialog.setCanleBtnGone();
        }
        return this;
    }

    public MetroTipDialog setTipMessageSize(float tsize) {
        if (myDialog != null) {
            myDialog.setTipMessageSize(tsize);
        }
        return this;
    }

    public MetroTipDialog setTipDialogSize(double height, double width, float tWeight) {
        if (myDialog != null) {
            myDialog.setTipDialogSize(height, width, tWeight);
        }
        return this;
    }

    /**
     * Holds the built-in tip layout's views; each setter here writes straight to them or to
     * mAlertDialog.
     */
    class MyDialog {
        public TextView tipMessage;
        public Button tipCancelBtn;
        public View Dialog_Metro_CenterLine;
        public Button tipConfirmBtn;
        private LinearLayout Dialog_Tip_RLayout;
        private LinearLayout Dialog_Tip_RLayout_Top;
        private LinearLayout Dialog_Tip_RLayout_Bottom;

        public MyDialog() {
            mAlertDialog = new AlertDialog.Builder(mContext).create();
            // The window content is swapped only after show(), since AlertDialog installs its own
            // layout when first shown and would replace one set earlier.
            mAlertDialog.show();
            mAlertDialog.setCanceledOnTouchOutside(false);
            mAlertDialog.setCancelable(false);
            // A ColorDrawable with no colour makes the window background transparent, leaving only
            // the layout's own drawing.
            mAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            Window window = mAlertDialog.getWindow();
            if (mContentView != null) {
                // The caller's layout returns early: only the cancel flags are applied, and the
                // tip's views and the recorded message and buttons are not used.
                window.setContentView(mContentView);
                mAlertDialog.setCanceledOnTouchOutside(mCancel);
                mAlertDialog.setCancelable(mFlag);
                return;
            }
            window.setContentView(R.layout.dialog_metro_tip);

            tipMessage = (TextView) window.findViewById(R.id.Dialog_Tip_Message);
            tipCancelBtn = (Button) window.findViewById(R.id.Dialog_Metro_CancelBtn);
            Dialog_Metro_CenterLine = (View) window.findViewById(R.id.Dialog_Metro_CenterLine);
            tipConfirmBtn = (Button) window.findViewById(R.id.Dialog_Metro_ConfirmBtn);

            Dialog_Tip_RLayout = (LinearLayout) window.findViewById(R.id.Dialog_Tip_RLayout);
            Dialog_Tip_RLayout_Top = (LinearLayout) window.findViewById(R.id.Dialog_Tip_RLayout_Top);
            Dialog_Tip_RLayout_Bottom = (LinearLayout) window.findViewById(R.id.Dialog_Tip_RLayout_Bottom);

            LinearLayout.LayoutParams params_Item = (LinearLayout.LayoutParams) Dialog_Tip_RLayout.getLayoutParams();
            // Default box size comes from device pixels held by MyApplication; for example, 1920
            // by 1080 gives a height of 422 and a width of 799.
            params_Item.height = (int) (MyApplication.deviceHeightPixels * 0.22);
            params_Item.width = (int) (MyApplication.deviceWidthPixels * 0.74);
            Dialog_Tip_RLayout.setLayoutParams(params_Item);

            // Both stored messages are replayed in order, so when both were set, the CharSequence,
            // applied last, is the one shown.
            if (mMessageResId != 0) {
                setMessage(mMessageResId);
            }
            if (mMessage != null) {
                setMessage(mMessage);
            }
            // A button without a recorded listener keeps the layout's own text and gets no click
            // handler here.
            if (CancelListener != null) {
                setNegativeButton(CancelText, CancelListener);
            }
            if (ConfirmListener != null) {
                setPositiveButton(ConfirmText, ConfirmListener);
            }
            // Replaces the false values set right after creation with the caller's recorded flags.
            mAlertDialog.setCanceledOnTouchOutside(mCancel);
            mAlertDialog.setCancelable(mFlag);
        }

        public void setTipDialogSize(double height, double width, float tWeight) {
            LinearLayout.LayoutParams params_Item = (LinearLayout.LayoutParams) Dialog_Tip_RLayout.getLayoutParams();
            // height and width are fractions of the device size, like the constructor's 0.22 and
            // 0.74.
            params_Item.height = (int) (MyApplication.deviceHeightPixels * height);
            params_Item.width = (int) (MyApplication.deviceWidthPixels * width);
            Dialog_Tip_RLayout.setLayoutParams(params_Item);
            // A positive tWeight splits the box into top and bottom by tenths, so 7 gives weights
            // 7 and 3. Height 0 lets the weight decide each height, and width -1 is MATCH_PARENT.
            // Zero or less leaves the two parts as laid out.
            if (tWeight > 0) {
                LinearLayout.LayoutParams params_Item1 = (LinearLayout.LayoutParams) Dialog_Tip_RLayout_Top.getLayoutParams();
                params_Item1.weight = tWeight;
                params_Item1.height = 0;
                params_Item1.width = -1;
                Dialog_Tip_RLayout_Top.setLayoutParams(params_Item1);

                LinearLayout.LayoutParams params_Item2 = (LinearLayout.LayoutParams) Dialog_Tip_RLayout_Bottom.getLayoutParams();
                params_Item2.weight = 10 - tWeight;
                params_Item2.height = 0;
                params_Item2.width = -1;
                Dialog_Tip_RLayout_Bottom.setLayoutParams(params_Item2);
            }

        }

        public void setTipMessageSize(float tsize) {
            tipMessage.setTextSize(tsize);
        }

        public void setCanleBtnGone() {
            // The centre divider is hidden along with the cancel button so no divider is left
            // beside the missing button.
            tipCancelBtn.setVisibility(View.GONE);
            Dialog_Metro_CenterLine.setVisibility(View.GONE);
        }

        public void setMessage(int resId) {
            tipMessage.setText(resId);
        }

        public void setMessage(CharSequence message) {
            tipMessage.setText(message);
        }

        public void setPositiveButton(String text, View.OnClickListener listener) {
            tipConfirmBtn.setText(text);
            // A click only calls the listener; the dialog is not dismissed here, so the listener
            // must call dismiss() if the dialog should close.
            tipConfirmBtn.setOnClickListener(listener);
        }


        public void setNegativeButton(String text, View.OnClickListener listener) {
            tipCancelBtn.setText(text);
            tipCancelBtn.setOnClickListener(listener);
        }

        public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            mAlertDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }

        public void setCancelable(boolean cancelable) {
            mAlertDialog.setCancelable(cancelable);
        }
    }
}
