/*
 * Keeps one shared location engine whose run loop serves each registered request either from GPS
 * fixes or from the IAPS client's network positions. Registration and unregistration travel as
 * messages to MessageHandler, while run walks the shared requests list under its lock. Satellite
 * events fill gpsState, and more than three usable satellites move a gps request onto the GPS
 * path. Each new fix becomes lastLocation, is saved through CoreUtil and posted as MSG_LOCATION;
 * destroy stops the loop, unhooks the listeners and clears the singleton.
 */
package com.sydedex.mapapi.location;

import a.does.not.Exists0;

import android.content.Context;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.ali.fixHelper;
import com.autonavi.aps.api.APSFactory;
import com.autonavi.aps.api.IAPS;
import com.sydedex.mapapi.core.CoreUtil;
import com.sydedex.mapapi.core.GeoPoint;

import java.util.ArrayList;
import java.util.Iterator;

public class LocationService implements Runnable {
    private static LocationService instance = null;
    private static int MSG_LOCATION = 100;
    private static int MSG_GPS_STATE = 101;
    private static int MSG_REGISTER = 102;
    private static int MSG_UNREGISTER = 103;
    private IAPS aps = null;
    private MessageHandler handler = null;
    /**
     * Volatile because destroy clears it from another thread while run polls it on each pass.
     */
    private volatile boolean running = true;
    /**
     * Set by run; while it is null, destroy has no thread to interrupt or join.
     */
    private Thread workerThread = null;
    private ArrayList<LocationRequest> requests = null;
    private Location lastLocation = null;
    /**
     * Package-visible raw GPS fix; it is only read here, and handleGpsRequest does nothing while
     * it is null.
     */
    Location gpsLocation = null;
    private GpsState gpsState = null;
    /**
     * Milliseconds run sleeps after each request served from IAPS; the GPS path pauses only 200
     * ms.
     */
    private long updateInterval = 800;
    /**
     * Changed only through setGpsStarted; while it is false, every gps pass resets gpsState and
     * posts MSG_GPS_STATE.
     */
    private boolean gpsStarted = false;
    private LocationListener locationListener = new LocationUpdateListener(this);
    private GpsStatus.Listener gpsStatusListener = new GpsStatusListener(this);
    private Context context;
    LocationManager locationManager;

    private LocationService(Context ctx, LocationManager service) {
        this.context = ctx;
        this.locationManager = service;
        this.handler = new MessageHandler();
        this.requests = new ArrayList<>();
        // Any failure while creating or configuring the IAPS client is swallowed, so aps may be
        // null or partly set up; handleLbsRequest catches the resulting exceptions and keeps the
        // request expired.
        try {
            this.aps = APSFactory.getInstance(ctx.getApplicationContext());
            this.aps.setProductName("sydedex_api");
            this.aps.setLicence(CoreUtil.getLicence());
            this.aps.setOpenGps(true);
        } catch (Exception e) {
        }
    }

    /**
     * Lazy singleton guarded by the class lock; later calls return the first instance and ignore
     * their arguments until destroy clears it.
     */
    public synchronized static LocationService getInstance(Context ctx, LocationManager service) {
        if (instance == null) {
            instance = new LocationService(ctx, service);
        }
        return instance;
    }

    public void destroy() {
        // Cleared first so the loop exits at its next check, while the interrupt cuts short the
        // current sleep.
        this.running = false;
        if (this.workerThread != null) {
            this.workerThread.interrupt();
            try {
                this.workerThread.join();
            } catch (InterruptedException e) {
            }
        }
        if (this.locationManager != null) {
            this.locationManager.removeUpdates(this.locationListener);
            this.locationManager.removeGpsStatusListener(this.gpsStatusListener);
        }
        if (this.handler != null) {
            this.handler.removeMessages(MSG_LOCATION);
            this.handler.removeMessages(MSG_GPS_STATE);
        }
        if (this.requests != null) {
            this.requests.clear();
        }
        if (this.aps != null) {
            try {
                this.aps.onDestroy();
            } catch (Exception e2) {
            }
        }
        this.aps = null;
        instance = null;
        this.lastLocation = null;
        this.handler = null;
        this.gpsState = null;
    }

    public void requestLocationUpdates(String provider, long minTime, float minDistance, LocationListener listener) {
        LocationRequest lr = new LocationRequest(provider, minTime, minDistance, listener);
        Message msg = this.handler.obtainMessage();
        msg.what = MSG_REGISTER;
        msg.obj = lr;
        this.handler.sendMessage(msg);
    }

    public void removeLocationUpdates(LocationListener listener) {
        Message msg = this.handler.obtainMessage();
        msg.what = MSG_UNREGISTER;
        msg.obj = listener;
        this.handler.sendMessage(msg);
    }

    public Location getLastLocation() {
        // Falls back to the location CoreUtil last saved, which both fix paths write, so a value
        // can be returned before this instance has any fix.
        if (this.lastLocation != null) {
            return this.lastLocation;
        }
        return CoreUtil.getSavedLocation(this.context);
    }

