/*
 * Robolectric tests for location use. A GPS fix is fed through the shadow LocationManager. Then
 * the road map screen, the location service started by the home screen, and the police alarm popup
 * are checked against the test server's records. Two tests grant the location permissions; the
 * last grants none and checks the refusal path.
 */
package com.garnevia.zhmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.PopupWindow;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.garnevia.zhmanager.map.RoadLocationActivity;
import com.garnevia.zhmanager.services.LocationServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Road map, the location service and the police alarm. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = ServerRule.loggedIn();
    }

    /**
     * Builds a GPS fix with the given coordinates and accuracy and delivers it through the shadow
     * LocationManager, enabling the GPS provider first.
     */
    private void giveFix(double lat, double lon, float accuracy) {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setAccuracy(accuracy);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(fix);
    }

    @Test
    public void roadMapShowsServerCityCentreWithTheFixAccuracy() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        giveFix(39.70, 122.96, 25f);
        RoadLocationActivity activity = Robolectric.buildActivity(RoadLocationActivity.class).setup().get();
        BaiduMap map = ((MapView) activity.findViewById(R.id.mapView)).getMap();
        // Waits until the map has location data before reading its status.
        assertTrue(ServerRule.waitFor(() -> map.getLocationData() != null));
        assertTrue(map.isTrafficEnabled());
        // The centre is the server's city centre (39.699, 122.967), not the fix at 39.70, 122.96.
        // Only the accuracy of 25 comes from the fix.
        assertEquals(39.699, map.getMapStatus().target.latitude, 1e-9);
        assertEquals(122.967, map.getMapStatus().target.longitude, 1e-9);
        assertEquals(18f, map.getMapStatus().zoom, 0f);
        assertEquals(25f, map.getLocationData().accuracy, 0f);
    }

    @Test
    public void policeAlarmReachesServerWithCurrentPosition() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        giveFix(39.61, 122.91, 10f);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home screen only records a service start here. The test reads that intent, checks
        // that it names LocationServer, and then creates and starts the service itself.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(LocationServer.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(LocationServer.class, service).create().startCommand(0, 1);
        // The wait is for the service's first broadcast, which follows the fix given above.
        assertTrue(ServerRule.waitFor(() -> !shadowOf(app).getBroadcastIntents().isEmpty()));

        main.findViewById(R.id.iv_info).performClick();
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.ll_call_police).performClick();
        PopupWindow dialog = shadowOf(app).getLatestPopupWindow();
        // The alarm count is taken first, so the check below can demand exactly one new event.
        int before = ServerRule.server().alarmEvents().size();
        dialog.getContentView().findViewById(R.id.tv_confirm).performClick();
        assertTrue(ServerRule.waitFor(() -> "上报成功".equals(ShadowToast.getTextOfLatestToast())));
        List<JsonObject> events = ServerRule.server().alarmEvents();
        assertEquals(before + 1, events.size());
        JsonObject event = events.get(events.size() - 1);
        // PositionX carries the fix's latitude and PositionY its longitude.
        assertEquals(39.61, event.get("PositionX").getAsDouble(), 1e-9);
        assertEquals(122.91, event.get("PositionY").getAsDouble(), 1e-9);
        // Creater is admin, the user of the logged-in session.
        assertEquals("admin", event.get("Creater").getAsString());
    }

    @Test
    public void refusedLocationGivesTheHintAndStartsNoService() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No permission was granted, so the home screen starts no service.
        assertNull(shadowOf(app).getNextStartedService());
        main.findViewById(R.id.iv_info).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.ll_call_police).performClick();
        assertEquals("请先授权定位", ShadowToast.getTextOfLatestToast());
        // After the hint, the alarm popup is no longer showing.
        assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());
    }
}
