/*
 * Loads the intent's url in a WebView and turns tapped links that carry an order string into an
 * Alipay payment. shouldOverrideUrlLoading extracts the string with alipayParam. When logged out,
 * it posts message 0 to the handler for a login prompt. When logged in, it calls showdata, which
 * pays on a worker thread and returns to payResult on the UI thread. payResult signs and sends an
 * order status query. onEventMainThread, subscribed only between onStart and onStop, picks out
 * that reply. The mIsErrorPage flag links onReceivedError and onPageFinished, and orderNum is
 * written by showdata and read by payResult.
 */
package enfc.metro.main.activity;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.ali.fixHelper;
import com.alipay.sdk.app.PayTask;
import com.google.common.eventbus.Subscribe;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import de.greenrobot.event.EventBus;

import enfc.metro.R;
import enfc.metro.custom.dialog.MetroTipDialog;
import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RequestService;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.main.util.UrlUtil;
import enfc.metro.miss.miss_paychanel.PreMissPayChanel;
import enfc.metro.model.HttpModel;
import enfc.metro.model.Miss_PayQueryModel;
import enfc.metro.model.Miss_QueryResponseModel;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.tools.PayResult;
import enfc.metro.tools.ShowToast;
import enfc.metro.tools.UserUtil;
import enfc.metro.usercenter_login.Metro_LoginActivity;

/**
 * Full-screen version of the ad page. It shows a WebView with a progress bar and an error view,
 * and uses the handler to ask for login. A link of the page that carries an Alipay order string
 * (its query's "alipayparam") pays it: logged out, the login prompt; logged in, Alipay pays it and
 * the order's state is asked (/OTS/QueryStatus, the order string's out_trade_no).
 */
