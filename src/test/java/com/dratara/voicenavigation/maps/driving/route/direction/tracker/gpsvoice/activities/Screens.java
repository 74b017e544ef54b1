/*
 * Helpers shared by the screen tests. Each screen is reached by clicking the view that opens it on
 * an earlier screen and building the activity from the exact intent that click started, so any
 * extras the app puts on the intent reach the screen under test. The other helpers drive the
 * location host: they grant fine location, feed fixes into the shadow LocationManager, and run the
 * main looper so posted callbacks such as map readiness and location updates are delivered before
 * assertions.
 */
package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Opens screens the way the app does, a tap on the screen before and then the intent that tap
 * started, and drives the location host.
 */
class Screens {

    static <T extends Activity> ActivityController<T> open(Activity from, int viewId, Class<T> type) {
        from.findViewById(viewId).performClick();
        return started(from, type);
    }

    static <T extends Activity> ActivityController<T> started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Checks that the click targeted the expected class before building it, so a wrong button
        // fails here instead of at a later cast.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs create, start, post-create, resume and visible, so the returned screen is
        // fully shown.
        return Robolectric.buildActivity(type, intent).setup();
    }

    static DashboardActivity dashboard() {
        return Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    static GpsRouteFindDashBoard routeFinder() {
        return open(dashboard(), R.id.actionRouteFind, GpsRouteFindDashBoard.class).get();
    }

    static GoogleMap map(FragmentActivity activity) {
        // A one-element array lets the anonymous callback hand the map back, because a local it
        // captures must be final.
        final GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map[0] = googleMap;
            }
        });
        // The ready callback may be posted to the main looper. Without idling, the map could still
        // be null here.
        idle();
        return map[0];
    }

    static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    static void sendFix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Android treats a Location with no time as incomplete, so a current time is set.
        location.setTime(System.currentTimeMillis());
        shadowOf(locationManager()).simulateLocation(location);
        // Idles so listeners that deliver on the main looper have run before the caller asserts.
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
