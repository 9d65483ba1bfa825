/*
 * Robolectric tests that drive the ticket and top-up purchase screens against the server that
 * ServerTestBase runs, and check both what the screens show and what the server's store records.
 * Each test starts signed in with the saved pay channel set to "00". After each test, unpay clears
 * the static Alipay outcome flag so that it doesn't carry into the next test. The helpers link
 * screens the way the app does: started takes the next intent an activity launched, open builds
 * the target screen from it, and shadowOf(...).receiveResult hands the target's result back to its
 * caller, because Robolectric doesn't deliver activity results by itself.
 */
package enfc.metro.miss.miss_pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.alipay.sdk.app.PayTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import enfc.metro.Backend;
import enfc.metro.R;
import enfc.metro.ServerTestBase;
import enfc.metro.activity.BuyTicket_ResultFailActivity;
import enfc.metro.miss.order_list.MissOrderListResponseBean;
import enfc.metro.miss.order_list.ViewOrderList;
import enfc.metro.miss.orderinfodeal.SuccessOrderInfoActivity;
import enfc.metro.miss.recharge_select_pay.RechargeAddTransCardActivity;
import enfc.metro.miss.recharge_select_pay.SelectTransCardActivity;
import enfc.metro.miss.ticket_select_station_price.ViewTicketSelectStationPrice;
import enfc.metro.pis_map_scheme_search.SearchStationActivity;
import enfc.metro.standin.OrderStore;
import enfc.metro.standin.Store;
import enfc.metro.tools.UserUtil;

/** Buying: the order page, the pay channels, paying, paying again, cancelling, top-ups and their cards. */
@RunWith(RobolectricTestRunner.class)
public class BuyTicketTest extends ServerTestBase {
    /**
     * The signed-in user. Its userID keys every store lookup, and the bank-card test changes its
     * securityCode and payChannels.
     */
    private Store.User user;

    @Before
    public void signIn() {
        online();
        user = logIn("13800000019", "nick", "张三");
        // Saves "00" as the chosen channel before any pay page opens, which is why a page built
        // straight from an intent shows 支付宝.
        UserUtil.saveMissPayChanel("00");
    }

    @After
    public void unpay() {
        // PayTask.paid is static and outlives the test. Clearing it makes "not paid" the Alipay
        // outcome that the other tests expect.
        PayTask.paid = false;
    }

    /** The screen the activity started last, checked to be of the type. */
    private static Intent started(Activity from, Class<?> type) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each launch can be
        // checked only once, in the order the launches happened.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Picks the channel on the channel list a pay page opens, and hands the pick back. */
    private Miss_PayChanel pickChanel(Activity payPage, int radio) {
        // The same intent is passed back below as the request that the result answers.
        Intent list = started(payPage, Miss_PayChanel.class);
        Miss_PayChanel chanel = open(Miss_PayChanel.class, list);
        ((RadioButton) chanel.findViewById(radio)).setChecked(true);
        // Checking a radio button finishes the channel list at once, so its result intent is
        // already set when it is read on the next line.
        assertTrue(chanel.isFinishing());
        // Request code 99 is used for every channel pick in this file.
        shadowOf(payPage).receiveResult(list, 99, shadowOf(chanel).getResultIntent());
        return chanel;
    }

