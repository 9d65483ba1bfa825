/*
 * A bottom-sliding invoice dialog for a single trip record, built as four stacked panels: trip
 * details with a get-invoice button, a confirmation step, a success view and a failure view.
 * onCreate sizes each panel and button as fractions of the screen size stored in MyApplication,
 * finds the views, then fills the text from the trip bean. The dialog never reacts to clicks on
 * its own. Every registered click goes to the listener given at construction, and the caller then
 * drives the panels through twoStep, doInvoice, doInvoiceSuccess, doIncoiceFail and repeatRefresh.
 * Those methods only work after onCreate has run, because the view fields are null before it.
 */
package enfc.metro.metro_mobile_car.invoice.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.metro_mobile_car.invoice.Contract_Invoice;
import enfc.metro.metro_mobile_car.invoice.model.InvoiceListResponseModel;
import enfc.metro.metro_mobile_car.utils_password_board.BaseDialog;

/**
 * Registers itself as the click handler for six views: get-invoice, cancel, confirm, refresh, the
 * failure OK button and close. A click on any of them, close included, is handed on unchanged to
 * the listener.
 */
@NBSInstrumented
public class InvoiceDialog extends BaseDialog implements View.OnClickListener {

    //第一部分
    private LinearLayout Invoice_Dialog_Main1;
    private LinearLayout Invoice_Dialog_Main1_Title;
    private LinearLayout Invoice_Dialog_Main1_Content_Top;
    private TextView Invoice_Dialog_Main1_Content_Top_Amount;
    private TextView Invoice_Dialog_Main1_Content_Top_DateTime;
    private LinearLayout Invoice_Dialog_Main1_Content_Top_StartStation;
    private TextView Invoice_Dialog_Main1_Content_Top_StartStation_Name;
    private LinearLayout Invoice_Dialog_Main1_Content_Top_EndStation;
    private TextView Invoice_Dialog_Main1_Content_Top_EndStation_Name;
    /**
     * A click here does not change panels. The listener must call twoStep to move on to the
     * confirmation panel.
     */
    private Button Invoice_Dialog_Main1_Content_Bottom_Btn_GetInvoice;


    //第二部分
    private LinearLayout Invoice_Dialog_Main2;
    private LinearLayout Invoice_Dialog_Main2_Title;
    private LinearLayout Invoice_Dialog_Main2_Content_Top;
    private LinearLayout Invoice_Dialog_Main2_Content_Bottom_StartStation;
    private TextView Invoice_Dialog_Main2_Content_Bottom_StartStation_Name;
    private LinearLayout Invoice_Dialog_Main2_Content_Bottom_EndStation;
    private TextView Invoice_Dialog_Main2_Content_Bottom_EndStation_Name;
    private TextView Invoice_Dialog_Main2_Content_Bottom_Amount;
    private Button Invoice_Dialog_Main2_Content_Bottom_BtnCancel;
    /**
     * Confirm is a LinearLayout rather than a Button, so its label and progress bar can be swapped
     * inside it by doInvoice.
     */
    private LinearLayout Invoice_Dialog_Main2_Content_Bottom_BtnOk;
    private TextView Invoice_Dialog_Main2_Content_Bottom_BtnOk_Text;
    private ProgressBar Invoice_Dialog_Main2_Content_Bottom_BtnOk_Progress;

    //第三部分
    private LinearLayout Invoice_Dialog_Main3;
    private LinearLayout Invoice_Dialog_Main3_Content_Top;
    private TextView Invoice_Dialog_Main3_Content_Top_StartStation_Name;
    private TextView Invoice_Dialog_Main3_Content_Top_EndStation_Name;
    private ImageView Invoice_Dialog_Main3_Content_Top_Success;

    //第四部分
    private LinearLayout Invoice_Dialog_Main4;
    private ImageView Invoice_Dialog_Main4_Content_Top_Fail;
    private TextView Invoice_Dialog_Main4_Content_Top_Fail_Mess;
    private TextView Invoice_Dialog_Main4_Content_Top_Fail_Mess2;
    /**
     * Refresh works the same way as confirm. Its text and progress children are toggled by
     * repeatRefresh and by failure code 0.
     */
    private LinearLayout Invoice_Dialog_Main4_Content_Bottom_Fail_Btn_Refresh;
    private TextView Invoice_Dialog_Main4_Content_Bottom_Fail_Btn_Refresh_Text;
    private ProgressBar Invoice_Dialog_Main4_Content_Bottom_Fail_Btn_Refresh_Progress;
    private Button Invoice_Dialog_Main4_Content_Bottom_Fail_Btn_Ok;

