// Part of the stand-in backend server (see StandInServer): the users' transit cards and bank cards,
// the transit cards' transactions, and the SMS codes the card paths send.
package enfc.metro.standin;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardStore {

    /** Seconds an operation on a card is under way (a loss, undoing it, cancelling, the card fee). */
    public static final int WAIT = 120;

    /** Bank flags by the first six digits of a bank card number. */
    private static final Map<String, String> BANKS = new HashMap<>();

    static {
        BANKS.put("622202", "ICBC");
        BANKS.put("621700", "CCB");
        BANKS.put("622848", "ABC");
        BANKS.put("621661", "BOC");
        BANKS.put("622262", "COMM");
        BANKS.put("621483", "CMB");
    }

    public static class BankCard {
        public final String bankId;
        public final String userID;
        public final String number;
        public final String flag;

        BankCard(String bankId, String userID, String number, String flag) {
            this.bankId = bankId;
            this.userID = userID;
            this.number = number;
            this.flag = flag;
        }
    }

    /**
     * Status as the app reads it: 00 not activated, 01 in use, 02 cancelling, 03 lost, 04 in arrears,
     * 06 being reported lost, 07 loss being undone, 08 a phone's pay card activating, 09 fee being paid,
     * 10 cancelled (may be deleted). A phone's pay card (type 07) is bound in one phone (deviceID); its
     * bankCardChanges, when set, tells why it can't be used.
     */
    public static class TransitCard {
        public final String cardID;
        public final String userID;
        public final String cardNum;
        public final String cardType;
        public String status;
        public String nick = "";
        public String bankId;
        public String passwordMd5;
        public String balance = "0.00";
        public String arrears = "0.00";
        public String deviceID = "";
        public String bankCardChanges = "";
        /** The status an operation under way ends in, and when. */
        String next;
        long until;

        TransitCard(String cardID, String userID, String cardNum, String cardType) {
            this.cardID = cardID;
            this.userID = userID;
            this.cardNum = cardNum;
            this.cardType = cardType;
        }
    }

    /** One transaction of a transit card: day yyyyMMdd, time HH:mm:ss, amounts, deduct status (01 paid). */
    public static class Trade {
        public final String cardID;
        public final String day;
        public final String time;
        public final String amount;
        public final String realAmount;
        public final String deductStatus;

        Trade(String cardID, String day, String time, String amount, String realAmount, String deductStatus) {
            this.cardID = cardID;
            this.day = day;
            this.time = time;
            this.amount = amount;
            this.realAmount = realAmount;
            this.deductStatus = deductStatus;
        }
    }

    /** Whether bank deductions go through. Payments answer unpaid: only a test sets this. */
    public boolean paid;
    public final List<BankCard> bankCards = new ArrayList<>();
    public final List<TransitCard> cards = new ArrayList<>();
    public final List<Trade> trades = new ArrayList<>();
    /** The last code sent to each phone number. */
    public final Map<String, String> codes = new HashMap<>();
    /** Repayment orders: the card each repays. */
    final Map<String, String> repayments = new HashMap<>();
    /** Orders that bind a pay card by a payment: the user of each. */
    final Map<String, String> payCardOrders = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    /** The bank of a card number, or null when it is not one of the banks served. */
    static String bankFlag(String number) {
        return number == null || number.length() < 16 ? null : BANKS.get(number.substring(0, 6));
    }

    public synchronized BankCard addBankCard(String userID, String number) {
        BankCard card = new BankCard(String.format("B%06d", nextId++), userID, number, bankFlag(number));
        bankCards.add(card);
        return card;
    }

    public synchronized TransitCard addCard(String userID, String cardNum, String cardType, String status, String bankId, String passwordMd5) {
        TransitCard card = new TransitCard(String.format("C%06d", nextId++), userID, cardNum, cardType);
        card.status = status;
        card.bankId = bankId;
        card.passwordMd5 = passwordMd5;
        cards.add(card);
        return card;
    }

    public synchronized void addTrade(String cardID, String day, String time, String amount, String realAmount, String deductStatus) {
        trades.add(new Trade(cardID, day, time, amount, realAmount, deductStatus));
    }

    synchronized String newId(String prefix) {
        return String.format("%s%06d", prefix, nextId++);
    }

    synchronized String newCode() {
        return String.format("%06d", random.nextInt(1000000));
    }

    /** The user's cards, each with an operation whose time is up finished. */
    synchronized List<TransitCard> cardsOf(String userID) {
        List<TransitCard> mine = new ArrayList<>();
        for (TransitCard card : cards) {
            if (card.userID.equals(userID)) {
                if (card.next != null && System.currentTimeMillis() >= card.until) {
                    card.status = card.next;
                    card.next = null;
                }
                mine.add(card);
            }
        }
        return mine;
    }

    synchronized TransitCard card(String userID, String cardID) {
        for (TransitCard card : cardsOf(userID)) {
            if (card.cardID.equals(cardID)) {
                return card;
            }
        }
        return null;
    }

    synchronized BankCard bankCard(String userID, String bankId) {
        for (BankCard card : bankCards) {
            if (card.userID.equals(userID) && card.bankId.equals(bankId)) {
                return card;
            }
        }
        return null;
    }

    /** Starts an operation: the card shows status until WAIT seconds are up, then next. */
    synchronized void start(TransitCard card, String status, String next) {
        card.status = status;
        card.next = next;
        card.until = System.currentTimeMillis() + WAIT * 1000L;
    }

    /** Seconds the card's operation still takes, "" when none is under way. */
    synchronized String waitTime(TransitCard card) {
        return card.next == null ? "" : String.valueOf(Math.max(0, (card.until - System.currentTimeMillis() + 999) / 1000));
    }
}