    /** The unpaid orders' tab, its first row's 去支付 opening the page that pays it again. */
    private ViewRepayOrderPay openRepay() {
        // CurrentID is the static that the list reads for its starting tab; 0 is the unpaid tab,
        // the index OrderListTest calls UNPAY.
        ViewOrderList.CurrentID = 0;
        ViewOrderList list = open(ViewOrderList.class, null);
        // The fragment at index 0 holds the unpaid tab's page. Its rows load asynchronously, hence
        // the wait for exactly one row, which each caller has added beforehand.
        ListView rows = list.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.MissOrder_listView);
        Backend.await(() -> rows.getAdapter().getCount() == 1);
        // getView builds the first row from the adapter, and clicking its button does what the
        // row's 去支付 does on screen.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.Item_MissOrder_Btn).performClick();
        return open(ViewRepayOrderPay.class, started(list, ViewRepayOrderPay.class));
    }

    /** A new order of count tickets from 西直门 to 东直门 at 4 yuan, as the route window makes it up. */
    private static Miss_PayInfo routeOrder() {
        Miss_PayInfo info = new Miss_PayInfo();
        info.setPayFlag(0x01);
        info.setTransType("00");
        info.setTicketType("00");
        info.setTransPrice("4");
        info.setAmountOrder("4");
        // A count of 1 keeps AmountOrder equal to a single TransPrice.
        info.setTransCount("1");
        info.setMaxCount("5");
        info.setEndTime("2099-12-31");
        info.setStartingStationName("西直门");
        info.setTerminalStationName("东直门");
        info.setStartingStationLocation("150994968");
        info.setTerminalStationLocation("150995051");
        return info;
    }

    @Test
    public void theStationScreenLeadsToTheOrderPageAndAnUnpaidPaymentShowsTheFailPage() {
        // Puts a marketing line on channel "01"; the channel list later shows it as 微信支付：首单立减1元.
        server.store().channelMessages.put("01", Arrays.asList("首单立减1元"));
        ViewTicketSelectStationPrice stations = open(ViewTicketSelectStationPrice.class, null);
        TextView notice = stations.findViewById(R.id.TicketSelect_Notice);
        // The notice is filled from a server reply, so stations are picked only after that reply
        // has arrived.
        Backend.await(() -> notice.getText().length() > 0);
        // Each triple gives the button ("1" for start, else end), a station name and a line
        // number. receiveResult returns the name and line as if the search screen had answered
        // RESULT_OK.
        for (String[] pick : new String[][]{{"1", "西直门", "2"}, {"2", "东直门", "2"}}) {
            stations.findViewById(pick[0].equals("1") ? R.id.TicketSelect_Start : R.id.TicketSelect_End).performClick();
            Intent search = started(stations, SearchStationActivity.class);
            shadowOf(stations).receiveResult(search, Activity.RESULT_OK, new Intent()
                    .putExtra(SearchStationActivity.RESULT_STATION_NAME, pick[1]).putExtra(SearchStationActivity.RESULT_LINE_NO, pick[2]));
        }
        View buy = stations.findViewById(R.id.TicketSelect_Buy);
        // The test waits until the buy button is enabled; only then does the click go through.
        Backend.await(buy::isEnabled);
        buy.performClick();

        ViewTicketOrderPay page = open(ViewTicketOrderPay.class, started(stations, ViewTicketOrderPay.class));
        assertEquals("单程票,始发站：西直门, 终点站：东直门", text(page, R.id.TicketOrderPay_SelectStations));
        // The fare is read off the station screen by stripping its prefix. The total must be count
        // times fare; for example, a fare of 4 with two tickets gives ￥8.00.
        String price = text(stations, R.id.TicketSelect_Price).replace("票价¥ ", "");
        // Starting from one ticket, +1, +1, −1 leaves the asserted 2.
        page.findViewById(R.id.TicketOrderPay_CountAdd).performClick();
        page.findViewById(R.id.TicketOrderPay_CountAdd).performClick();
        page.findViewById(R.id.TicketOrderPay_CountReduce).performClick();
        assertEquals("2", text(page, R.id.TicketOrderPay_CountTv));
        assertEquals(String.format("￥%d.00", 2 * Integer.parseInt(price)), text(page, R.id.PayAmount));

        // the stations confirmed, the channel list, with the marketing server's words on a channel
        page.findViewById(R.id.TicketOrderPay_UnfoldImg).performClick();
        // The unfold tap first asks for the stations to be confirmed; the channel list opens only
        // after that dialog's confirm.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("西直门", text(confirm, R.id.MetroTipDialog_TipResultTv2));
        confirm.findViewById(R.id.MetroTipDialog_TipConfirmResultTv).performClick();
        assertFalse(confirm.isShowing());
        Intent list = started(page, Miss_PayChanel.class);
        Miss_PayChanel chanel = open(Miss_PayChanel.class, list);
        TextView words = chanel.findViewById(R.id.PayChanel_Markets);
        Backend.await(() -> words.getText().length() > 0);
        assertEquals("微信支付：首单立减1元", words.getText().toString());
        ((RadioButton) chanel.findViewById(R.id.PayChanelGroup_ALiPAY)).setChecked(true);
        // Choosing the Alipay radio and handing the result back starts the payment straight away.
        shadowOf(page).receiveResult(list, 99, shadowOf(chanel).getResultIntent());

        // Alipay answers cancelled: the payment is given up, the order waits unpaid
        Backend.await(() -> page.isFinishing());
        started(page, BuyTicket_ResultFailActivity.class);
        // The server holds exactly one order. byNo finds its ticket record, which keeps the count
        // and end station picked on screen.
        List<Store.Order> orders = server.store().ordersOf(user.userID);
        assertEquals(1, orders.size());
        OrderStore.Ticket ticket = server.store().tickets.byNo(orders.get(0).orderNo);
        assertEquals(OrderStore.UNPAID, ticket.status);
        assertEquals(2, ticket.count);
        assertEquals("东直门", ticket.end);
        assertTrue(ShadowToast.showedToast("支付失败"));
    }

    @Test
    public void aPaidPaymentMovesTheOrderToUnused() {
        // Makes the Alipay task report success for this test only.
        PayTask.paid = true;
        // Builds the pay page straight from the "payInfo" extra, without going through the station
        // screen.
        ViewTicketOrderPay page = open(ViewTicketOrderPay.class, new Intent().putExtra("payInfo", routeOrder()));
        assertEquals("支付宝", text(page, R.id.PayName));
        page.findViewById(R.id.PayOKBtn).performClick();

        Backend.await(() -> page.isFinishing());
        Intent info = started(page, SuccessOrderInfoActivity.class);
        // The success screen receives the paid order through the ISAPI flag and the serialized
        // ResultInfo bean.
        assertEquals("1", info.getStringExtra("ISAPI"));
        MissOrderListResponseBean.ResDataBean order = (MissOrderListResponseBean.ResDataBean) info.getSerializableExtra("ResultInfo");
        assertEquals("001", order.getTransStatus());
        assertEquals(Store.OrderState.TO_BE_USED, server.store().ordersOf(user.userID).get(0).state);
    }

    @Test
    public void anUnpaidOrderIsPaidAgainFromItsList() {
        // Amounts are per ticket in fen: 400 × 2 = 800 fen, which the page shows as ￥8.00.
        OrderStore.Ticket ticket = server.store().tickets.add(user.userID, OrderStore.UNPAID, "西单", "西直门", 400, 2);
        ViewRepayOrderPay page = openRepay();
        assertEquals("订单号：" + ticket.order.orderNo, text(page, R.id.MissRechargeRePay_OrderNo));
        assertEquals("车站：西单-西直门", text(page, R.id.MissRechargeRePay_StationName));
        assertEquals("￥8.00", text(page, R.id.PayAmount));

        // Tapping the pay row opens the channel list, and pickChanel checks the JDPay radio there.
        page.findViewById(R.id.MissPayLay).performClick();
        pickChanel(page, R.id.PayChanelGroup_JDPay);
        // JD's pay SDK is not in the app: the same order waits, unpaid
        Backend.await(() -> page.isFinishing());
        started(page, BuyTicket_ResultFailActivity.class);
        assertTrue(ShadowToast.showedToast("您还未安装京东支付"));
        assertEquals(1, server.store().ordersOf(user.userID).size());
        assertEquals(OrderStore.UNPAID, ticket.status);
        // The pick is also saved in UserUtil.Miss_PayChanel, and "02" is the value stored for that
        // radio.
        assertEquals("02", UserUtil.Miss_PayChanel);
    }

    @Test
    public void anUnpaidOrderIsCancelled() {
        server.store().tickets.add(user.userID, OrderStore.UNPAID, "西单", "西直门", 400, 1);
        ViewRepayOrderPay page = openRepay();
        page.findViewById(R.id.MissRechargeRePay_CancelOrder).performClick();
        // Cancelling asks first, and only the dialog's confirm sends the cancel.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.Dialog_Metro_ConfirmBtn).performClick();

        Backend.await(() -> page.isFinishing());
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
        // A cancelled order is removed from the store entirely rather than left in another state.
        assertTrue(server.store().ordersOf(user.userID).isEmpty());
    }

    @Test
    public void aTransitCardIsAddedThenChosenForATopUp() {
        Miss_PayInfo topUp = new Miss_PayInfo();
        topUp.setPayFlag(3);
        topUp.setTransType("01");
        topUp.setAmountOrder("50");
        // A recharge order without a card number, so the card row starts with its prompt.
        ViewRechargeOrderPay page = open(ViewRechargeOrderPay.class, new Intent().putExtra("payInfo", topUp));
        assertEquals("请选择交通卡", text(page, R.id.RechargeOrderPay_TransCardNo));
        page.findViewById(R.id.RechargeOrderPay_CardNoLay).performClick();
        Intent select = started(page, SelectTransCardActivity.class);
        // screen() keeps the controller, so the card list can be paused and resumed later to
        // reload it.
        ActivityController<SelectTransCardActivity> cards = screen(SelectTransCardActivity.class, select);
        ListView list = cards.get().findViewById(R.id.RechargeSelectCardNo_LV);
        // The loading dialog closing marks the list's reply as done; before any card is added, the
        // list holds one entry.
        Backend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, list.getCount());

        cards.get().findViewById(R.id.ItemRechargeAddCard_Lay).performClick();
        RechargeAddTransCardActivity add = open(RechargeAddTransCardActivity.class, started(cards.get(), RechargeAddTransCardActivity.class));
        EditText number = add.findViewById(R.id.RechargeAddCard_CardNo);
        // A five-digit number is refused with a toast and the screen stays open; the 16-digit
        // number below is accepted and the screen finishes.
        number.setText("12345");
        add.findViewById(R.id.RechargeAddCard_AddBtn).performClick();
        assertEquals("请输入正确卡号", ShadowToast.getTextOfLatestToast());
        number.setText("1000754312345678");
        add.findViewById(R.id.RechargeAddCard_AddBtn).performClick();
        Backend.await(add::isFinishing);

        // Pausing and resuming the card screen reloads its list, so the new card appears: the
        // count goes from 1 to 2.
        cards.pause().resume();
        Backend.await(() -> list.getCount() == 2);
        // The first row is the added card. Clicking it finishes the screen with that card as the
        // result, delivered to the pay page under request code 98.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertTrue(cards.get().isFinishing());
        shadowOf(page).receiveResult(select, 98, shadowOf(cards.get()).getResultIntent());
        assertEquals("1000754312345678", text(page, R.id.RechargeOrderPay_TransCardNo));
    }

    @Test
    public void aTopUpIsPaidWithTheCouponItsAmountCovers() {
        // With two coupons, 6000 and 500 fen, against a 50-yuan (5000-fen) top-up, only the 500
        // one fits. The page shows -￥5.00 and 50 − 5 = ￥45.00.
        server.store().tickets.addCoupon(user.userID, 6000);
        server.store().tickets.addCoupon(user.userID, 500);
        Miss_PayInfo topUp = new Miss_PayInfo();
        topUp.setPayFlag(3);
        topUp.setTransType("01");
        topUp.setAmountOrder("50");
        topUp.setCardNo("1000754312345678");
        ViewRechargeOrderPay page = open(ViewRechargeOrderPay.class, new Intent().putExtra("payInfo", topUp));
        View coupon = page.findViewById(R.id.RechargeOrderPay_CouponLay);
        // The coupon row stays hidden until the coupon reply arrives.
        Backend.await(() -> coupon.getVisibility() == View.VISIBLE);
        assertEquals("-￥5.00", text(page, R.id.RechargeOrderPay_CouponAmount));
        assertEquals("￥45.00", text(page, R.id.PayAmount));

        // a card the user doesn't have: refused; the user's card: the top-up is made and waits unpaid
        page.findViewById(R.id.PayOKBtn).performClick();
        // The card isn't registered to the user yet, so the server refuses it with this toast and
        // creates no order.
        Backend.await(() -> "请选择充值的交通卡".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.store().ordersOf(user.userID).isEmpty());
        // Registering the card under the user's ID lets the same tap go through.
        server.store().tickets.rechargeCards.put(user.userID, new ArrayList<>(Arrays.asList("1000754312345678")));
        page.findViewById(R.id.PayOKBtn).performClick();
        Backend.await(() -> page.isFinishing());
        OrderStore.Ticket ticket = server.store().tickets.byNo(server.store().ordersOf(user.userID).get(0).orderNo);
        assertEquals("01", ticket.transType);
        assertEquals("1000754312345678", ticket.cardNo);
        // The ticket record keeps the 500-fen coupon as its discount.
        assertEquals(500, ticket.discount);
        // The top-up goes through Alipay, which reports not paid here, so the fail screen follows.
        started(page, BuyTicket_ResultFailActivity.class);
    }

    @Test
    public void theIcbcCardPaysWithTheSafePasswordAndARefusedChargeLeavesTheOrderUnpaid() {
        // The safe password that the keyboard entry must match.
        user.securityCode = "123456";
        user.payChannels.add(new Store.PayChannel("P1", "11", "6222021234565678", true));
        ViewTicketOrderPay page = open(ViewTicketOrderPay.class, new Intent().putExtra("payInfo", routeOrder()));
        page.findViewById(R.id.MissPayLay).performClick();
        Intent list = started(page, Miss_PayChanel.class);
        Miss_PayChanel chanel = open(Miss_PayChanel.class, list);
        RadioButton icbc = chanel.findViewById(R.id.PayChanelGroup_OtherPay);
        // The channel label is built from the bound card and ends in its last four digits, 5678.
        Backend.await(() -> icbc.getText().toString().equals("其他：工商银行卡（尾号5678）"));
        assertTrue(icbc.isEnabled());
        icbc.setChecked(true);
        shadowOf(page).receiveResult(list, 99, shadowOf(chanel).getResultIntent());

        // Choosing that channel opens a dialog with the safe keyboard, and key finds each digit's
        // key by its label.
        View keyboard = ShadowDialog.getLatestDialog().findViewById(R.id.SafeKeyBoard_XNumberKeyboardView);
        for (char digit : "123456".toCharArray()) {
            key(keyboard, String.valueOf(digit)).performClick();
        }
        // the bank doesn't pay (CardStore.paid unset): the order made waits unpaid
        Backend.await(() -> page.isFinishing());
        started(page, BuyTicket_ResultFailActivity.class);
        assertTrue(ShadowToast.showedToast("扣款失败"));
        // The order was created but not charged, so it stays TO_BE_PAID.
        assertEquals(Store.OrderState.TO_BE_PAID, server.store().ordersOf(user.userID).get(0).state);
    }
}
