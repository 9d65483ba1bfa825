package enfc.metro.main.activity;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.ali.fixHelper;
import com.alipay.sdk.app.PayTask;

import enfc.metro.R;
import enfc.metro.metro_mobile_car.utils_password_board.BaseDialog;
import enfc.metro.tools.PayResult;
import enfc.metro.tools.ShowToast;

/**
 * Dialog that shows the given url in a WebView with a progress bar and an error view (the dialog
 * version of AdDialogActivity, which the app opens; nothing opens this one). A link that carries an
 * Alipay order string (its query's "alipayparam") pays it. The context must be an Activity.
 */
public class AdDialog extends BaseDialog {
    WebView webView;
    private String url;
    private Context mContext;
    private ProgressBar progressBar;
    private View mErrorView;
    boolean mIsErrorPage;

    // 由 fixHelper 绑定下列 native 方法的实现
    static {
        fixHelper.fixfunc(new int[]{9403, 9404, 9405, 9406, 9407});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public AdDialog(Context context, String url) {
        super(context);
        // The constructor only stores the context and url and loads nothing.
        mContext = context;
        this.url = url;
    }
    private class AdWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            // At 100 the page counts as loaded and the bar is hidden. Any lower value shows the
            // bar and updates its position.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);

            }
        }
    }

    /**
     * This inner class has its own static block, so its native callbacks are bound when it is
     * first loaded, separately from the outer dialog.
     */
    private class AdWebViewClient extends WebViewClient {
        static {
            fixHelper.fixfunc(new int[]{7851, 7852, 7853, 7854});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /** Web pages open in the page, an order to pay is paid; other addresses are not followed. */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urlStr) {
            String alipayparam = AdDialogActivity.alipayParam(urlStr);
            if (alipayparam != null) {
                showdata(alipayparam);
                return true;
            }
            return !(urlStr.startsWith("http://") || urlStr.startsWith("https://"));
        }

        /**
         * The system calls this overload only on Lollipop and later. Older versions use the String
         * overload below.
         */
        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return null;
        }

        /** Every resource loads as the page asks. */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return null;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            showErrorPage();
        }
    }

    /** The page at the url given. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_dialog);
        init();
    }

    private void init() {
        webView = (WebView) findViewById(R.id.ad_webview);
        progressBar = (ProgressBar) findViewById(R.id.ad_progress);
        findViewById(R.id.ad_close).setOnClickListener(new AdDialogDismissListener(this));
        initErrorPage();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new AdWebChromeClient());
        webView.setWebViewClient(new AdWebViewClient());
        webView.loadUrl(url);
    }

    /** The page's order paid through Alipay on a worker thread; its outcome is said on the dialog's thread. */
    private void showdata(final String alipayparam) {
        final Activity activity = (Activity) mContext;
        new Thread(() -> {
            boolean paid = "9000".equals(new PayResult(new PayTask(activity).pay(alipayparam, true)).getResultStatus());
            activity.runOnUiThread(() -> ShowToast.showToast(mContext, paid ? "支付成功" : "支付失败"));
        }).start();
    }

    protected void showErrorPage() {
        mIsErrorPage = true;
        webView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.VISIBLE);
    }

    /** The error view's button loads the page again. */
    protected void initErrorPage() {
        mErrorView = findViewById(R.id.ad_error);
        mErrorView.setOnClickListener(new AdDialogReloadListener(this));
        mErrorView.setVisibility(View.GONE);
    }
}
