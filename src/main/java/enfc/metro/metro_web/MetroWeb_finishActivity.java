package enfc.metro.metro_web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.toolview.ProgressWebView;

@NBSInstrumented
public class MetroWeb_finishActivity extends BaseAppCompatActivity {
    ProgressWebView BannerWeb_WebView;
    Intent urlIntent;
    String Link, TitleText;
    WebSettings webSettings;

    WebViewClient WC = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.trim().startsWith("http://back")) {
                MetroWeb_finishActivity.this.finish();
            } else {
                view.loadUrl(url);
            }
            // The WebView never handles navigation itself, because each URL has been consumed or
            // reloaded explicitly above.
            return true;
        }
    };
    /**
     * Bound to the looper of the thread that creates the activity, so finishCall's runnable runs
     * there and not on the JavaScript bridge thread.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_metro_web);
        BannerWeb_WebView = (ProgressWebView) findViewById(R.id.BannerWeb_WebView);
        urlIntent = getIntent();
        Link = urlIntent.getStringExtra("Link");
        TitleText = urlIntent.getStringExtra("TitleText");
        initView();
    }

    private void initView() {
        webSettings = BannerWeb_WebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        BannerWeb_WebView.loadUrl(Link);
        BannerWeb_WebView.setWebViewClient(WC);
        // Same bridge name as in MetroWeb_MeFragment, so a page opened from there keeps the same
        // script calls here.
        BannerWeb_WebView.addJavascriptInterface(new JavascriptDelegate(this), "AndroidHost");

    }

    public class JavascriptDelegate {
        private Context context;

        public JavascriptDelegate(Context c) {
            this.context = c;
        }

        @Override
        @JavascriptInterface
        public String toString() {
            /* 注意：这个函数的函数名不要修改 */
            return "this is interface";
        }

        @JavascriptInterface
        public void clickOnAndroid() {
        }

        @JavascriptInterface
        public void finishCall() {
            // Moves finish() off the JavaScript bridge thread onto the handler's thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    MetroWeb_finishActivity.this.finish();
                }
            });
        }
    }

    /**
     * These lifecycle overrides only call through to the superclass.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onStart() {
        // The activity is about to become visible.
        super.onStart();
    }

    @Override
    public void onStop() {
        // The activity is no longer visible (it is now "stopped")
        super.onStop();
    }
}
