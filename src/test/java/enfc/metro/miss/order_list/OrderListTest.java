/*
 * Robolectric tests of the order list's four tabs and of an order's detail screen, each run signed
 * in against the test server with orders added to its OrderStore first. ViewOrderList takes its
 * starting tab from the static CurrentID, and each tab is the fragment at the same index in the
 * support fragment manager; page and list rely on that order. Pulls and load-more are fired by
 * reading the private listener fields through reflection and calling them, then idling the main
 * looper. The test registers itself on the EventBus to count the recount requests that a refund
 * posts.
 */
package enfc.metro.miss.order_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import de.greenrobot.event.EventBus;
import enfc.metro.Backend;
import enfc.metro.R;
import enfc.metro.ServerTestBase;
import enfc.metro.custom.SwipeRefreshView;
import enfc.metro.miss.orderinfodeal.SuccessOrderInfoActivity;
import enfc.metro.model.MissOrderListNumPostBean;
import enfc.metro.standin.OrderStore;
import enfc.metro.standin.Store;

/** The order list's four tabs and an order's detail, for a signed-in user on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest extends ServerTestBase {
    /**
     * These indices serve both as CurrentID values and as fragment positions.
     */
    private static final int UNPAY = 0, UNUSED = 1, REFUND = 2, ALL = 3;
    private Store.User user;
    private OrderStore orders;
    /**
     * The number of MissOrderListNumPostBean events received while the test is registered on the
     * bus.
     */
    private int recounts;

    @Before
    public void signIn() {
        online();
        orders = server.store().tickets;
        user = logIn("13800000021", "nick", "张三");
    }

    /** The order list as the base activity's order tip and the "me" tab open it. */
    private ViewOrderList openList(int tab) {
        ViewOrderList.CurrentID = tab;
        return open(ViewOrderList.class, null);
    }

    private static View page(ViewOrderList screen, int tab) {
        return screen.getSupportFragmentManager().getFragments().get(tab).getView();
    }

    private static ListView list(ViewOrderList screen, int tab, int rows) {
        ListView list = page(screen, tab).findViewById(R.id.MissOrder_listView);
        // Waits until the tab's asynchronously loaded adapter holds exactly this many rows.
        Backend.await(() -> list.getAdapter().getCount() == rows);
        return list;
    }

    /** The detail of the first order of a tab's list, opened by its row. */
    private SuccessOrderInfoActivity openInfo(int tab) {
        ViewOrderList screen = openList(tab);
        ListView list = list(screen, tab, 1);
        // In the all tab the row itself opens the detail; the other tabs open it through the row's
        // button.
        if (tab == ALL) {
            list.performItemClick(row(list, 0), 0, 0);
        } else {
            row(list, 0).findViewById(R.id.Item_MissOrder_Btn).performClick();
        }
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(SuccessOrderInfoActivity.class.getName(), intent.getComponent().getClassName());
        return open(SuccessOrderInfoActivity.class, intent);
    }

    /** Taps a button of the order detail and the confirm button of the question it asks. */
    private static void confirm(Activity info, int button) {
        info.findViewById(button).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.Dialog_Metro_ConfirmBtn).performClick();
    }

    /**
     * greenrobot EventBus calls onEventMainThread by its name on the main thread for each
     * registered subscriber.
     */
    public void onEventMainThread(MissOrderListNumPostBean bean) {
        recounts++;
    }

    @Test
    public void unpaidListIsEmptyThenShowsANewOrderOnPull() throws Exception {
        ViewOrderList screen = openList(UNPAY);
        View page = page(screen, UNPAY);
        Backend.await(() -> page.findViewById(R.id.MissOrder_listView_null).getVisibility() == View.VISIBLE);
        assertEquals("暂无订单", text(page, R.id.OrderListNull_TvTip));

        // An order of 500 fen × 2 tickets, which the row shows as 10.00.
        orders.add(user.userID, OrderStore.UNPAID, "西直门", "东直门", 500, 2);
        SwipeRefreshLayout swipe = page.findViewById(R.id.MissOrder_SwipeRefreshView);
        // mListener is SwipeRefreshLayout's private listener. Calling its onRefresh stands in for
        // a pull gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // Idling the main looper for 200 ms runs the work the refresh posted with a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        View row = row(list(screen, UNPAY, 1), 0);
        assertEquals("西直门-东直门", text(row, R.id.Item_missOrder_Stations));
        assertEquals("10.00", text(row, R.id.Item_MissOrder_TotalMoney));
        assertEquals("去支付", text(row, R.id.Item_MissOrder_Btn));
        assertEquals(View.VISIBLE, swipe.getVisibility());
    }

    @Test
    public void allOrdersAddTheNextPageBelowAndAPullStartsAgainFromTheNewest() throws Exception {
        // Twelve orders with amounts 100 to 111 give rows that can be told apart; the first page
        // shows 10 of them.
        for (int i = 0; i < 12; i++) {
            orders.add(user.userID, OrderStore.REFUNDED, "苹果园", "四惠", 100 + i, 1);
        }
        ViewOrderList screen = openList(ALL);
        ListView list = list(screen, ALL, 10);
        String newest = text(row(list, 0), R.id.Item_MissOrder_TotalMoney);
        SwipeRefreshView swipe = page(screen, ALL).findViewById(R.id.MissOrder_SwipeRefreshView);
        Field onLoad = SwipeRefreshView.class.getDeclaredField("onLoadListener");
        onLoad.setAccessible(true);
        ((SwipeRefreshView.OnLoadListener) onLoad.get(swipe)).onLoad();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        list(screen, ALL, 12);

        Field onRefresh = SwipeRefreshLayout.class.getDeclaredField("mListener");
        onRefresh.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) onRefresh.get(swipe)).onRefresh();
        list(screen, ALL, 10);
        assertEquals(newest, text(row(list, 0), R.id.Item_MissOrder_TotalMoney));
    }

    @Test
    public void eachTabListsItsOwnOrders() {
        // One order per status: UNPAID shows under the unpaid tab, WAITING under unused and
        // REFUNDED under refund.
        orders.add(user.userID, OrderStore.UNPAID, "西直门", "东直门", 500, 1);
        orders.add(user.userID, OrderStore.WAITING, "西单", "东单", 300, 1);
        orders.add(user.userID, OrderStore.REFUNDED, "苹果园", "四惠", 600, 1);
        ViewOrderList screen = openList(UNPAY);
        list(screen, UNPAY, 1);
        screen.findViewById(R.id.OrderList_AllTab).performClick();
        ListView all = list(screen, ALL, 3);
        // The all tab lists the newest order first, which is the last one added.
        assertEquals("苹果园-四惠", text(row(all, 0), R.id.Item_MissOrder_OrderName));
        screen.findViewById(R.id.OrderList_UnusedTab).performClick();
        assertEquals("去取票", text(row(list(screen, UNUSED, 1), 0), R.id.Item_MissOrder_Btn));
        screen.findViewById(R.id.OrderList_RefundTab).performClick();
        assertEquals("已退款", text(row(list(screen, REFUND, 1), 0), R.id.Item_MissOrder_StatusTip));
        screen.findViewById(R.id.OrderList_UnPayTab).performClick();
        assertEquals("西直门-东直门", text(row(list(screen, UNPAY, 1), 0), R.id.Item_missOrder_Stations));
    }

    @Test
    public void aListAnsweredAfterItsTabWasLeftStaysOutOfTheTabShown() {
        orders.add(user.userID, OrderStore.UNPAID, "西直门", "东直门", 500, 1);
        orders.add(user.userID, OrderStore.REFUNDED, "苹果园", "四惠", 600, 1);
        ViewOrderList screen = openList(UNPAY);
        ListView unpaid = list(screen, UNPAY, 1);
        // Leaving the tab and coming back starts more list requests. settle lets every pending
        // reply land, and the unpaid list must still hold only its own order.
        screen.findViewById(R.id.OrderList_RefundTab).performClick();
        screen.findViewById(R.id.OrderList_UnPayTab).performClick();
        Backend.settle();
        assertEquals(1, unpaid.getAdapter().getCount());
        assertEquals("西直门-东直门", text(row(unpaid, 0), R.id.Item_missOrder_Stations));
    }

    @Test
    public void aRecreatedListKeepsItsFourTabsWithOneShown() {
        ViewOrderList.CurrentID = UNUSED;
        ActivityController<ViewOrderList> controller = screen(ViewOrderList.class, null);
        // Recreating restores the fragments; there must still be exactly four, with only the
        // starting tab visible.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> tabs = controller.get().getSupportFragmentManager().getFragments();
        assertEquals(4, tabs.size());
        for (int tab = 0; tab < 4; tab++) {
            assertEquals(tab == UNUSED, tabs.get(tab).isVisible());
        }
    }

    @Test
    public void anUnusedOrderShowsItsTakeTicketCode() {
        OrderStore.Ticket ticket = orders.add(user.userID, OrderStore.WAITING, "西直门", "东直门", 500, 2);
        SuccessOrderInfoActivity info = openInfo(UNUSED);
        assertEquals("待取票", text(info, R.id.MissSuccessOrderInfo_StatusTv));
        // The take code shown is the order number.
        assertEquals("取票码：" + ticket.order.orderNo, text(info, R.id.MissSuccessOrderInfo_QRCodeTv));
        assertTrue(((ImageView) info.findViewById(R.id.MissSuccessOrderInfo_QRCodeImg)).getDrawable() != null);
        assertEquals(View.GONE, info.findViewById(R.id.MissSuccessOrderInfo_QR_Used).getVisibility());
        assertEquals("西直门-东直门", text(info, R.id.MissSuccessOrderInfo_TicketStation));
        assertEquals("￥10.00", text(info, R.id.MissSuccessOrderInfo_TopActualAmountTV));
    }

    @Test
    public void refundingAnOrderShowsTheRefundAndEmptiesTheUnusedList() {
        OrderStore.Ticket ticket = orders.add(user.userID, OrderStore.WAITING, "西直门", "东直门", 500, 2);
        SuccessOrderInfoActivity info = openInfo(UNUSED);
        // The test registers only around the refund, so recounts counts this action alone. The
        // finally block unregisters even when an assert fails, so the default bus isn't left
        // holding the test.
        EventBus.getDefault().register(this);
        try {
            confirm(info, R.id.MissSuccessOrderInfo_ApplyRefundBtn);
            awaitToast("退款成功");
            Backend.await(() -> "已退款".equals(text(info, R.id.MissSuccessOrderInfo_StatusTv)));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(OrderStore.REFUNDED, ticket.status);
        assertEquals("退款金额：￥10.00", text(info, R.id.MissSuccessOrderInfo_RefundAmount));
        assertEquals(View.GONE, info.findViewById(R.id.MissSuccessOrderInfo_ApplyRefundLay).getVisibility());
        // the "me" tab is told to count the orders again, and the unused list behind is reloaded
        assertEquals(1, recounts);
        // screens.get(0) is the first screen opened in this test, the order list still behind the
        // detail.
        ViewOrderList screen = (ViewOrderList) screens.get(0).get();
        Backend.await(() -> page(screen, UNUSED).findViewById(R.id.MissOrder_listView_null).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theTicketMachinesResultIsWaitedForAndShown() {
        OrderStore.Ticket ticket = orders.add(user.userID, OrderStore.WAITING, "西直门", "东直门", 500, 2);
        SuccessOrderInfoActivity info = openInfo(UNUSED);
        // The ticket is marked taken while the detail is open, and the detail must notice this and
        // update itself.
        orders.take(ticket, true);
        Backend.await(() -> "已取票".equals(text(info, R.id.MissSuccessOrderInfo_StatusTv)));
        AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("取票成功", shadowOf(result).getMessage().toString());
        assertEquals(View.VISIBLE, info.findViewById(R.id.MissSuccessOrderInfo_QR_Used).getVisibility());
        // Both tickets of the order count as taken.
        assertEquals("已取票：2张", text(info, R.id.MissSuccessOrderInfo_CheckCounts));
        result.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(!result.isShowing());
    }

    @Test
    public void aFailedTakeIsReissued() {
        OrderStore.Ticket ticket = orders.add(user.userID, OrderStore.WAITING, "西直门", "东直门", 500, 2);
        // A failed take before the detail opens shows 取票异常; reissuing it puts the ticket back to
        // WAITING.
        orders.take(ticket, false);
        SuccessOrderInfoActivity info = openInfo(UNUSED);
        assertEquals("取票异常", text(info, R.id.MissSuccessOrderInfo_StatusTv));
        confirm(info, R.id.MissSuccessOrderInfo_RefreshBuyBtn);
        awaitToast("重新购票成功");
        assertTrue(info.isFinishing());
        assertEquals(OrderStore.WAITING, ticket.status);
    }

    @Test
    public void aTakenOrderIsDeletedFromAllOrders() {
        OrderStore.Ticket ticket = orders.add(user.userID, OrderStore.WAITING, "西直门", "东直门", 500, 2);
        orders.take(ticket, true);
        SuccessOrderInfoActivity info = openInfo(ALL);
        assertEquals("已取票", text(info, R.id.MissSuccessOrderInfo_StatusTv));
        confirm(info, R.id.MissSuccessOrderInfo_DeleteOrderBtn);
        awaitToast("删除成功");
        assertTrue(info.isFinishing());
        // Deleting removes the order from the store, and the all tab behind the detail reloads to
        // empty.
        assertTrue(server.store().orders.isEmpty());
        list((ViewOrderList) screens.get(0).get(), ALL, 0);
    }
}
