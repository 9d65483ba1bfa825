/*
 * Holds one shared string-to-string price map; the setter stores the caller's map itself, so later
 * changes to it show through the getter.
 */
package enfc.metro.railmap.data;

import java.util.HashMap;
import java.util.Map;

public class ticketPrice {
    private static Map<String, String> tmap=new HashMap<>();
    public static Map<String, String> getTicketPrice() {
        return tmap;
    }
    public static void setTicketPrice(Map<String, String> TicketPrice) {
        ticketPrice.tmap = TicketPrice;
    }
}