    //关闭按钮
    private ImageButton Invoice_Dialog_Close;

    /**
     * Must not be null, because onClick calls it for every click without checking.
     */
    private InvoiceDialogItemClickListener clickListener;
    private Context mContext;
    /**
     * Read again in doInvoiceSuccess, not only in initDatas, so the station names on the success
     * panel reflect the bean at that moment.
     */
    private InvoiceListResponseModel.ResDataBean bean;
    private Contract_Invoice.Presenter P_InterF;

    /**
     * Only stores its arguments. No views exist until onCreate runs after the dialog is shown.
     */
    public InvoiceDialog(Context context, InvoiceListResponseModel.ResDataBean bean, InvoiceDialogItemClickListener listener) {
        super(context);
        this.mContext = context;
        this.bean = bean;
        this.clickListener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.dialog_layout_invoice);

        //第一部分
        Invoice_Dialog_Main1 = findViewById(R.id.Invoice_Dialog_Main1);
        // Panel 1's parent must be a RelativeLayout, or this cast throws. Sizes are truncated by
        // the int cast, so on a 1080x1920 screen the width is (int)(1080*0.7986)=862 and the
        // height is (int)(1920*0.4805)=922.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) Invoice_Dialog_Main1.getLayoutParams();
        params.width = (int) (MyApplication.deviceWidthPixels*0.7986);
        params.height = (int) (MyApplication.deviceHeightPixels*0.4805);
        Invoice_Dialog_Main1.setLayoutParams(params);

        Invoice_Dialog_Main1_Title = findViewById(R.id.Invoice_Dialog_Main1_Title);
        LinearLayout.LayoutParams params_Main1_Title = (LinearLayout.LayoutParams) Invoice_Dialog_Main1_Title.getLayoutParams();
        // The title takes 5.86% of screen height: 1920*0.0586=112.5, truncated to 112 px.
        params_Main1_Title.height = (int) (MyApplication.deviceHeightPixels*0.0586);
        Invoice_Dialog_Main1_Title.setLayoutParams(params_Main1_Title);

        Invoice_Dialog_Main1_Content_Top = findViewById(R.id.Invoice_Dialog_Main1_Content_Top);
        LinearLayout.LayoutParams params_Main1_Content_Top = (LinearLayout.LayoutParams) Invoice_Dialog_Main1_Content_Top.getLayoutParams();
        // The content area takes 1920*0.1672=321.0, giving 321 px.
        params_Main1_Content_Top.height = (int) (MyApplication.deviceHeightPixels*0.1672);
        Invoice_Dialog_Main1_Content_Top.setLayoutParams(params_Main1_Content_Top);

        Invoice_Dialog_Main1_Content_Bottom_Btn_GetInvoice = findViewById(R.id.Invoice_Dialog_Main1_Content_Bottom_Btn_GetInvoice);
        Invoice_Dialog_Main1_Content_Bottom_Btn_GetInvoice.setOnClickListener(this);
        LinearLayout.LayoutParams params_Main1_Content_Bottom_Btn_GetInvoice = (LinearLayout.LayoutParams) Invoice_Dialog_Main1_Content_Bottom_Btn_GetInvoice.getLayoutParams();
        // Height 1920*0.0664=127.5 becomes 127, and width 1080*0.7361=794.99 becomes 794.
        // Truncation always rounds down, never to the nearest pixel.
        params_Main1_Content_Bottom_Btn_GetInvoice.height = (int) (MyApplication.deviceHeightPixels*0.0664);
        params_Main1_Content_Bottom_Btn_GetInvoice.width = (int) (MyApplication.deviceWidthPixels*0.7361);
        Invoice_Dialog_Main1_Content_Bottom_Btn_GetInvoice.setLayoutParams(params_Main1_Content_Bottom_Btn_GetInvoice);

