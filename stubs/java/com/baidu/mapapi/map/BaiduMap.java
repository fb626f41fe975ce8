/*
 * Stand-in for the Baidu map SDK's BaiduMap (not served by any registry; the real map renders
 * tiles natively). It draws nothing and keeps what the app sets: traffic layer, location layer
 * on/off and its configuration, the location data, and the map status. Status changes apply at
 * once (no animation). With the location layer on in FOLLOWING mode, new location data moves the
 * map centre to that point. After the MapView is destroyed, changes are ignored.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private MyLocationConfiguration locationConfiguration;
    private MyLocationData locationData;
    private MapStatus mapStatus = new MapStatus(null, Float.NaN, Float.NaN);
    private boolean destroyed;

    BaiduMap() {
    }

    public synchronized void setTrafficEnabled(boolean enabled) {
        if (!destroyed) {
            trafficEnabled = enabled;
        }
    }

    public synchronized boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public synchronized void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        if (!destroyed) {
            locationConfiguration = configuration;
        }
    }

    public synchronized MyLocationConfiguration getLocationConfiguration() {
        return locationConfiguration;
    }

    public synchronized void setMyLocationEnabled(boolean enabled) {
        if (!destroyed) {
            myLocationEnabled = enabled;
        }
    }

    public synchronized boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public synchronized void setMyLocationData(MyLocationData data) {
        if (destroyed) {
            return;
        }
        locationData = data;
        if (data != null && myLocationEnabled && locationConfiguration != null
                && locationConfiguration.locationMode == MyLocationConfiguration.LocationMode.FOLLOWING) {
            mapStatus = mapStatus.apply(new MapStatus(new LatLng(data.latitude, data.longitude),
                    Float.NaN, Float.NaN));
        }
    }

    public synchronized MyLocationData getLocationData() {
        return locationData;
    }

    public synchronized void animateMapStatus(MapStatusUpdate update) {
        if (!destroyed) {
            mapStatus = mapStatus.apply(update.status);
        }
    }

    public synchronized MapStatus getMapStatus() {
        return mapStatus;
    }

    synchronized void destroy() {
        destroyed = true;
    }
}
