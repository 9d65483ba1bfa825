// Part of the stand-in backend server (see StandInServer): the invoices issued for the users' rides,
// and what the users paid with the pay code at the stations' ticket offices (no ticket office is
// here: a test stands for it, payAtCounter).
package enfc.metro.standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoiceStore {

    /** A payment with the pay code: where, when (ms), how much ("n.nn") and whether it went through. */
    public static class PayCodePayment {
        public final String userID;
        public final String merchant;
        public final String amount;
        public final long time = System.currentTimeMillis();
        public final boolean paid;

        PayCodePayment(String userID, String merchant, String amount, boolean paid) {
            this.userID = userID;
            this.merchant = merchant;
            this.amount = amount;
            this.paid = paid;
        }
    }

    /** The invoice number issued for each ride, by its exit's hash. */
    final Map<String, String> invoices = new HashMap<>();
    final List<PayCodePayment> payCodePayments = new ArrayList<>();

    /**
     * The ticket office, as a test stands for it: the user pays the amount there with the pay code,
     * through the pay channel that pays the pay code (business 19); it fails when that channel is
     * not signed or is being cancelled, or none pays the pay code.
     */
    public synchronized PayCodePayment payAtCounter(Store.User user, String merchant, String amount) {
        boolean paid = false;
        for (Store.PayChannel channel : user.payChannels) {
            if (channel.payChannelID.equals(user.businessChannels.get("19"))) {
                paid = channel.open && !channel.cancelling;
            }
        }
        PayCodePayment payment = new PayCodePayment(user.userID, merchant, amount, paid);
        payCodePayments.add(payment);
        return payment;
    }

    /** The user's pay-code payments, the last first. */
    synchronized List<PayCodePayment> paymentsOf(String userID) {
        List<PayCodePayment> mine = new ArrayList<>();
        for (PayCodePayment payment : payCodePayments) {
            if (payment.userID.equals(userID)) {
                mine.add(0, payment);
            }
        }
        return mine;
    }
}
