/*
 * Process-wide holder for one Baidu location client and the last known coordinates. getLocation
 * replaces any earlier client with a new single-fix request that reports to the listener it is
 * given. lat and lon change only through their setters, so callers store results themselves.
 */
package com.garnevia.zhmanager.utils;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 定位工具（单例）：发起一次定位，并保存最近一次的经纬度
 */
public class LocationUtils {

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static LocationUtils instance;

    private LocationClient mLocationClient;
    //最近一次定位的纬度、经度，未定位时为0
    private double lat;
    private double lon;
    private BDLocation latlng;

    private LocationUtils() {
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized LocationUtils getInstance() {
        if (instance == null) {
            instance = new LocationUtils();
        }
        return instance;
    }

    /**
     * 定位一次，结果交给listener（主线程）
     */
    public void getLocation(BDLocationListener listener, Context context) {
        // Stops the earlier request before a new client replaces it.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        // Uses the application context, so the client held by this singleton keeps no reference to
        // the caller's activity.
        mLocationClient = new LocationClient(context.getApplicationContext());
        mLocationClient.registerLocationListener(listener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(0);// 只定位一次
        mLocationClient.setLocOption(option);
        // The result arrives asynchronously through the registered listener, not as a return
        // value.
        mLocationClient.start();
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setLatlng(BDLocation latlng) {
        this.latlng = latlng;
    }
}
