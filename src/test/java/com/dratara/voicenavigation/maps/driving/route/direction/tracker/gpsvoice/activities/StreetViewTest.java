/*
 * Checks StreetViewActivity from both ways in. From a world wonders row, a place is passed and the
 * search bar is hidden. From the dashboard button, nothing is passed, search shows, and the view
 * starts at a fixed default point. After the start and after every move, whether a map tap or a
 * searched place, the panorama, marker, camera target and currentLatLng must agree within 1e-9
 * degrees. The last check shows that a tap with no panorama still moves the camera and
 * currentLatLng to the marker's new point.
 */
package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.R;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 5 and 6: the world wonders list opens street view at a place, where panorama, marker and
 * camera move together.
 */
@RunWith(RobolectricTestRunner.class)
public class StreetViewTest {

    static void assertAt(LatLng expected, LatLng actual) {
        // A tolerance of 1e-9 degrees absorbs double rounding but still catches any real move.
        assertEquals(expected.latitude, actual.latitude, 1e-9);
        assertEquals(expected.longitude, actual.longitude, 1e-9);
    }

    static void assertAllAt(StreetViewActivity activity, LatLng expected) {
        // All four positions are compared at once, so a move that updates only some of them fails
        // here.
        assertAt(expected, activity.mStreetViewPanorama.getLocation().position);
        assertAt(expected, activity.myMarker.getPosition());
        assertAt(expected, activity.mMap.getCameraPosition().target);
        assertAt(expected, activity.currentLatLng);
    }

    /** Taps the map view near its top left corner and returns where the marker went. */
    static LatLng tapMap(StreetViewActivity activity) {
        // The touch goes to the map fragment's own view, which is where map taps are received.
        View map = activity.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap. The point (10,10) is far from
        // the centre, so it lands away from the start.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        return activity.myMarker.getPosition();
    }

    @Test
    public void worldWonderRowOpensStreetViewThereAndMapTapMovesEverything() {
        WorldWondersActivity wonders = Screens.open(Screens.dashboard(), R.id.actionWorldWonders, WorldWondersActivity.class).get();
        RecyclerView list = wonders.findViewById(R.id.rcvFamousPlaces);
        assertEquals(25, list.getAdapter().getItemCount());
        // Row 9 may be off screen, so the list scrolls there and idles before the view holder is
        // read.
        list.scrollToPosition(9);
        Screens.idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(9);
        assertEquals("Statue of Liberty", ((TextView) row.itemView.findViewById(R.id.txtPlaceName)).getText().toString());
        row.itemView.performClick();
        StreetViewActivity activity = Screens.started(wonders, StreetViewActivity.class).get();
        // Idling lets the map and panorama become ready before their positions are read.
        Screens.idle();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_search).getVisibility());
        assertAllAt(activity, new LatLng(40.6892494, -74.0445004));

        LatLng tapped = tapMap(activity);
        // The tap must actually move away from the start, or the check after it would pass with
        // nothing moved.
        assertNotEquals(40.6892494, tapped.latitude, 1e-9);
        assertAllAt(activity, tapped);

        activity.findViewById(R.id.actionFullScreen).performClick();
        // Full screen opens the web panorama at the tapped point, with the coordinates appended as
        // latitude,longitude.
        assertEquals("https://www.google.com/maps/@?api=1&map_action=pano&viewpoint=" + tapped.latitude + "," + tapped.longitude,
                shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.backButton).performClick();
        // Back finishes the activity instead of starting another one.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutExtrasStartsAtTheEiffelTowerAndSearchedPlaceMovesEverything() {
        StreetViewActivity activity = Screens.open(Screens.dashboard(), R.id.actionStreetView, StreetViewActivity.class).get();
        Screens.idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_search).getVisibility());
        assertAllAt(activity, new LatLng(48.8583698, 2.2944832999999996));

        activity.findViewById(R.id.searchPlace).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlaceAutocomplete.ACTION_AUTOCOMPLETE, search.getAction());
        // The autocomplete result carries only a name and coordinates, and everything must move to
        // those coordinates.
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra(Place.EXTRA_NAME, "Louvre")
                .putExtra(Place.EXTRA_LATITUDE, 48.8606).putExtra(Place.EXTRA_LONGITUDE, 2.3376));
        assertAllAt(activity, new LatLng(48.8606, 2.3376));

        // The map may be ready before the panorama; a tap then still moves the marker and camera.
        activity.mStreetViewPanorama = null;
        LatLng tapped = tapMap(activity);
        // Only the camera and currentLatLng are checked, since the panorama is gone.
        assertAt(tapped, activity.mMap.getCameraPosition().target);
        assertAt(tapped, activity.currentLatLng);
    }
}