@NBSInstrumented
public class AdDialogActivity extends Activity  implements TraceFieldInterface {
    /**
     * Package-visible so AdDialogActivityReloadListener can reload it from the error view.
     */
    WebView webview;
    private String url;
    /**
     * out_trade_no of the latest order being paid; set in showdata before the payment thread
     * starts, read later by payResult on the UI thread.
     */
    private String orderNum;
    private ProgressBar progressBar;
    private View mErrorView;
    /**
     * Set by showErrorPage, read and cleared by onPageFinished; it keeps the error view up when a
     * failed load still reports that it finished.
     */
    boolean mIsErrorPage;
    private MetroTipDialog MDialog;
    private PreMissPayChanel preMissPayChanel;
    /**
     * Built while the activity is constructed on the UI thread, so WebView callbacks that send
     * message 0 get the dialog shown on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // The only code handled: sent by the WebView client when a payment link is tapped
                // while logged out; other codes are ignored.
                case 0:
                    // 未登录时提示登录
                    if (MDialog == null)
                        MDialog = new MetroTipDialog(AdDialogActivity.this);
                    MDialog.setNegativeButton("取消",
                            new View.OnClickListener() {
                                static {
                                    fixHelper.fixfunc(new int[]{7489, 1});
                                    if (Build.VERSION.SDK_INT <= 0) {
                                        Exists0.class.toString();
                                    }
                                }

                                @Override
                                public void onClick(View v) {
                                    MDialog.dismiss();
                                }
                            }).setPositiveButton("立即登陆",
                            new View.OnClickListener() {
                                static {
                                    fixHelper.fixfunc(new int[]{7402, 1});
                                    if (Build.VERSION.SDK_INT <= 0) {
                                        Exists0.class.toString();
                                    }
                                }

                                @Override
                                public void onClick(View v) {
                                    MDialog.dismiss();
                                    // This page stays open beneath login, so back returns here;
                                    // the payment link must be tapped again to pay.
                                    startActivity(new Intent(AdDialogActivity.this, Metro_LoginActivity.class));
                                }
                            })
                            .setMessage("您尚未登陆，是否立即登陆？")
                            .show();
                    break;
            }
        }
    };

    // 由 fixHelper 绑定下列 native 方法的实现
    static {
        fixHelper.fixfunc(new int[]{1224, 1225, 1226, 1227, 1228, 1229, 1230, 1231, 1232, 1233, 1234, 1235});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /** The page at the address in the extra "url". */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_dialog);
        url = getIntent().getStringExtra("url");
        init();
    }

    private void init() {
        webview = (WebView) findViewById(R.id.ad_webview);
        progressBar = (ProgressBar) findViewById(R.id.ad_progress);
        findViewById(R.id.ad_close).setOnClickListener(new AdDialogActivityFinishListener(this));
        // Runs before loadUrl, so showErrorPage and onPageFinished always find mErrorView
        // assigned.
        initErrorPage();
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebChromeClient(new AdWebChromeClient());
        webview.setWebViewClient(new AdWebViewClient());
        webview.loadUrl(url);
    }

    /** The order string a link of the page carries (its query's "alipayparam"); null when none. */
    static String alipayParam(String url) {
        Uri uri = Uri.parse(url);
        return uri.isHierarchical() ? uri.getQueryParameter("alipayparam") : null;
    }

    /** The page's order paid through Alipay (on a worker thread), its result back on the page's thread. */
    private void showdata(final String param) {
        // The order string is itself a query string, so prefixing ? lets Uri parse it:
        // a=1&out_trade_no=X9 gives X9, and a missing key gives null.
        orderNum = Uri.parse("?" + param).getQueryParameter("out_trade_no");
        new Thread(() -> {
            // pay blocks until the Alipay flow ends, which is why it runs off the UI thread.
            String result = new PayTask(AdDialogActivity.this).pay(param, true);
            // payResult shows toasts and starts a request, so it is posted back to the UI thread.
            runOnUiThread(() -> payResult(new PayResult(result)));
        }).start();
    }

    /** 4000 and 6001 failed; after any other answer the order's state is asked. */
    private void payResult(PayResult result) {
        // Only these two statuses end here; every other status, success included, is confirmed
        // with the server, so the server's answer decides what the user sees.
        if ("4000".equals(result.getResultStatus()) || "6001".equals(result.getResultStatus())) {
            ShowToast.showToast(this, "支付失败");
            return;
        }
        Miss_PayQueryModel query = new Miss_PayQueryModel();
        query.setUserID(UserUtil.UserID);
        query.setTransOrderNo(orderNum);
        // The timestamp is set before CalcHMAC reads the model so the signature covers it; setMac
        // comes last.
        query.setTs(HMAC.getUnixTimeStamp());
        query.setMac(HMAC.CalcHMAC(UserUtil.Mac, HMAC.ConvertObjToMap(query)));
        HttpModel reply = new HttpModel();
        // Tags the reply so onEventMainThread ignores Miss_PayQuery replies sent for other
        // screens.
        reply.setActivityName(AdDialogActivity.class.getSimpleName());
        // The server address is built from EnvSettings at call time; enqueue sends asynchronously
        // and hands the reply model to RequestCallback.
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.MISS_ServerPort(), RequestService.class)
                .Miss_PayQuery(RequestBodyUtil.getBody(query)).enqueue(new RequestCallback<>(reply));
    }

    private class AdWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // 100 counts as loaded and hides the bar; any lower value shows it at that progress.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }
    }


    private class AdWebViewClient extends WebViewClient {
        static {
            fixHelper.fixfunc(new int[]{3604, 3605, 3606, 3607, 3608});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /** Web pages open in the page, an order to pay is paid; other addresses are not followed. */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String urlStr) {
            String param = alipayParam(urlStr);
            if (param != null) {
                if (UserUtil.hasLogin) {
                    showdata(param);
                } else {
                    handler.sendEmptyMessage(0);
                }
                // True stops the WebView from loading the payment link itself, whichever login
                // branch ran.
                return true;
            }
            // False lets http and https links load inside this WebView; any other scheme, e.g.
            // tel:, is neither loaded here nor handed on.
            return !(urlStr.startsWith("http://") || urlStr.startsWith("https://"));
        }

        /** After an error (reported before the load finishes) the error page stays; a reload starts afresh. */
        @Override
        public void onPageFinished(WebView view, String url) {
            // Example: the error view is tapped, the network is back, no error is reported, so the
            // flag is already false and the page is shown again.
            if (!mIsErrorPage) {
                mErrorView.setVisibility(View.GONE);
                webview.setVisibility(View.VISIBLE);
            }
            mIsErrorPage = false;
        }

        /** Every resource loads as the page asks. */
        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return null;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return null;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Any reported load error replaces the page with the error view until a later load
            // finishes cleanly.
            showErrorPage();
        }

    }

    protected void showErrorPage() {
        // The flag is set first so the onPageFinished that follows this error keeps the error
        // view.
        mIsErrorPage = true;
        webview.setVisibility(View.GONE);
        mErrorView.setVisibility(View.VISIBLE);
    }

    /** The error view's button loads the page again. */
    protected void initErrorPage() {
        mErrorView = findViewById(R.id.ad_error);
        mErrorView.setOnClickListener(new AdDialogActivityReloadListener(this));
        mErrorView.setVisibility(View.GONE);
    }


    /** The page hears the replies to its requests while it is shown. */
    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so a query reply arriving while the page is stopped is
        // not handled here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistered before super.onStop, mirroring the registration after super.onStart.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    /** Back goes back in the page first. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView's history; only when none is left does default handling
        // close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Frees the WebView before the activity goes; webview must not be used after this.
        webview.destroy();
        super.onDestroy();
    }

    /** The state of the order paid: paid, the page loads again; else it is said. */
    @Subscribe
    public void onEventMainThread(HttpModel httpModel) {
        // Both checks are needed: the URL picks the query type, the activity name picks this
        // screen's own request among all subscribers.
        if (!UrlUtil.Miss_PayQuery.equals(httpModel.getUrl())
                || !AdDialogActivity.class.getSimpleName().equals(httpModel.getActivityName())) {
            return;
        }
        Miss_QueryResponseModel reply = (Miss_QueryResponseModel) httpModel.getModel();
        // A null model means no parsed reply, so the HTTP code is shown as a network error.
        if (reply == null) {
            ShowToast.showNetError(this, String.valueOf(httpModel.getHttpCode()));
        } else if (reply.getResData() != null && "00".equals(reply.getResData().getTransStatus())) {
            ShowToast.showToast(this, "支付成功");
            webview.reload();
        } else {
            // ResCode 0000 with any other status means the query worked but the order is unpaid;
            // otherwise the server's own message is shown.
            ShowToast.showToast(this, "0000".equals(reply.getResCode()) ? "订单未支付" : reply.getResMessage());
        }
    }

    /**
     * 获取应用的版本号
     *
     * @param context
     * @return
     */
    private static String getVersionName(Context context) {
        String versionName = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            versionName = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            versionName = "";
        }
        return versionName;
    }
}
