/*
 * Shows a fixed local HTML page from the app's assets in a progress-bar WebView and lets that page
 * call back into the app. Page script reaches JavascriptDelegate under the name AndroidHost.
 * Bridge calls arrive on a WebView background thread, so each one posts a runnable to the
 * fragment's handler, which then opens another screen or closes the host activity. Link clicks
 * stay in this WebView only for asset pages; any other URL goes to the system as a view intent.
 */
package enfc.metro.metro_web;

import android.content.Context;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import enfc.metro.R;
import enfc.metro.main.fragment.BaseSupportFragment;
import enfc.metro.toolview.ProgressWebView;

public class MetroWeb_MeFragment extends BaseSupportFragment {
    ProgressWebView BannerWeb_WebView;
    Intent urlIntent;
    String Link;
    /**
     * Bound to the looper of the thread that constructs the fragment, so runnables posted from the
     * JavaScript bridge run there.
     */
    private Handler handler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_metro_web, container, false);
        BannerWeb_WebView = (ProgressWebView) find(R.id.BannerWeb_WebView);
        urlIntent = getActivity().getIntent();
        // The page is always the bundled uc.html asset.
        Link = "file:///android_asset/uc.html";
        initView();
        return rootView;
    }


    private void initView() {
        WebSettings webSettings = BannerWeb_WebView.getSettings();
        // JavaScript must be on for the page to reach the AndroidHost bridge added below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        BannerWeb_WebView.loadUrl(Link);
        BannerWeb_WebView.setWebViewClient(new webViewClient());
        // Registered under the same name MetroWeb_finishActivity uses, so one page script can talk
        // to either host.
        BannerWeb_WebView.addJavascriptInterface(new JavascriptDelegate(getActivity()), "AndroidHost");
    }

    public class JavascriptDelegate {
        private Context context;

        public JavascriptDelegate(Context context) {
            this.context = context;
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
        public void startNewActivity(final String url) {
            // url is a page key, not a full address; OpenPageRunnable turns it into an activity
            // and asset path once it runs on the handler's thread.
            handler.post(new OpenPageRunnable(MetroWeb_MeFragment.this, url));
        }

        @JavascriptInterface
        public void finishCall() {
            // finish() is deferred to the handler's thread instead of being called on the bridge
            // thread.
            handler.post(new FinishRunnable(MetroWeb_MeFragment.this));
        }
    }


    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Asset pages load in place; returning true tells the WebView this code has handled
            // the navigation.
            if (url != null && url.startsWith("file:///android_asset/")) {
                view.loadUrl(url);
                return true;
            }
            try {
                // Any other link opens in an external app; if no app can handle it, the exception
                // is swallowed and the current page stays.
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
            }
            return true;
        }
    }
}
