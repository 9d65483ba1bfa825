/*
 * Exercises the app's request path end to end against the server from ServerTestBase. A request
 * bean is signed with HMAC over its fields, sent through RetrofitUtil and RequestService, and its
 * reply returns as an HttpModel posted on EventBus. The test subscribes itself and keeps the last
 * reply, and each request waits for that reply to become non-null. It also checks that the app's
 * base addresses come from the saved server setting.
 */
package enfc.metro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URI;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RequestService;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.model.HttpModel;
import enfc.metro.model.Miss_OrderListCountsResponseBean;
import enfc.metro.model.Miss_TempGetParaseModel;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.pis_net.PisUrl;
import enfc.metro.standin.StandInServer;
import enfc.metro.standin.Store;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest extends ServerTestBase {
    /**
     * Holds the last HttpModel from the bus. It starts as null in each test, because JUnit creates
     * a new instance for every test method.
     */
    private HttpModel reply;

    public void onEvent(HttpModel model) {
        reply = model;
    }

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /** Sends the order-count request as MeModel builds it, signed with the given key. */
    private Miss_OrderListCountsResponseBean orderCounts(String userID, String key) {
        Miss_TempGetParaseModel gpm = new Miss_TempGetParaseModel();
        gpm.setUserID(userID);
        gpm.setTs(HMAC.getUnixTimeStamp());
        // ts is set first so the signature covers it; the mac is then stored on the same bean that
        // gets sent.
        gpm.setMac(HMAC.CalcHMAC(key, HMAC.ConvertObjToMap(gpm)));
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.MISS_ServerPort(), RequestService.class)
                .Miss_OrderListCounts(RequestBodyUtil.getBody(gpm)).enqueue(new RequestCallback<>());
        // Runs the main looper for up to ten seconds until the callback's event arrives.
        Backend.await(() -> reply != null);
        assertEquals("/OTS/OrderAmount", reply.getUrl());
        assertEquals(200, reply.getHttpCode());
        return (Miss_OrderListCountsResponseBean) reply.getModel();
    }

    @Test
    public void signedRequestIsAnsweredAsAnHttpModelEvent() {
        Store.User user = server.store().addUser("13800000001");
        server.store().addOrder(user.userID, Store.OrderState.TO_BE_PAID);
        server.store().addOrder(user.userID, Store.OrderState.TO_BE_USED);
        server.store().addOrder(user.userID, Store.OrderState.TO_BE_USED);
        // The other user's order must not be counted: 1 to be paid plus 2 to be used gives 3 in
        // all, with 0 refunds.
        server.store().addOrder("someone else", Store.OrderState.REFUND);

        Miss_OrderListCountsResponseBean counts = orderCounts(user.userID, user.macKey);
        assertEquals("0000", counts.getResCode());
        assertEquals("3", counts.getResData().getAllAmount());
        assertEquals("1", counts.getResData().getToBePaidAmount());
        assertEquals("2", counts.getResData().getToBeUsedAmount());
        assertEquals("0", counts.getResData().getRefundAmount());
    }

    @Test
    public void requestSignedWithAnotherKeyIsRefused() {
        Store.User user = server.store().addUser("13800000002");
        // When the request is signed with the default key instead of the user's own key, the
        // server still answers with HTTP 200, but with its BAD_MAC code.
        assertEquals(StandInServer.BAD_MAC, orderCounts(user.userID, EnvSettings.DefaultMacKey()).getResCode());
    }

    @Test
    public void serverAddressIsTheSettingNeverPisUrlsFixedOne() {
        // This is the host of PisUrl's fixed activity address, which none of the app's base URLs
        // may contain.
        String fixedHost = URI.create(PisUrl.ACTIVITY_BASE_URL).getHost();
        for (String url : new String[] {EnvSettings.getPisUrl(), EnvSettings.getUserCenterUrl(),
                EnvSettings.http() + "://" + EnvSettings.MarketServerIP() + EnvSettings.Market_ServerPort()}) {
            assertFalse(url, url.contains(fixedHost));
            // Each base URL's authority must be exactly the loopback address and the port that
            // Backend saved.
            assertEquals("127.0.0.1:" + server.port(), URI.create(url).getAuthority());
        }
        // RBPS_ServerPort is appended directly after the IP, so it must carry its own leading
        // colon.
        assertTrue(EnvSettings.RBPS_ServerPort().startsWith(":"));
    }
}
