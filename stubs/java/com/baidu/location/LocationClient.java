/*
 * Stand-in for the Baidu location SDK's LocationClient (not served by any registry; the real one
 * locates through Baidu's servers). Fixes come from Android's LocationManager: start() hands the
 * newest last known location of the chosen providers (network, plus GPS with setOpenGps(true)) to
 * the registered listeners, then requests updates on the main looper; stop() removes them. A
 * provider the app has no permission for is skipped.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    /** Below this scan span the client gives one fix per start(). */
    private static final int MIN_SCAN_SPAN = 1000;

    private final Context context;
    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private boolean delivered;

    private final LocationListener fixListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }
    };

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        delivered = false;
        LocationManager manager = locationManager();
        List<String> providers = providers(manager);
        Location newest = null;
        for (String provider : providers) {
            try {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                    newest = last;
                }
            } catch (SecurityException e) {
                // no permission for this provider
            }
        }
        long interval = option.scanSpan >= MIN_SCAN_SPAN ? option.scanSpan : 0;
        for (String provider : providers) {
            try {
                manager.requestLocationUpdates(provider, interval, 0f, fixListener,
                        Looper.getMainLooper());
            } catch (SecurityException e) {
                // no permission for this provider
            }
        }
        if (newest != null) {
            final Location last = newest;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    deliver(last);
                }
            });
        }
    }

    public void stop() {
        if (!started) {
            return;
        }
        started = false;
        handler.removeCallbacksAndMessages(null);
        locationManager().removeUpdates(fixListener);
    }

    private void deliver(Location location) {
        if (!started || (delivered && option.scanSpan < MIN_SCAN_SPAN)) {
            return;
        }
        delivered = true;
        if (option.scanSpan < MIN_SCAN_SPAN) {
            locationManager().removeUpdates(fixListener);
        }
        BDLocation fix = new BDLocation(location);
        for (BDLocationListener listener : listeners) {
            listener.onReceiveLocation(fix);
        }
    }

    private LocationManager locationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private List<String> providers(LocationManager manager) {
        List<String> all = manager.getAllProviders();
        List<String> chosen = new ArrayList<>();
        if (all.contains(LocationManager.NETWORK_PROVIDER)) {
            chosen.add(LocationManager.NETWORK_PROVIDER);
        }
        if (option.openGps && all.contains(LocationManager.GPS_PROVIDER)) {
            chosen.add(LocationManager.GPS_PROVIDER);
        }
        return chosen;
    }
}
