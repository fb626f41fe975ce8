/*
 * Stand-in for the Baidu map SDK's MyLocationConfiguration (not served by any registry): how the
 * location layer shows the location data. In FOLLOWING mode the map centres on each new point.
 */
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    public final LocationMode locationMode;
    public final boolean enableDirection;
    public final BitmapDescriptor customMarker;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection,
            BitmapDescriptor customMarker) {
        this.locationMode = mode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }

    public enum LocationMode {
        FOLLOWING
    }
}
