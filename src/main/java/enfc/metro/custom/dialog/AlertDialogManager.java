/*
 * Builds two custom modal dialogs from the Context given to the constructor. One collects a name,
 * ID number, bank card number, reserved phone and SMS code; the other picks an amount with a seek
 * bar. The card dialog hands its input to a Contract_BankCardManager.Presenter: messCode when a
 * code is requested, and addBankCard once every field passes validation. The countdown field is
 * state shared across calls: addBankCardDialog sets it at its end, and the send-code click reads
 * it.
 */
package enfc.metro.custom.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.itpics.bankcard_manager.Contract_BankCardManager;
import enfc.metro.tools.CustomCountDownTimer;
import enfc.metro.tools.EtNumberFormat;
import enfc.metro.tools.ShowToast;
import enfc.metro.tools.ValidationEdit;

public class AlertDialogManager {

    /**
     * Must be an Activity, because the validation toasts cast it to Activity, and that cast throws
     * for any other Context.
     */
    private Context context = null;
    /**
     * Reassigned on every addBankCardDialog call and started by that dialog's send-code click.
     */
    private CustomCountDownTimer CDTimer;
    /**
     * The cast requires the app's Application class to be MyApplication; a valid card submission
     * writes the ID suffix into it.
     */
    private MyApplication application;

    public AlertDialogManager(Context context) {
        this.context = context;
        this.application = ((MyApplication) context.getApplicationContext());
    }

    //*********************************************************** A_添加银行卡 **************************************************************************************
    public void addBankCardDialog(String messType, String messWay, final Contract_BankCardManager.Presenter P_InterF) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        // show() comes first so the dialog's own content is already installed when
        // window.setContentView below replaces it with the custom layout.
        dialog.show();
        dialog.setCanceledOnTouchOutside(false); //点窗口外面不能取消

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog's edit texts raise the soft keyboard, and
        // the next line asks for the keyboard to be shown.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        //设置对话框的布局界面
        window.setContentView(R.layout.dialog_addbankcard);

        final EditText Dialog_Edit_CreditIDCard_SeCard_A_BankReservationPhoneNum = (EditText) window.findViewById(R.id.Dialog_Edit_CreditIDCard_SeCard_A_BankReservationPhoneNum);    //银行预留手机号
        final EditText Dialog_Edit_CreditIDCard_SeCard_A_BankCardNum = (EditText) window.findViewById(R.id.Dialog_Edit_CreditIDCard_SeCard_A_BankCardNum);    //银行卡号
        final EditText Dialog_Edit_CreditIDCard_SeCard_A_RealName = (EditText) window.findViewById(R.id.Dialog_Edit_CreditIDCard_SeCard_A_RealName);  //真实姓名
        final EditText Dialog_Edit_CreditIDCard_SeCard_A_IDNum = (EditText) window.findViewById(R.id.Dialog_Edit_CreditIDCard_SeCard_A_IDNum);    //身份证号
        final EditText Dialog_Edit_CreditIDCard_SeCard_A_MSG = (EditText) window.findViewById(R.id.Dialog_Edit_CreditIDCard_SeCard_A_MSG);  //验证码
        // The spaces this formatter inserts into the card number are removed again with replace("
        // ", "") before submission.
        Dialog_Edit_CreditIDCard_SeCard_A_BankCardNum.addTextChangedListener(new EtNumberFormat(Dialog_Edit_CreditIDCard_SeCard_A_BankCardNum));

