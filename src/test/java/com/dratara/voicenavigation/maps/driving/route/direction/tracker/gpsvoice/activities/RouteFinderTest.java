/*
 * Reaches the route finder from the dashboard and checks each tile by the intent its click starts,
 * then checks the category list's size and that a category row opens a nearby search in Maps.
 */
package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 2: the route finder's tiles open their screens, and a category row searches Maps nearby.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteFinderTest {

    @Test
    public void tilesOpenTheirScreensAndCategoryRowSearchesNearby() {
        GpsRouteFindDashBoard routeFinder = Screens.routeFinder();
        routeFinder.findViewById(R.id.llShortestRoute).performClick();
        assertEquals(VoiceRecognizerActivity.class.getName(), shadowOf(routeFinder).getNextStartedActivity().getComponent().getClassName());
        routeFinder.findViewById(R.id.llShareLocation).performClick();
        assertEquals(MyLocationActivity.class.getName(), shadowOf(routeFinder).getNextStartedActivity().getComponent().getClassName());
        routeFinder.findViewById(R.id.llCompass).performClick();
        // The compass tile leads to another app's store page, not to a screen of this app.
        assertEquals("market://details?id=com.compass.gps.navigation", shadowOf(routeFinder).getNextStartedActivity().getDataString());

        RecyclerView categories = routeFinder.findViewById(R.id.rcvCategories);
        assertEquals(27, categories.getAdapter().getItemCount());
        // Position 1 is read without scrolling, since setup has already laid out the first rows.
        RecyclerView.ViewHolder row = categories.findViewHolderForAdapterPosition(1);
        assertEquals("Atm", ((TextView) row.itemView.findViewById(R.id.tvMessage)).getText().toString());
        row.itemView.performClick();
        Intent search = shadowOf(routeFinder).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        // geo:0,0 with a q parameter asks Maps to search around the user rather than at a fixed
        // point, and the category name is the query.
        assertEquals("geo:0,0?q=Atm", search.getDataString());
        assertEquals("com.google.android.apps.maps", search.getPackage());
    }
}