        //第二部分
        Invoice_Dialog_Main2 = findViewById(R.id.Invoice_Dialog_Main2);
        // Panels 2, 3 and 4 get the same 0.7986 by 0.4805 box as panel 1, so switching visibility
        // between them keeps the dialog the same size.
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) Invoice_Dialog_Main2.getLayoutParams();
        params2.width = (int) (MyApplication.deviceWidthPixels*0.7986);
        params2.height = (int) (MyApplication.deviceHeightPixels*0.4805);
        Invoice_Dialog_Main2.setLayoutParams(params2);

        Invoice_Dialog_Main2_Title = findViewById(R.id.Invoice_Dialog_Main2_Title);
        LinearLayout.LayoutParams params_Main2_Title = (LinearLayout.LayoutParams) Invoice_Dialog_Main2_Title.getLayoutParams();
        params_Main2_Title.height = (int) (MyApplication.deviceHeightPixels*0.0586);
        Invoice_Dialog_Main2_Title.setLayoutParams(params_Main2_Title);

        Invoice_Dialog_Main2_Content_Top = findViewById(R.id.Invoice_Dialog_Main2_Content_Top);
        LinearLayout.LayoutParams params_Main2_Content = (LinearLayout.LayoutParams) Invoice_Dialog_Main2_Content_Top.getLayoutParams();
        params_Main2_Content.height = (int) (MyApplication.deviceHeightPixels*0.1672);
        Invoice_Dialog_Main2_Content_Top.setLayoutParams(params_Main2_Content);

        Invoice_Dialog_Main2_Content_Bottom_StartStation = findViewById(R.id.Invoice_Dialog_Main2_Content_Bottom_StartStation);
        LinearLayout.LayoutParams params_Main2_Content_Bottom_StartStation = (LinearLayout.LayoutParams) Invoice_Dialog_Main2_Content_Bottom_StartStation.getLayoutParams();
        // Each station block is 28% of screen width: 1080*0.28=302.4, giving 302 px.
        params_Main2_Content_Bottom_StartStation.width = (int)(MyApplication.deviceWidthPixels*0.28);
        Invoice_Dialog_Main2_Content_Bottom_StartStation.setLayoutParams(params_Main2_Content_Bottom_StartStation);

        Invoice_Dialog_Main2_Content_Bottom_EndStation = findViewById(R.id.Invoice_Dialog_Main2_Content_Bottom_EndStation);
        LinearLayout.LayoutParams params_Main2_Content_Bottom_EndStation = (LinearLayout.LayoutParams) Invoice_Dialog_Main2_Content_Bottom_EndStation.getLayoutParams();
        params_Main2_Content_Bottom_EndStation.width = (int)(MyApplication.deviceWidthPixels*0.28);
        Invoice_Dialog_Main2_Content_Bottom_EndStation.setLayoutParams(params_Main2_Content_Bottom_EndStation);

        Invoice_Dialog_Main2_Content_Bottom_BtnCancel = findViewById(R.id.Invoice_Dialog_Main2_Content_Bottom_BtnCancel);
        Invoice_Dialog_Main2_Content_Bottom_BtnCancel.setOnClickListener(this);
        LinearLayout.LayoutParams params_Main2_Content_Bottom_BtnCancel =(LinearLayout.LayoutParams) Invoice_Dialog_Main2_Content_Bottom_BtnCancel.getLayoutParams();
        params_Main2_Content_Bottom_BtnCancel.height = (int) (MyApplication.deviceHeightPixels*0.0664);
        // Cancel and confirm are each 0.3333 of the width, 359 px on a 1080 px screen, so the pair
        // spans about two thirds of it.
        params_Main2_Content_Bottom_BtnCancel.width = (int) (MyApplication.deviceWidthPixels*0.3333);
        Invoice_Dialog_Main2_Content_Bottom_BtnCancel.setLayoutParams(params_Main2_Content_Bottom_BtnCancel);

        Invoice_Dialog_Main2_Content_Bottom_BtnOk = findViewById(R.id.Invoice_Dialog_Main2_Content_Bottom_BtnOk);
        Invoice_Dialog_Main2_Content_Bottom_BtnOk.setOnClickListener(this);
        LinearLayout.LayoutParams params_Main2_Content_Bottom_BtnOk = (LinearLayout.LayoutParams) Invoice_Dialog_Main2_Content_Bottom_BtnOk.getLayoutParams();
        params_Main2_Content_Bottom_BtnOk.height = (int) (MyApplication.deviceHeightPixels*0.0664);
        params_Main2_Content_Bottom_BtnOk.width = (int) (MyApplication.deviceWidthPixels*0.3333);
        Invoice_Dialog_Main2_Content_Bottom_BtnOk.setLayoutParams(params_Main2_Content_Bottom_BtnOk);


        //第三部分
        Invoice_Dialog_Main3 = findViewById(R.id.Invoice_Dialog_Main3);
        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) Invoice_Dialog_Main3.getLayoutParams();
        params3.width = (int) (MyApplication.deviceWidthPixels*0.7986);
        params3.height = (int) (MyApplication.deviceHeightPixels*0.4805);
        Invoice_Dialog_Main3.setLayoutParams(params3);

        Invoice_Dialog_Main3_Content_Top = findViewById(R.id.Invoice_Dialog_Main3_Content_Top);
        LinearLayout.LayoutParams params_Main3_Content_Top = (LinearLayout.LayoutParams) Invoice_Dialog_Main3_Content_Top.getLayoutParams();
        // Panel 3 has no separate title sizing. Its content area alone takes 0.3222 of the height,
        // 618 px on a 1920 px screen.
        params_Main3_Content_Top.height = (int) (MyApplication.deviceHeightPixels*0.3222);
        Invoice_Dialog_Main3_Content_Top.setLayoutParams(params_Main3_Content_Top);

        Invoice_Dialog_Main3_Content_Top_Success = findViewById(R.id.Invoice_Dialog_Main3_Content_Top_Success);
        LinearLayout.LayoutParams params_Main3_Content_Top_Success = (LinearLayout.LayoutParams) Invoice_Dialog_Main3_Content_Top_Success.getLayoutParams();
        // On 1080x1920 this gives 200 by 201 px, so the success icon is close to square on that
        // aspect ratio.
        params_Main3_Content_Top_Success.width = (int) (MyApplication.deviceWidthPixels*0.1861);
        params_Main3_Content_Top_Success.height = (int) (MyApplication.deviceHeightPixels*0.1047);
        Invoice_Dialog_Main3_Content_Top_Success.setLayoutParams(params_Main3_Content_Top_Success);


        //第四部分
        Invoice_Dialog_Main4 = findViewById(R.id.Invoice_Dialog_Main4);
        RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) Invoice_Dialog_Main4.getLayoutParams();
        params4.width = (int) (MyApplication.deviceWidthPixels * 0.7986);
        params4.height = (int) (MyApplication.deviceHeightPixels * 0.4805);
        Invoice_Dialog_Main4.setLayoutParams(params4);

        Invoice_Dialog_Main4_Content_Top_Fail = findViewById(R.id.Invoice_Dialog_Main4_Content_Top_Fail);
        LinearLayout.LayoutParams params_Main4_Content_Top_Fail = (LinearLayout.LayoutParams) Invoice_Dialog_Main4_Content_Top_Fail.getLayoutParams();
        // Same fractions as the success icon, so both result icons render at the same size.
        params_Main4_Content_Top_Fail.width = (int) (MyApplication.deviceWidthPixels*0.1861);
        params_Main4_Content_Top_Fail.height = (int) (MyApplication.deviceHeightPixels*0.1047);
        Invoice_Dialog_Main4_Content_Top_Fail.setLayoutParams(params_Main4_Content_Top_Fail);

        Invoice_Dialog_Main4_Content_Bottom_Fail_Btn_Refresh = findViewById(R.id.Invoice_Dialog_Main4_Content_Bottom_Fail_Btn_Refresh);
        Invoice_Dialog_Main4_Content_Bottom_Fail_Btn_Refresh.setOnClickListener(this);
        LinearLayout.LayoutParams params_Main4_Content_Bottom_Fail_Btn_Refresh =(LinearLayout.LayoutParams) Invoice_Dialog_Main4_Content_Bottom_Fail_Btn_Refresh.getLayoutParams();
        params_Main4_Content_Bottom_Fail_Btn_Refresh.height = (int) (MyApplication.deviceHeightPixels*0.0664);
        params_Main4_Content_Bottom_Fail_Btn_Refresh.width = (int) (MyApplication.deviceWidthPixels*0.3333);
        Invoice_Dialog_Main4_Content_Bottom_Fail_Btn_Refresh.setLayoutParams(params_Main4_Content_Bottom_Fail_Btn_Refresh);

        Invoice_Dialog_Main4_Content_Bottom_Fail_Btn_Ok = findViewById(R.id.Invoice_Dialog_Main4_Content_Bottom_Fail_Btn_Ok);
        Invoice_Dialog_Main4_Content_Bottom_Fail_Btn_Ok.setOnClickListener(this);
        LinearLayout.LayoutParams params_Main4_Content_Bottom_Fail_Btn_Ok = (LinearLayout.LayoutParams) Invoice_Dialog_Main4_Content_Bottom_Fail_Btn_Ok.getLayoutParams();
        params_Main4_Content_Bottom_Fail_Btn_Ok.height = (int) (MyApplication.deviceHeightPixels *0.0664);
        params_Main4_Content_Bottom_Fail_Btn_Ok.width = (int) (MyApplication.deviceWidthPixels*0.3333);
        Invoice_Dialog_Main4_Content_Bottom_Fail_Btn_Ok.setLayoutParams(params_Main4_Content_Bottom_Fail_Btn_Ok);


        // The text views only need lookup, not sizing. They must be found before initDatas is
        // called at the end of onCreate.
        Invoice_Dialog_Main1_Content_Top_Amount = findViewById(R.id.Invoice_Dialog_Main1_Content_Top_Amount);
        Invoice_Dialog_Main1_Content_Top_DateTime = findViewById(R.id.Invoice_Dialog_Main1_Content_Top_DateTime);
        Invoice_Dialog_Main1_Content_Top_StartStation_Name = findViewById(R.id.Invoice_Dialog_Main1_Content_Top_StartStation_Name);
        Invoice_Dialog_Main1_Content_Top_EndStation_Name = findViewById(R.id.Invoice_Dialog_Main1_Content_Top_EndStation_Name);

        Invoice_Dialog_Main2_Content_Bottom_StartStation_Name = findViewById(R.id.Invoice_Dialog_Main2_Content_Bottom_StartStation_Name);
        Invoice_Dialog_Main2_Content_Bottom_EndStation_Name = findViewById(R.id.Invoice_Dialog_Main2_Content_Bottom_EndStation_Name);
        Invoice_Dialog_Main2_Content_Bottom_Amount = findViewById(R.id.Invoice_Dialog_Main2_Content_Bottom_Amount);
        Invoice_Dialog_Main2_Content_Bottom_BtnOk_Text = findViewById(R.id.Invoice_Dialog_Main2_Content_Bottom_BtnOk_Text);
        Invoice_Dialog_Main2_Content_Bottom_BtnOk_Progress = findViewById(R.id.Invoice_Dialog_Main2_Content_Bottom_BtnOk_Progress);

        Invoice_Dialog_Main3_Content_Top_StartStation_Name = findViewById(R.id.Invoice_Dialog_Main3_Content_Top_StartStation_Name);
        Invoice_Dialog_Main3_Content_Top_EndStation_Name = findViewById(R.id.Invoice_Dialog_Main3_Content_Top_EndStation_Name);

        Invoice_Dialog_Main4_Content_Top_Fail_Mess = findViewById(R.id.Invoice_Dialog_Main4_Content_Top_Fail_Mess);
        Invoice_Dialog_Main4_Content_Top_Fail_Mess2 = findViewById(R.id.Invoice_Dialog_Main4_Content_Top_Fail_Mess2);
        Invoice_Dialog_Main4_Content_Bottom_Fail_Btn_Refresh_Text = findViewById(R.id.Invoice_Dialog_Main4_Content_Bottom_Fail_Btn_Refresh_Text);
        Invoice_Dialog_Main4_Content_Bottom_Fail_Btn_Refresh_Progress = findViewById(R.id.Invoice_Dialog_Main4_Content_Bottom_Fail_Btn_Refresh_Progress);

        Invoice_Dialog_Close = findViewById(R.id.Invoice_Dialog_Close);
        Invoice_Dialog_Close.setOnClickListener(this);

        /*设置弹出动画*/
        Window window = getWindow();
        // getWindow can return null, so the slide animation is applied only when a window exists.
        if (window != null) {
            window.setWindowAnimations(R.style.dialog_slide_bottom);
        }
        // Must stay last, because it writes into text views that are looked up above.
        initDatas();
    }

    /**
     * Fills panels 1 and 2 once, at creation; panel 3 is filled later on success. The date line
     * joins in-date, a tab, then in-time "/" out-time. The amount gets a ¥ prefix by string
     * concatenation, so a null value would show as "¥null".
     */
    private void initDatas() {
        Invoice_Dialog_Main1_Content_Top_StartStation_Name.setText(bean.getStartStation());
        Invoice_Dialog_Main1_Content_Top_EndStation_Name.setText(bean.getEndStation());
        Invoice_Dialog_Main1_Content_Top_DateTime.setText(bean.getInDate() + "\t" + bean.getInTime() + "/" + bean.getOutTime());
        Invoice_Dialog_Main1_Content_Top_Amount.setText("¥" + bean.getTranAmount());

        Invoice_Dialog_Main2_Content_Bottom_StartStation_Name.setText(bean.getStartStation());
        Invoice_Dialog_Main2_Content_Bottom_EndStation_Name.setText(bean.getEndStation());
        Invoice_Dialog_Main2_Content_Bottom_Amount.setText("¥"+bean.getTranAmount());
    }

    /**
     * Touches only panels 1 and 2. Calling it while panel 3 or 4 is showing would leave both of
     * those panels visible.
     */
    public void twoStep() {
        Invoice_Dialog_Main1.setVisibility(View.GONE);
        Invoice_Dialog_Main2.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the confirm label and shows the spinner in its place. Nothing here restores the label;
     * the later result calls hide panel 2 instead.
     */
    public void doInvoice() {
        Invoice_Dialog_Main2_Content_Bottom_BtnOk_Text.setVisibility(View.GONE);
        Invoice_Dialog_Main2_Content_Bottom_BtnOk_Progress.setVisibility(View.VISIBLE);
    }

    /**
     * Only one of panels 2 and 4 is hidden, with panel 2 checked first. This covers both a first
     * attempt and a retry from the failure panel. Panel 1 is not touched.
     */
    public void doInvoiceSuccess() {
        if(Invoice_Dialog_Main2.getVisibility() == View.VISIBLE){
            Invoice_Dialog_Main2.setVisibility(View.GONE);
        }else if(Invoice_Dialog_Main4.getVisibility() == View.VISIBLE){
            Invoice_Dialog_Main4.setVisibility(View.GONE);
        }
        Invoice_Dialog_Main3.setVisibility(View.VISIBLE);

        Invoice_Dialog_Main3_Content_Top_StartStation_Name.setText(bean.getStartStation());
        Invoice_Dialog_Main3_Content_Top_EndStation_Name.setText(bean.getEndStation());
    }

    /**
     * Hides panel 2 unconditionally and shows the failure panel. Any code other than 0 or 1 still
     * switches panels but leaves the messages and buttons as they were before.
     */
    public void doIncoiceFail(int failCode) {
        Invoice_Dialog_Main2.setVisibility(View.GONE);
        Invoice_Dialog_Main4.setVisibility(View.VISIBLE);

        switch (failCode) {
            // Clears the second message in case an earlier code 1 set it. It also resets refresh
            // to show its text, undoing any spinner left by repeatRefresh, and shows refresh
            // instead of OK.
            case 0:     //网络错误
                Invoice_Dialog_Main4_Content_Top_Fail_Mess.setText("网络错误");
                Invoice_Dialog_Main4_Content_Top_Fail_Mess2.setText("");
                Invoice_Dialog_Main4_Content_Bottom_Fail_Btn_Refresh_Progress.setVisibility(View.GONE);
                Invoice_Dialog_Main4_Content_Bottom_Fail_Btn_Refresh_Text.setVisibility(View.VISIBLE);
                Invoice_Dialog_Main4_Content_Bottom_Fail_Btn_Refresh.setVisibility(View.VISIBLE);
                Invoice_Dialog_Main4_Content_Bottom_Fail_Btn_Ok.setVisibility(View.GONE);
                break;

            // A final failure, so the customer-service line replaces the retry option: refresh is
            // hidden and OK is shown. The refresh spinner state is left alone because refresh is
            // hidden.
            case 1:     //开票失败
                Invoice_Dialog_Main4_Content_Top_Fail_Mess.setText("开票失败");
                Invoice_Dialog_Main4_Content_Top_Fail_Mess2.setText("如有疑问，请联系客服热线96123");
                Invoice_Dialog_Main4_Content_Bottom_Fail_Btn_Refresh.setVisibility(View.GONE);
                Invoice_Dialog_Main4_Content_Bottom_Fail_Btn_Ok.setVisibility(View.VISIBLE);
               break;
            default:
                break;
        }

    }

    /**
     * Shows the spinner on refresh while the caller retries. The outcome is then shown by
     * doInvoiceSuccess, which hides panel 4, or by doIncoiceFail with code 0, which restores the
     * refresh text.
     */
    public void repeatRefresh(){
        Invoice_Dialog_Main4_Content_Bottom_Fail_Btn_Refresh_Progress.setVisibility(View.VISIBLE);
        Invoice_Dialog_Main4_Content_Bottom_Fail_Btn_Refresh_Text.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // The listener call sits between the trace engine's enter and exit calls. If the listener
        // throws, the exit call is not reached.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        clickListener.clickListener(view);
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * A single callback for all six clickable views. Implementers can tell them apart by the
     * view's id, and must handle dismissal themselves, since the close button is forwarded like
     * any other click.
     */
    public interface InvoiceDialogItemClickListener{
        void clickListener(View view);
    }

}
