/*
 * Shows a screen whose "immediate use" button asks the presenter for the user's QR code, with the
 * answer arriving as an HttpModel event on the default EventBus. The activity is registered on the
 * bus only between onResume and onPause. On HTTP 200 or 202 with result code "0000", the code
 * string is saved under a per-user key. The per-user status flag is set true and the screen closes
 * whatever the outcome.
 */
package enfc.metro.metro_mobile_car.qr_code;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.common.eventbus.Subscribe;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import de.greenrobot.event.EventBus;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.model.HttpModel;
import enfc.metro.model.QueryQrCodeponseModel;
import enfc.metro.net.Logger;
import enfc.metro.tools.ShareConfig;
import enfc.metro.tools.ShowToast;
import enfc.metro.tools.UserUtil;
import enfc.metro.toolview.CustomProgressDialog;

@NBSInstrumented
public class SuccessActivity extends BaseAppCompatActivity implements Contract_License.View ,View.OnClickListener {
    /**
     * Created in initView with this activity as its view, so onClick and the event handler depend
     * on initView having run.
     */
    private Contract_License.Presenter P_InterF;
    /**
     * Created lazily by startProgressDialog and set back to null on dismissal, so each start after
     * a stop builds a new dialog.
     */
    private CustomProgressDialog progressDialog = null;//提示框
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        initView();     //布局
    }

    private void initView() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        P_InterF=new P_License(SuccessActivity.this);
        findViewById(R.id.immediate_use).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId())
        {
            case R.id.immediate_use: {
                P_InterF.getQueryQrCode();
            }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }
    // 此方法运行在主线程
    @Subscribe
    public void onEventMainThread(HttpModel event) {
        // The dialog is closed before the response is examined, so it goes away on success and
        // failure alike.
        P_InterF.stopProgressDialog();
        String apiPath= event.getUrl();
        int httpCode=event.getHttpCode();
        QueryQrCodeponseModel model;
        // Any status other than 200 or 202 is only logged, and the stored code is left unchanged.
        if (200 == httpCode || 202 == httpCode) {

            // Any HttpModel posted while this screen is registered reaches this handler, and the
            // cast requires its model to be a QueryQrCodeponseModel.
            model=(QueryQrCodeponseModel)event.getModel();
            if (model.getResCode().equals("0000")){          //接口成功

                Logger.i("二维码字符串已获取");

                String code = model.getResData();

                // The user id prefixes the key so each user keeps a separate code, e.g. user "42"
                // gives "42MobileCar_QRCode".
                ShareConfig.saveString(UserUtil.UserID + "MobileCar_QRCode",code);
            }else {
                Logger.e(apiPath+"【错误 HTTP响应码】：" + model.getResCode());
            }

        } else {
            Logger.e(apiPath+"【错误 HTTP响应码】：" + httpCode);
        }

        // This runs after every branch above, including failures, so the flag records that a query
        // finished rather than that it succeeded.
        ShareConfig.saveBoolean(UserUtil.UserID + "MobileCar_QRCodeStatus",true);
        finish();
    }


    @Override
    public void showToast(String msg)
    {
        ShowToast.showToast(getApplicationContext(),msg);
    }

    @Override
    public void startProgressDialog() {
        if (progressDialog == null){
            progressDialog = CustomProgressDialog.createDialog(this);
        }

        progressDialog.show();

    }

    @Override
    public void stopProgressDialog() {
        if (progressDialog != null){
            progressDialog.dismiss();
            // Clearing the field makes a second stop call do nothing.
            progressDialog = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the screen registers here and unregisters in onPause, events posted while it is
        // paused are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }
}
