// Part of the stand-in backend server (see StandInServer): the ticket-order (OTS) paths.
package enfc.metro.standin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class OtsRoutes {

    static void register(StandInServer server) {
        final Store store = server.store();
        // the counts of the user's order lists, as text
        server.route("/OTS/OrderAmount", StandInServer.Key.USER, request -> {
            List<Store.Order> orders = store.ordersOf(request.user.userID);
            Map<String, String> counts = new HashMap<>();
            counts.put("allAmount", String.valueOf(orders.size()));
            counts.put("toBePaidAmount", count(orders, Store.OrderState.TO_BE_PAID));
            counts.put("toBeUsedAmount", count(orders, Store.OrderState.TO_BE_USED));
            counts.put("refundAmount", count(orders, Store.OrderState.REFUND));
            return counts;
        });
    }

    private static String count(List<Store.Order> orders, Store.OrderState state) {
        int n = 0;
        for (Store.Order order : orders) {
            if (order.state == state) {
                n++;
            }
        }
        return String.valueOf(n);
    }
}
