/*
 * Drives the ad page activity's WebViewClient by hand, calling its callbacks in the order a real
 * page load would: which URLs the web view keeps loading itself, how a failed load swaps the web
 * view for an error view until a reload succeeds, and how a "/pay?alipayparam=" link turns into a
 * payment. The payment cases depend on the login state, on the server's ticket store and on the
 * static PayTask.paid switch. unpay clears that switch after every test.
 */
package enfc.metro.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

import com.alipay.sdk.app.PayTask;

import enfc.metro.Backend;
import enfc.metro.R;
import enfc.metro.ServerTestBase;
import enfc.metro.standin.OrderStore;
import enfc.metro.standin.Store;
import enfc.metro.usercenter_login.Metro_LoginActivity;

/** The ad page (the QR tab's banner opens it with "url"): the page's links, its error page, paying an order of the page. */
@RunWith(RobolectricTestRunner.class)
public class AdPageTest extends ServerTestBase {
    @After
    public void unpay() {
        // PayTask.paid is static; if it stayed true, a later payment test would succeed on its
        // first attempt.
        PayTask.paid = false;
    }

    private AdDialogActivity open() {
        // The page URL points at the local server's port, so the activity loads a page the server
        // actually serves.
        return open(AdDialogActivity.class, new Intent().putExtra("url", "http://127.0.0.1:" + server.port() + "/page/spring"));
    }

    private static WebViewClient client(AdDialogActivity ad) {
        // The client is read back from the web view's shadow, so the calls below reach the
        // activity's own client.
        return shadowOf((WebView) ad.findViewById(R.id.ad_webview)).getWebViewClient();
    }

    @Test
    public void webLinksOpenInThePageAndAFailedLoadShowsTheErrorPageUntilAReloadLoads() {
        AdDialogActivity ad = open();
        WebView web = ad.findViewById(R.id.ad_webview);
        View error = ad.findViewById(R.id.ad_error);
        WebViewClient client = client(ad);
        // false leaves the http link to the web view; a tel: link is taken over by the client
        // (true).
        assertFalse(client.shouldOverrideUrlLoading(web, "http://127.0.0.1:" + server.port() + "/page/next"));
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:4006"));

        // An error followed by onPageFinished is the order a failed load reports in; the error
        // view is checked only after finish.
        client.onReceivedError(web, WebViewClient.ERROR_CONNECT, "refused", "http://127.0.0.1/page/spring");
        client.onPageFinished(web, "http://127.0.0.1/page/spring");
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, web.getVisibility());

        // A click on the error view reloads once; the next onPageFinished, with no error before
        // it, brings the web view back.
        error.performClick();
        assertEquals(1, shadowOf(web).getReloadInvocations());
        client.onPageFinished(web, "http://127.0.0.1/page/spring");
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
    }

    @Test
    public void loggedOutAnOrderOfThePageAsksToLogIn() {
        AdDialogActivity ad = open();
        // The pay link is taken over whatever its host is; while logged out it leads to a login
        // prompt, which appears asynchronously and is awaited.
        assertTrue(client(ad).shouldOverrideUrlLoading(ad.findViewById(R.id.ad_webview), "http://127.0.0.1/pay?alipayparam=out_trade_no%3D1"));
        Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您尚未登陆，是否立即登陆？", text(prompt, R.id.Dialog_Tip_Message));
        // Confirming closes the prompt and starts the login activity.
        prompt.findViewById(R.id.Dialog_Metro_ConfirmBtn).performClick();
        assertFalse(prompt.isShowing());
        assertEquals(Metro_LoginActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInAnOrderOfThePageIsPaidThroughAlipayAndItsStateAsked() throws Exception {
        Store.User user = logIn("13800000221", "nick", "");
        OrderStore.Ticket ticket = server.store().tickets.add(user.userID, OrderStore.UNPAID, "西直门", "东直门", 500, 1);
        // notify_url is the server's AlipayNotify route, and the ticket's status change is read
        // from there; the whole order string is encoded once more as the alipayparam value.
        String order = "out_trade_no=" + ticket.order.orderNo + "&total_amount=5.00&notify_url="
                + URLEncoder.encode("http://127.0.0.1:" + server.port() + "/OTS/AlipayNotify", "UTF-8");
        String link = "http://127.0.0.1/pay?alipayparam=" + URLEncoder.encode(order, "UTF-8");
        AdDialogActivity ad = open();
        WebView web = ad.findViewById(R.id.ad_webview);

        // Alipay's stand-in answers cancelled: nothing is asked
        client(ad).shouldOverrideUrlLoading(web, link);
        // With paid false, the attempt ends in the payment-failed toast and the ticket stays
        // UNPAID.
        Backend.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(OrderStore.UNPAID, ticket.status);

        PayTask.paid = true;
        client(ad).shouldOverrideUrlLoading(web, link);
        Backend.await(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful payment moves the ticket to WAITING and reloads the page exactly once.
        assertEquals(OrderStore.WAITING, ticket.status);
        assertEquals(1, shadowOf(web).getReloadInvocations());
    }
}
