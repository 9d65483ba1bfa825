// Part of the stand-in backend server (see StandInServer): the transit-card and bank-card paths
// (RBPS), answered from CardStore.
package enfc.metro.standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Answers the card routes from the shared CardStore. card() and bank() look up the request's ID
 * among the caller's cards and refuse with 3001 or 3011 if it is absent; checked() also demands
 * the MD5 password, and notNow() refuses steps that the card's status forbids. Status changes go
 * through cards.start with a transitional and a final code, only from set states (loss from 01,
 * undoing it from 03, unbinding 01 then 10, the fee from 00). Repayment and pay-card orders live
 * in CardStore maps and report paid only while cards.paid is set. Transactions from the user's
 * cards are sorted newest first by day and time.
 */
class RbpsCardRoutes {

    private static final StandInServer.Key USER = StandInServer.Key.USER;
    private static final int PAGE = 10;

    static void register(StandInServer server) {
        final CardStore cards = server.store().cards;

        // the user's transit cards
        server.route("/RBPS/CardBindList", USER, request -> {
            List<Map<String, String>> list = new ArrayList<>();
            for (CardStore.TransitCard card : cards.cardsOf(request.user.userID)) {
                CardStore.BankCard bank = card.bankId == null ? null : cards.bankCard(card.userID, card.bankId);
                Map<String, String> row = new HashMap<>();
                row.put("cardID", card.cardID);
                row.put("cardNum", card.cardNum);
                row.put("cardType", card.cardType);
                row.put("cardStatus", card.status);
                row.put("cardNick", card.nick);
                row.put("bankId", bank == null ? "" : bank.bankId);
                row.put("bankFlag", bank == null ? "" : bank.flag);
                row.put("bankCardNum", bank == null ? "" : bank.number);
                row.put("waitTime", cards.waitTime(card));
                row.put("accountBalance", card.balance);
                row.put("deviceID", card.deviceID);
                row.put("bankCardChanges", card.bankCardChanges);
                list.add(row);
            }
            return list;
        });
        server.route("/RBPS/SetCardNickname", USER, request -> {
            card(cards, request).nick = request.get("nickName");
            return null;
        });
        // lossType 01 reports the card lost, 02 undoes it
        server.route("/RBPS/ReportForLoss", USER, request -> {
            CardStore.TransitCard card = checked(cards, request);
            if ("01".equals(request.get("lossType")) && "01".equals(card.status)) {
                cards.start(card, "06", "03");
            } else if ("02".equals(request.get("lossType")) && "03".equals(card.status)) {
                cards.start(card, "07", "01");
            } else {
                throw notNow();
            }
            return null;
        });
        server.route("/RBPS/ApplyCancelBind", USER, request -> {
            CardStore.TransitCard card = checked(cards, request);
            if (!"01".equals(card.status)) {
                throw notNow();
            }
            cards.start(card, "02", "10");
            return null;
        });
        server.route("/RBPS/CancelBind", USER, request -> {
            CardStore.TransitCard card = checked(cards, request);
            if (!"10".equals(card.status)) {
                throw notNow();
            }
            cards.cards.remove(card);
            return null;
        });
        // the card fee, deducted from the card's bank card: activated only if the deduction goes through
        server.route("/RBPS/PayCardFee", USER, request -> {
            CardStore.TransitCard card = card(cards, request);
            if (!"00".equals(card.status)) {
                throw notNow();
            }
            cards.start(card, "09", cards.paid ? "01" : "00");
            return null;
        });
        server.route("/RBPS/CheckCardPassword", USER, request -> {
            checked(cards, request);
            return null;
        });
        // what the card owes; with a channel and an amount, a repayment of it (an order to query)
        server.route("/RBPS/ArrearageAmount", USER, request -> {
            CardStore.TransitCard card = card(cards, request);
            Map<String, String> data = new HashMap<>();
            data.put("arrearageAmount", card.arrears);
            if (request.get("repayAmount") != null) {
                if (!("04".equals(card.status) || "05".equals(card.status)) || !card.arrears.equals(request.get("repayAmount"))) {
                    throw new StandInServer.Refusal("3002", "还款金额与欠费金额不符");
                }
                String orderNo = cards.newId("R");
                cards.repayments.put(orderNo, card.cardID);
                data.put("orderNo", orderNo);
            }
            return data;
        });
        server.route("/RBPS/QueryRepaymentStatus", USER, request -> {
            CardStore.TransitCard card = card(cards, request);
            if (!card.cardID.equals(cards.repayments.get(request.get("orderNo")))) {
                throw new StandInServer.Refusal("3003", "还款订单不存在");
            }
            if (cards.paid) {
                card.arrears = "0.00";
                card.status = "01";
            }
            Map<String, String> data = new HashMap<>();
            data.put("repayStatus", cards.paid ? "01" : "00");
            return data;
        });
        // the months (yyyyMM) with transactions on the user's cards, newest first
        server.route("/RBPS/MonthList", USER, request -> {
            // type 02: the trip screens' months (TripRoutes)
            if ("02".equals(request.get("monthListType"))) {
                return TripRoutes.months(server.store().trips, request.user.userID);
            }
            Set<String> months = new LinkedHashSet<>();
            for (CardStore.Trade trade : newestFirst(cards, request.user.userID, null)) {
                months.add(trade.day.substring(0, 6));
            }
            List<Map<String, String>> list = new ArrayList<>();
            for (String month : months) {
                Map<String, String> row = new HashMap<>();
                row.put("lineId", month);
                list.add(row);
            }
            return list;
        });
        // a page of a card's transactions in a month, newest first
        server.route("/RBPS/TransRecords", USER, request -> {
            String cardID = card(cards, request).cardID;
            List<Map<String, String>> list = new ArrayList<>();
            int offset = Integer.parseInt(request.get("offset"));
            for (CardStore.Trade trade : newestFirst(cards, request.user.userID, cardID)) {
                if (trade.day.startsWith(request.get("monthID")) && offset-- <= 0 && list.size() < PAGE) {
                    Map<String, String> row = new HashMap<>();
                    row.put("inDate", trade.day);
                    row.put("inTime", trade.time);
                    row.put("tranAmount", trade.amount);
                    row.put("realAmount", trade.realAmount);
                    row.put("deductStatus", trade.deductStatus);
                    list.add(row);
                }
            }
            return list;
        });

        // the user's bank cards and the transit cards each pays for
        server.route("/RBPS/BankCardListYinLian", USER, request -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (CardStore.BankCard bank : cards.bankCards) {
                if (!bank.userID.equals(request.user.userID)) {
                    continue;
                }
                List<Map<String, String>> bound = new ArrayList<>();
                for (CardStore.TransitCard card : cards.cardsOf(bank.userID)) {
                    if (bank.bankId.equals(card.bankId)) {
                        Map<String, String> row = new HashMap<>();
                        row.put("cardNickName", card.nick);
                        row.put("cardNum", card.cardNum);
                        bound.add(row);
                    }
                }
                Map<String, Object> row = new HashMap<>();
                row.put("bankId", bank.bankId);
                row.put("bankCardNum", bank.number);
                row.put("bankFlag", bank.flag);
                row.put("bankStatus", "01");
                row.put("bankDiscount", "");
                row.put("numOfCard", String.valueOf(bound.size()));
                row.put("bankBindCardList", bound);
                list.add(row);
            }
            return list;
        });
        // an SMS code to the given phone number, for the bank card added next
        server.route("/RBPS/MessCode", USER, request -> {
            String phone = request.get("sendPhoneNum");
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw new StandInServer.Refusal("3006", "手机号码有误");
            }
            cards.codes.put(phone, cards.newCode());
            return null;
        });
        server.route("/RBPS/BankCardBindYinLian", USER, request -> {
            String code = cards.codes.get(request.get("bankPhoneNum"));
            if (code == null || !code.equals(request.get("messCode"))) {
                throw new StandInServer.Refusal("3007", "验证码错误");
            }
            String number = request.get("bankCardNum");
            if (CardStore.bankFlag(number) == null) {
                throw new StandInServer.Refusal("3008", "暂不支持该银行卡");
            }
            for (CardStore.BankCard bank : cards.bankCards) {
                if (bank.userID.equals(request.user.userID) && bank.number.equals(number)) {
                    throw new StandInServer.Refusal("3009", "该银行卡已绑定");
                }
            }
            cards.codes.remove(request.get("bankPhoneNum"));
            CardStore.BankCard bank = cards.addBankCard(request.user.userID, number);
            // an ICBC card is also a pay channel of the user (11, the ICBC debit card), signed
            if ("ICBC".equals(bank.flag)) {
                request.user.payChannels.add(new Store.PayChannel(bank.bankId, "11", number, true));
            }
            Map<String, String> data = new HashMap<>();
            data.put("bankCardId", bank.bankId);
            return data;
        });
        server.route("/RBPS/BankCancelBindYinLian", USER, request -> {
            CardStore.BankCard bank = bank(cards, request, request.get("bankCardId"));
            for (CardStore.TransitCard card : cards.cardsOf(bank.userID)) {
                if (bank.bankId.equals(card.bankId)) {
                    throw new StandInServer.Refusal("3010", "该银行卡正在为乘车卡支付，请先更换支付方式");
                }
            }
            cards.bankCards.remove(bank);
            return null;
        });
        // operate type 00 binds a new transit card, paid for by the bank card given (if any), or a
        // phone's pay card (type 07: in the phone given, activating for WAIT seconds, then in use);
        // another type changes the bank card of the card named by cardNum (its number or its ID)
        server.route("/RBPS/CardBind", USER, request -> {
            String bankId = request.get("bankCardID");
            if (bankId != null && !bankId.isEmpty()) {
                bank(cards, request, bankId);
            } else {
                bankId = null;
            }
            if ("00".equals(request.get("operateType"))) {
                CardStore.TransitCard card = cards.addCard(request.user.userID, request.get("cardNum"), request.get("cardType"), "00", bankId, request.get("cardPassword"));
                if ("07".equals(card.cardType)) {
                    card.deviceID = request.get("deviceID");
                    cards.start(card, "08", "01");
                }
                return null;
            }
            for (CardStore.TransitCard card : cards.cardsOf(request.user.userID)) {
                if (card.cardID.equals(request.get("cardNum")) || card.cardNum.equals(request.get("cardNum"))) {
                    card.bankId = bankId;
                    return null;
                }
            }
            throw new StandInServer.Refusal("3001", "卡片不存在");
        });
        // a pay card bound by a UnionPay payment: the order to pay (its number and TN), which
        // /RBPS/InquireOrderStatus answers unpaid unless payments go through (CardStore.paid)
        server.route("/RBPS/PayCardBind", USER, request -> {
            String orderNo = cards.newId("P");
            cards.payCardOrders.put(orderNo, request.user.userID);
            Map<String, String> data = new HashMap<>();
            data.put("orderNo", orderNo);
            data.put("tn", cards.newCode() + cards.newCode());
            return data;
        });
    }

    /** The request's card of the request's user. */
    static CardStore.TransitCard card(CardStore cards, StandInServer.Request request) throws StandInServer.Refusal {
        CardStore.TransitCard card = cards.card(request.user.userID, request.get("cardID"));
        if (card == null) {
            throw new StandInServer.Refusal("3001", "卡片不存在");
        }
        return card;
    }

    private static CardStore.BankCard bank(CardStore cards, StandInServer.Request request, String bankId) throws StandInServer.Refusal {
        CardStore.BankCard bank = cards.bankCard(request.user.userID, bankId);
        if (bank == null) {
            throw new StandInServer.Refusal("3011", "银行卡不存在");
        }
        return bank;
    }

    /** The request's card, its password (MD5) checked. */
    private static CardStore.TransitCard checked(CardStore cards, StandInServer.Request request) throws StandInServer.Refusal {
        CardStore.TransitCard card = card(cards, request);
        if (card.passwordMd5 == null || !card.passwordMd5.equalsIgnoreCase(request.get("cardPassword"))) {
            throw new StandInServer.Refusal("3004", "乘车卡密码错误");
        }
        return card;
    }

    private static StandInServer.Refusal notNow() {
        return new StandInServer.Refusal("3005", "卡片当前状态不能办理此业务");
    }

    /** The user's transactions (of one card, or all with cardID null), newest first. */
    private static List<CardStore.Trade> newestFirst(CardStore cards, String userID, String cardID) {
        List<CardStore.Trade> mine = new ArrayList<>();
        for (CardStore.TransitCard card : cards.cardsOf(userID)) {
            for (CardStore.Trade trade : cards.trades) {
                if (trade.cardID.equals(card.cardID) && (cardID == null || cardID.equals(card.cardID))) {
                    mine.add(trade);
                }
            }
        }
        mine.sort((a, b) -> (b.day + b.time).compareTo(a.day + a.time));
        return mine;
    }
}
