/*
 * Stand-in for the Baidu location SDK's BDLocation (not served by any registry): one fix, made by
 * LocationClient from an android.location.Location. The radius is the fix's accuracy in metres
 * (0 when the fix has none). Coordinates are passed on as the platform gives them; no conversion
 * to Baidu's bd09ll system is done.
 */
package com.baidu.location;

import android.location.Location;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final float radius;

    BDLocation(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        radius = location.hasAccuracy() ? location.getAccuracy() : 0f;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }
}