    @Override
    public void run() {
        LocationRequest lr;
        while (this.running) {
            this.workerThread = Thread.currentThread();
            // The lock is held for the whole pass, sleeps included, so code locking this list
            // waits until every request has been visited.
            synchronized (this.requests) {
                for (int i = 0; i < this.requests.size(); i++) {
                    LocationRequest request = this.requests.get(i);
                    if (request != null) {
                        // The provider name is compared case-sensitively: only exactly "gps" can
                        // take the satellite path, and every other provider goes to IAPS with
                        // minTime forced to at least 2000 ms.
                        if (request.provider.equals("gps")) {
                            if (this.locationManager.isProviderEnabled("gps")) {
                                if (!this.gpsStarted) {
                                    if (this.gpsState != null) {
                                        this.gpsState = null;
                                    }
                                    this.gpsState = new GpsState();
                                    Message msg = this.handler.obtainMessage();
                                    msg.what = MSG_GPS_STATE;
                                    msg.obj = request;
                                    this.handler.sendMessage(msg);
                                }
                                // Example: with 4 usable satellites the GPS fix is used; with 3,
                                // or before any satellite event, the request is served from IAPS
                                // without raising its minTime.
                                if (this.gpsState == null || this.gpsState.usableSatellites <= 3) {
                                    lr = request;
                                    handleLbsRequest(lr, false);
                                } else {
                                    handleGpsRequest(request);
                                    try {
                                        Thread.sleep(200);
                                    } catch (Exception e) {
                                        Thread.currentThread().interrupt();
                                    }
                                    // Skips the updateInterval sleep, so after a GPS-path request
                                    // the loop waits 200 ms before the next request instead of
                                    // 800.
                                    continue;
                                }
                            } else {
                                lr = request;
                                handleLbsRequest(lr, false);
                            }
                        } else {
                            lr = request;
                            handleLbsRequest(lr, true);
                        }
                        try {
                            Thread.sleep(this.updateInterval);
                        } catch (Exception e2) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            }
        }
    }

    private void handleGpsRequest(LocationRequest locationRequest) {
        if (this.gpsLocation != null) {
            long currentTime = SystemClock.elapsedRealtime();
            if (locationRequest != null) {
                // Due once minTime has passed since the last delivery; lastUpdateTime starts at 0,
                // so at elapsedRealtime 50000 with minTime 1000, 50000 - 0 >= 1000 marks it
                // expired.
                if (currentTime - locationRequest.lastUpdateTime >= locationRequest.minTime) {
                    locationRequest.expired = true;
                }
                if (locationRequest.expired) {
                    GeoPoint gcj = null;
                    // If building the GeoPoint throws, gcj stays null and expired stays true, so
                    // the request is retried on the next pass.
                    try {
                        gcj = new GeoPoint(this.gpsLocation.getLatitude(), this.gpsLocation.getLongitude(), this.context, CoreUtil.getKey());
                    } catch (Exception e) {
                        locationRequest.expired = true;
                    }
                    if (gcj != null) {
                        locationRequest.expired = false;
                        locationRequest.lastUpdateTime = currentTime;
                        // Copies the raw fix to keep its other fields, then replaces latitude and
                        // longitude with the GeoPoint's E6 coordinates passed through
                        // CoreUtil.e6ToDegrees.
                        Location loc = new Location(this.gpsLocation);
                        loc.setLatitude(CoreUtil.e6ToDegrees((long) gcj.getLatitudeE6()));
                        loc.setLongitude(CoreUtil.e6ToDegrees((long) gcj.getLongitudeE6()));
                        // A fix equal to lastLocation is dropped, yet lastUpdateTime has already
                        // moved, so the next attempt waits a full minTime.
                        if (!loc.equals(this.lastLocation)) {
                            Message msg = this.handler.obtainMessage();
                            this.lastLocation = loc;
                            locationRequest.lastLocation = loc;
                            msg.what = MSG_LOCATION;
                            msg.obj = locationRequest;
                            this.handler.sendMessage(msg);
                            CoreUtil.saveLocation(this.context, loc);
                        }
                    }
                }
            }
        }
    }

    private void handleLbsRequest(LocationRequest locationRequest, boolean coerce) {
        if (coerce) {
            // Example: minTime 500 becomes 2000 and 5000 stays 5000; the value is written into the
            // request, so it persists on later passes.
            locationRequest.minTime = locationRequest.minTime >= 2000 ? locationRequest.minTime : 2000;
        }
        long currentTime = SystemClock.elapsedRealtime();
        if (locationRequest != null) {
            if (currentTime - locationRequest.lastUpdateTime >= locationRequest.minTime) {
                locationRequest.expired = true;
            }
            if (locationRequest.expired) {
                Message msg = this.handler.obtainMessage();
                com.autonavi.aps.api.Location loc = null;
                try {
                    // Any exception, including one from a null aps, leaves loc null and the
                    // request expired, so IAPS is queried again on the next pass.
                    loc = this.aps.getCurrentLocation(null);
                } catch (Exception e) {
                    locationRequest.expired = true;
                }
                if (loc != null) {
                    locationRequest.expired = false;
                    locationRequest.lastUpdateTime = currentTime;
                    Location location2 = convertLocation(loc);
                    // lastLocation is shared by all requests, so an IAPS fix equal to the last one
                    // delivered to any request is not sent to this one.
                    if (!location2.equals(this.lastLocation)) {
                        this.lastLocation = location2;
                        locationRequest.lastLocation = location2;
                        msg.what = MSG_LOCATION;
                        msg.obj = locationRequest;
                        this.handler.sendMessage(msg);
                        CoreUtil.saveLocation(this.context, location2);
                    }
                }
            }
        }
    }

    private Location convertLocation(com.autonavi.aps.api.Location loc) {
        // Builds a platform Location with provider "lbs": getCeny gives latitude, getCenx
        // longitude and getRadius the accuracy, while city code and description go into the extras
        // under "citycode" and "desc".
        Location location = new Location("");
        location.setProvider("lbs");
        location.setLatitude(loc.getCeny());
        location.setLongitude(loc.getCenx());
        location.setAccuracy((float) loc.getRadius());
        Bundle bundle = new Bundle();
        bundle.putString("citycode", loc.getCitycode());
        bundle.putString("desc", loc.getDesc());
        location.setExtras(bundle);
        return location;
    }

    /**
     * Reached through the static bridge from GpsStatusListener; only event 4, the platform's
     * satellite-status event, is handled.
     */
    private void onSatelliteStatus(int event, GpsStatus status) {
        if (status != null) {
            switch (event) {
                case 4:
                    int usableSatellites = 0;
                    Iterable<GpsSatellite> sats = status.getSatellites();
                    if (sats != null && this.gpsState != null) {
                        Iterator it = sats.iterator();
                        this.gpsState.satelliteCount = 0;
                        this.gpsState.usableSatellites = 0;
                        while (it.hasNext()) {
                            GpsSatellite sat = (GpsSatellite) it.next();
                            this.gpsState.satelliteCount++;
                            // A satellite counts as usable when its signal-to-noise ratio is above
                            // zero; usableSatellites is written on each step so it is current if
                            // counting stops early.
                            if (sat.getSnr() > 0.0f) {
                                usableSatellites++;
                            }
                            this.gpsState.usableSatellites = usableSatellites;
                            // Counting stops at 12: with 15 satellites visible, satelliteCount
                            // ends at 12 and only the first 12 are checked for usability.
                            if (this.gpsState.satelliteCount == 12) {
                                return;
                            }
                        }
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    public static class LocationRequest {
        /**
         * Starts true and lastUpdateTime starts at 0, so a new request is served on its first
         * pass; handleLbsRequest may later raise minTime.
         */
        public boolean expired = true;
        public LocationListener listener;
        public Location lastLocation = null;
        public long lastUpdateTime;
        public float minDistance;
        public long minTime;
        public String provider;

        // Native method bodies are bound by the hotfix runtime.
        static {
            fixHelper.fixfunc(new int[]{3361, 3362});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public LocationRequest(String provider2, long minTime2, float minDistance2, LocationListener listener2) {
            this.provider = provider2;
            this.minTime = minTime2;
            this.minDistance = minDistance2;
            this.listener = listener2;
        }

        @Override
        public native boolean equals(Object obj);

        @Override
        public native int hashCode();
    }

    public static class GpsState {
        public long firstFixTime = 0;
        public float hdop = 0.0f;
        public long lastFixTime = 0;
        public char mode = 'M';
        public char flag = 1;
        public float pdop = 0.0f;
        public long satelliteCount = 0;
        public float speed = 0.0f;
        public char status = 'V';
        public long usableSatellites = 0;
        public float vdop = 0.0f;

        public GpsState() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    /**
     * Non-static inner handler created in the constructor, so it uses the looper of the thread
     * that first calls getInstance and receives the register, unregister, GPS-state and location
     * messages there.
     */
    class MessageHandler extends Handler {
        // Native method bodies are bound by the hotfix runtime.
        static {
            fixHelper.fixfunc(new int[]{3373, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void handleMessage(Message msg);
    }

    // Accessors used by the listener and handler classes.
    static ArrayList getRequests(LocationService service) {
        // Returns the live list that run locks on, not a copy.
        return service.requests;
    }

    static void onSatelliteStatus(LocationService service, int event, GpsStatus status) {
        service.onSatelliteStatus(event, status);
    }

    static boolean setGpsStarted(LocationService service, boolean started) {
        // Writes the flag run checks before posting MSG_GPS_STATE, and returns the value passed
        // in.
        service.gpsStarted = started;
        return started;
    }

    static int getMSG_LOCATION() {
        return MSG_LOCATION;
    }

    static LocationListener getLocationListener(LocationService service) {
        return service.locationListener;
    }

    static int getMSG_GPS_STATE() {
        return MSG_GPS_STATE;
    }

    static GpsStatus.Listener getGpsStatusListener(LocationService service) {
        return service.gpsStatusListener;
    }

    static int getMSG_REGISTER() {
        return MSG_REGISTER;
    }

    static int getMSG_UNREGISTER() {
        return MSG_UNREGISTER;
    }
}
