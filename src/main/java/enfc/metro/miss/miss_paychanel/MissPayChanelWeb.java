/*
 * Shows a bank card binding web page in a WebView and turns that page's navigation into results
 * for the rest of the app. onCreate stores the launching Intent, then initView configures the
 * WebView, installs the inner client and loads the Intent's Url extra. While pages load, the
 * client checks each requested address: a success or failure marker posts an ICBCH5BindCardResult
 * on the default EventBus and closes the activity, and a close-page address only closes it. The
 * back key steps through WebView history first, while the on-screen return controls close the
 * activity through MissPayChanelWebClickListener.
 */
package enfc.metro.miss.miss_paychanel;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import de.greenrobot.event.EventBus;

import enfc.metro.R;
import enfc.metro.net.Logger;
import enfc.metro.toolview.ProgressWebView;

@NBSInstrumented
public class MissPayChanelWeb extends AppCompatActivity {

    ProgressWebView BannerWeb_WebView;
    String Link = "";
    String TitleText = "";
    String TitleFlag = "0";
    /**
     * Assigned in onCreate before initView runs, because initView reads the Url, WebTitle and
     * TitleFlag extras from it.
     */
    Intent urlIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_miss_pay_chanel_web);
        urlIntent = getIntent();
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history while there is any; only at the first page does the
        // key fall through to the default handling, which closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && BannerWeb_WebView.canGoBack()) {
            BannerWeb_WebView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    private void initView() {
        BannerWeb_WebView = (ProgressWebView)findViewById(R.id.BannerWeb_WebView);

        WebSettings wbset = BannerWeb_WebView.getSettings();
        wbset.setSaveFormData(false);
        wbset.setSavePassword(false);
        wbset.setJavaScriptEnabled(true);
        wbset.setLoadWithOverviewMode(true);
        wbset.setUseWideViewPort(true);

        wbset.setSupportZoom(true);
        wbset.setBlockNetworkImage(false);
        wbset.setLoadsImagesAutomatically(true);

        wbset.setAllowFileAccess(true);
        wbset.setDomStorageEnabled(true);



        wbset.setJavaScriptCanOpenWindowsAutomatically(true);

        if (Build.VERSION.SDK_INT >= 19) {
            wbset.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        } else  {
            wbset.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }


        // The client is installed before the loadUrl call below, so requests made by the very
        // first page already pass through the result checks.
        BannerWeb_WebView.setWebViewClient(new webViewClient());

        MissPayChanelWebClickListener returnListener = new MissPayChanelWebClickListener(this);
        findViewById(R.id.Web_return_ImageBtn).setOnClickListener(returnListener);
        findViewById(R.id.Web_return_TextBtn).setOnClickListener(returnListener);

        // With no Url extra nothing is loaded and the WebView stays blank.
        if (this.urlIntent.getStringExtra("Url") != null)
            this.BannerWeb_WebView.loadUrl(this.urlIntent.getStringExtra("Url"));

        if (this.urlIntent.getStringExtra("WebTitle") != null)
            TitleText = this.urlIntent.getStringExtra("WebTitle");

        if (this.urlIntent.getStringExtra("TitleFlag") != null)
            TitleFlag = this.urlIntent.getStringExtra("TitleFlag");


    }

    private class webViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view,
                                       SslErrorHandler handler, SslError error) {
            // Passes the error to the default WebViewClient handling, which cancels the load.
            super.onReceivedSslError(view, handler, error);
        }

        //如果不需要其他对点击链接事件的处理返回true，否则返回false

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every clicked link is loaded in this same WebView, and returning true keeps the
            // system from handing it to another app.
            view.loadUrl(url);
            return true;
        }

        /**
         * WebView calls this String overload only below API 21; from API 21 on it calls the
         * WebResourceRequest overload further down, so both must run the same checks.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            Logger.e("绑卡1"+url);

            // The checks are substring matches on the full address, tried in order: a success
            // marker posts code 0, a failure marker posts code 1, and either one then finishes the
            // activity.
            if(url.contains("/ICBC_BindCardH5_Success")){
                EventBus.getDefault().post(new ICBCH5BindCardResult(0));
                MissPayChanelWeb.this.finish();
            }
            else if(url.contains("/ICBC_BindCardH5_Fail")){
                EventBus.getDefault().post(new ICBCH5BindCardResult(1));
                MissPayChanelWeb.this.finish();
            }
            else if(url.contains("http://paygate.example/closeMe")){
                MissPayChanelWeb.this.finish();
            }

            // Falls back to the default response, so the WebView fetches the resource itself.
            return super.shouldInterceptRequest(view, url);
        }

        @RequiresApi(api = 21)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            Logger.e("绑卡2"+url);

            if(url.contains("/ICBC_BindCardH5_Success")){
                EventBus.getDefault().post(new ICBCH5BindCardResult(0));
                MissPayChanelWeb.this.finish();
            }
            else if(url.contains("/ICBC_BindCardH5_Fail")){
                EventBus.getDefault().post(new ICBCH5BindCardResult(1));
                MissPayChanelWeb.this.finish();
            }
            else if(url.contains("http://paygate.example/closeMe")){
                MissPayChanelWeb.this.finish();
            }

            // Null tells the WebView to load the request normally; the checks above only watch the
            // address.
            return null;
        }
    }
}
