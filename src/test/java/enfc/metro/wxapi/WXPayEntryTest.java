/*
 * Checks that a cancelled WeChat payment reaching the pay entry screen is posted once on the
 * EventBus and that the screen then finishes. The test subscribes itself to the default bus and
 * builds a cancel PayResp packed as the SDK's message. It lets the SDK send it, catches the
 * started intent from Robolectric and launches the screen with that intent.
 */
package enfc.metro.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import enfc.metro.model.WXPayResultEvent;

/** WeChat hands a payment's result to the app's pay entry screen, which posts it. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryTest {
    /**
     * Holds the flags in the order they arrive, so comparing with a one-element list also checks
     * that exactly one event was posted.
     */
    private final List<Integer> results = new ArrayList<>();

    /**
     * EventBus finds this subscriber by its onEventMainThread name, and an event posted on the
     * main thread runs it at once, so the list is filled by the time setup() returns.
     */
    public void onEventMainThread(WXPayResultEvent event) {
        results.add(event.getResultFlag());
    }

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The default bus outlives each test, so unregistering stops this instance from collecting
        // events that later tests post.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void cancelledPaymentIsPostedAndTheScreenCloses() {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        resp.prepayId = "wx0001";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // as WeChat sends it: the SDK's message frame, with WeChat's token
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        // Robolectric launches nothing here, so the intent that send starts is only recorded, and
        // the next line reads it back.
        MMessageActV2.send(app, args);
        Intent result = shadowOf(app).getNextStartedActivity();

        WXPayEntryActivity screen = Robolectric.buildActivity(WXPayEntryActivity.class, result).setup().get();
        // -2 is the value of ERR_USER_CANCEL set above.
        assertEquals(List.of(-2), results);
        assertTrue(screen.isFinishing());
    }
}
