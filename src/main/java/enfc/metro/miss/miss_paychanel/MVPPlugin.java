package enfc.metro.miss.miss_paychanel;

import de.greenrobot.event.EventBus;

/**
 * The pay-channel model's hold on the event bus (greenrobot's default bus): registering twice or
 * unregistering when not registered does nothing.
 */
public class MVPPlugin {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
