package com.networkbench.agent.impl.utils;

import a.does.not.Exists0;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.networkbench.agent.impl.log.LogManager;
import com.networkbench.agent.impl.log.Logger2;

import java.util.Timer;
import java.util.TimerTask;

public class LocationTracker implements LocationListener {
    private static Logger2 logger = null;
    /**
     * new Timer() starts a non-daemon thread that keeps running until the timer is cancelled.
     */
    protected Timer timer = new Timer();
    protected LocationManager locationManager = null;

    public LocationTracker(LocationManager locationManager, long timeToConnect, LocationRegistrar locationRegistrar) {
        this.locationManager = locationManager;

        // Runs the task once, timeToConnect milliseconds from now. A negative value makes schedule
        // throw IllegalArgumentException.
        timer.schedule(new TimerTask() {
            static {
                fixHelper.fixfunc(new int[]{8756, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public native void run();
        },
                timeToConnect);
    }

    private native void requestUpdate();

    @Override
    public native void onLocationChanged(Location location);

    @Override
    public native void onProviderDisabled(String provider);

    @Override
    public native void onProviderEnabled(String provider);

    @Override
    public native void onStatusChanged(String provider, int status, Bundle extras);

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

    /**
     * Receives a LocationListener to register for location updates.
     */
    public interface LocationRegistrar {
        void register(LocationListener tracker);
    }
}
