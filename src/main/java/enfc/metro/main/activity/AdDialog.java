package enfc.metro.main.activity;

import a.does.not.Exists0;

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

import enfc.metro.metro_mobile_car.utils_password_board.BaseDialog;

/**
 * Dialog that shows the given url in a WebView with a progress bar and an error view. Page loading
 * and error handling run in native methods.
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

        @Override
        public native boolean shouldOverrideUrlLoading(WebView view, String urlStr);

        /**
         * The system calls this overload only on Lollipop and later. Older versions use the String
         * overload below.
         */
        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public native WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request);

        @Override
        public native WebResourceResponse shouldInterceptRequest(WebView view, String url);

        @Override
        public native void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);
    private native void init();
    private native void showdata(String alipayparam);

    protected native void showErrorPage();

    protected native void initErrorPage();
}
