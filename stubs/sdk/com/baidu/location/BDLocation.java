// Stand-in for the Baidu location SDK's position fix (the location service can't be had): the place
// the stand-in LocationClient found the device at.
package com.baidu.location;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final float radius;

    public BDLocation(double latitude, double longitude, float radius) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** How far off the fix may be, in metres. */
    public float getRadius() {
        return radius;
    }
}
