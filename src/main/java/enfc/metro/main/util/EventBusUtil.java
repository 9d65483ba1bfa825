/*
 * Posts any object on greenrobot's default EventBus to its registered subscribers.
 */
package enfc.metro.main.util;

import de.greenrobot.event.EventBus;

public class EventBusUtil {
    public static void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }
}
