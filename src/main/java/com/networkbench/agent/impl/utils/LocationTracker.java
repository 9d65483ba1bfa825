/*
 * Waits a given delay on its own Timer, then hands itself to a LocationRegistrar to be registered
 * as a listener. It logs provider events. When a provider is enabled, it asks for one
 * network-provider update on the main looper, and the first location it receives cancels the timer
 * and removes this listener from the LocationManager.
 */
package com.networkbench.agent.impl.utils;

import a.does.not.Exists0;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

import com.ali.fixHelper;
import com.networkbench.agent.impl.log.LogManager;
import com.networkbench.agent.impl.log.Logger2;

import java.util.Timer;
import java.util.TimerTask;

public class LocationTracker implements LocationListener {
    private static Logger2 logger = null;
    protected Timer timer = new Timer();
    protected LocationManager locationManager = null;

    public LocationTracker(LocationManager locationManager, long timeToConnect, final LocationRegistrar locationRegistrar) {
        this.locationManager = locationManager;

        // Per Timer.schedule, timeToConnect is the delay in milliseconds before registration.
        timer.schedule(new TimerTask() {
            static {
                fixHelper.fixfunc(new int[]{8756, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void run() {
                locationRegistrar.register(LocationTracker.this);
                // Cancelling after the single run lets the Timer thread end; calling Timer.cancel
                // again later has no effect.
                timer.cancel();
            }
        },
                timeToConnect);
    }

    private void requestUpdate() {
        try {
            // Callbacks arrive on the main looper's thread. Any RuntimeException, such as a
            // SecurityException when location permission is missing, is logged rather than thrown.
            locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, this, Looper.getMainLooper());
        } catch (RuntimeException e) {
            logger.c("location update not available: " + e);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        logger.b("location changed: " + location);
        // Both steps stop further work after the first location: the pending registration is
        // cancelled if it has not yet run, and updates to this listener end.
        timer.cancel();
        locationManager.removeUpdates(this);
    }

    @Override
    public void onProviderDisabled(String provider) {
        logger.b("location provider disabled: " + provider);
    }

    @Override
    public void onProviderEnabled(String provider) {
        logger.b("location provider enabled: " + provider);
        requestUpdate();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        logger.b("location provider " + provider + " status " + status);
    }

    static void initStatics() {
        logger = LogManager.getLogger();
    }

    static {
        fixHelper.fixfunc(new int[]{1920, 1921, 1922, 1923, 1924});
        initStatics();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public interface LocationRegistrar {
        void register(LocationListener tracker);
    }
}
