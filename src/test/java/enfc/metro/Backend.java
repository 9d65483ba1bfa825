package enfc.metro;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import enfc.metro.net.EnvSettings;
import enfc.metro.standin.StandInServer;
import enfc.metro.tools.ShareConfig;

/** Test helper: the stand-in server on a free loopback port, with the app's setting pointed at it. */
public final class Backend {
    private Backend() {
    }

    public static StandInServer start() throws Exception {
        StandInServer server = new StandInServer(EnvSettings.DefaultMacKey(), EnvSettings.DesKey()).start(0);
        ShareConfig.saveString("ServerIP", "127.0.0.1");
        ShareConfig.saveString("ServerPort", String.valueOf(server.port()));
        return server;
    }

    /** Runs the main looper until the condition holds (replies arrive from the network threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for half a second, so that replies still on their way have come. */
    public static void settle() {
        long settled = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > settled);
    }
}