        Button Dialog_Btn_CreditIDCard_SeCard_A_SendMSG = (Button) window.findViewById(R.id.Dialog_Btn_CreditIDCard_SeCard_A_SendMSG);
        Dialog_Btn_CreditIDCard_SeCard_A_SendMSG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // This check uses the untrimmed length and rejects only fewer than 11 characters,
                // so a 12-character entry still requests a code, while submission below needs
                // exactly 11 after trimming.
                if (Dialog_Edit_CreditIDCard_SeCard_A_BankReservationPhoneNum.getText().toString().length() < 11) {
                    ValidationEdit.ValidationEditText(Dialog_Edit_CreditIDCard_SeCard_A_BankReservationPhoneNum);
                } else {
                    // CDTimer is read when the click happens, so the assignment at the end of this
                    // method has already run.
                    CDTimer.start();
                    P_InterF.messCode(Dialog_Edit_CreditIDCard_SeCard_A_BankReservationPhoneNum.getText().toString().trim(), messType,messWay);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });


        Button Dialog_Btn_AddBankCard_OK = (Button) window.findViewById(R.id.Dialog_Btn_AddBankCard_OK);
        Dialog_Btn_AddBankCard_OK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Checks stop at the first failure, which gets ValidationEdit feedback and a toast
                // while the dialog stays open: name non-empty, ID exactly 18 trimmed characters,
                // card number non-empty, phone exactly 11, code exactly 6.
                if (Dialog_Edit_CreditIDCard_SeCard_A_RealName.getText().toString().trim().equals("")) {     //真实姓名
                    ValidationEdit.ValidationEditText(Dialog_Edit_CreditIDCard_SeCard_A_RealName);
                    ShowToast.showToast((Activity) context, "姓名有误");
                } else if (Dialog_Edit_CreditIDCard_SeCard_A_IDNum.getText().toString().trim().equals("") || (Dialog_Edit_CreditIDCard_SeCard_A_IDNum.getText().toString().trim()).length() != 18) {    //身份证号
                    ValidationEdit.ValidationEditText(Dialog_Edit_CreditIDCard_SeCard_A_IDNum);
                    ShowToast.showToast((Activity) context, "身份证号有误");
                } else if (Dialog_Edit_CreditIDCard_SeCard_A_BankCardNum.getText().toString().trim().equals("")) { //银行卡号
                    ValidationEdit.ValidationEditText(Dialog_Edit_CreditIDCard_SeCard_A_BankCardNum);
                    ShowToast.showToast((Activity) context, "银行卡号有误");
                } else if (Dialog_Edit_CreditIDCard_SeCard_A_BankReservationPhoneNum.getText().toString().trim().equals("") || (Dialog_Edit_CreditIDCard_SeCard_A_BankReservationPhoneNum.getText().toString().trim()).length() != 11) {  //预留手机号
                    ValidationEdit.ValidationEditText(Dialog_Edit_CreditIDCard_SeCard_A_BankReservationPhoneNum);
                    ShowToast.showToast((Activity) context, "预留手机号有误");
                } else if (Dialog_Edit_CreditIDCard_SeCard_A_MSG.getText().toString().trim().equals("") || Dialog_Edit_CreditIDCard_SeCard_A_MSG.getText().toString().trim().length() != 6) { //验证码
                    ValidationEdit.ValidationEditText(Dialog_Edit_CreditIDCard_SeCard_A_MSG);
                    ShowToast.showToast((Activity) context, "验证码有误");
                } else {
                    // The ID is 18 characters here, so substring(12, 18) keeps its last six
                    // uppercased; an entry ending in 12345x stores 12345X.
                    int IdLength = Dialog_Edit_CreditIDCard_SeCard_A_IDNum.getText().toString().trim().toUpperCase().length();
                    application.PersonID_LastSixNumber = Dialog_Edit_CreditIDCard_SeCard_A_IDNum.getText().toString().trim().toUpperCase().substring(IdLength - 6, IdLength);
                    // Arguments go as name, ID, phone, code, card number, each with every space
                    // removed.
                    P_InterF.addBankCard(Dialog_Edit_CreditIDCard_SeCard_A_RealName.getText().toString().replace(" ", ""),
                            Dialog_Edit_CreditIDCard_SeCard_A_IDNum.getText().toString().replace(" ", "").toUpperCase(),
                            Dialog_Edit_CreditIDCard_SeCard_A_BankReservationPhoneNum.getText().toString().replace(" ", ""),
                            Dialog_Edit_CreditIDCard_SeCard_A_MSG.getText().toString().replace(" ", ""),
                            Dialog_Edit_CreditIDCard_SeCard_A_BankCardNum.getText().toString().replace(" ", ""));
                    // Only a submission that passed every check closes the dialog.
                    dialog.cancel();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        ImageButton CloseBtn = (ImageButton) window.findViewById(R.id.Dialog_Btn_AddBankCard_Close);
        CloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dialog.cancel();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        CDTimer = CustomCountDownTimer.getInstance(this.getClass());
        CDTimer.setView(Dialog_Btn_CreditIDCard_SeCard_A_SendMSG);
    }
    //*********************************************************** A_添加银行卡结束 ***********************************************************************************

    public void showSeekbarDialog(final Context context) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false); //点窗口外面不能取消

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        //设置对话框的布局界面
        window.setContentView(R.layout.dialog_seekbar);

        final TextView textView = (TextView) window.findViewById(R.id.Tv_Dialog_SeekBar_Value);
        ImageButton CloseBtn = (ImageButton) window.findViewById(R.id.Btn_Dialog_SeekBar_Close);
        CloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dialog.cancel();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        final SeekBar seekBar = (SeekBar) window.findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label is the full-width currency sign followed by progress plus 20: progress
                // 0 reads 20, and progress 30 reads 50.
                textView.setText("\uffe5" + String.valueOf((progress + 20)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Bound to the OK button id; it closes the dialog and reports the same progress-plus-20
        // value as the label.
        Button CancelBtn = (Button) window.findViewById(R.id.Btn_Dialog_SeekBar_OK);
        CancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dialog.cancel();
                ShowToast.showToast((Activity) context, "设定成功，最高限额：" + (seekBar.getProgress() + 20));
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }


}
