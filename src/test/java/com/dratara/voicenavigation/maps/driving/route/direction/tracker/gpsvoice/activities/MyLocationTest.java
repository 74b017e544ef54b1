package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.R;
import com.google.android.gms.maps.GoogleMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 4: the my-location map follows fixes, switches map type and shares the last fix.
 */
@RunWith(RobolectricTestRunner.class)
public class MyLocationTest {

    ActivityController<MyLocationActivity> open() {
        return Screens.open(Screens.routeFinder(), R.id.llMyLocation, MyLocationActivity.class);
    }

    @Test
    public void fixMovesMarkerAndCameraRadioSetsMapTypeShareSendsFix() {
        Screens.grantLocation();
        MyLocationActivity activity = open().get();
        GoogleMap map = Screens.map(activity);
        Screens.sendFix(33.5, 73.25);
        assertEquals(33.5, activity.myMarker.getPosition().latitude, 0);
        assertEquals(73.25, map.getCameraPosition().target.longitude, 0);
        assertEquals(16, map.getCameraPosition().zoom, 0);

        activity.findViewById(R.id.radio_hybrid).performClick();
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());
        assertTrue(activity.radio_hybrid.isChecked());
        assertFalse(activity.radio_map.isChecked());

        activity.findViewById(R.id.btnShareLocation).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("33.5,73.25"));
    }

    @Test
    public void shareBeforeFixDoesNothingAndFixAfterPauseAndResumeStillMovesMarker() {
        Screens.grantLocation();
        ActivityController<MyLocationActivity> controller = open();
        MyLocationActivity activity = controller.get();
        activity.findViewById(R.id.btnShareLocation).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        controller.pause().resume();
        Screens.sendFix(-12.5, 130.75);
        assertEquals(-12.5, activity.myMarker.getPosition().latitude, 0);
        assertEquals(130.75, activity.myMarker.getPosition().longitude, 0);
    }
}
