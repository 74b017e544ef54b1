/*
 * Opens VoiceRecognizerActivity from the route finder's driving route tile. Three paths are
 * covered: source by speech and destination by place search, then a Maps directions URL from both;
 * the toast the draw button shows for each empty field; and the GPS disabled dialog. That dialog's
 * OK opens location settings, and the return from settings starts updates that move the marker and
 * camera. Every test grants location before opening the screen.
 */
package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.speech.RecognizerIntent;

import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.Dialogs.GpsDisabled;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.R;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Job 3: source and destination from speech or place search, directions in Maps, and the GPS
 * dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRouteTest {

    VoiceRecognizerActivity open() {
        return Screens.open(Screens.routeFinder(), R.id.llDrivingRoute, VoiceRecognizerActivity.class).get();
    }

    @Test
    public void speechAndPlaceResultsFillTheFieldsAndDrawRouteOpensDirections() {
        Screens.grantLocation();
        VoiceRecognizerActivity activity = open();
        // The source microphone starts speech recognition.
        activity.findViewById(R.id.srcMic).performClick();
        Intent speech = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        // Two results come back, and the first one, New York, is the one expected in the source
        // field.
        shadowOf(activity).receiveResult(speech, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("New York", "Newark"))));

        activity.findViewById(R.id.editDes).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlaceAutocomplete.ACTION_AUTOCOMPLETE, search.getAction());
        // The place result has only a name and a latitude, and the destination field is filled
        // from the name.
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK, new Intent()
                .putExtra(Place.EXTRA_NAME, "Times Square & 7th").putExtra(Place.EXTRA_LATITUDE, 40.758));
        assertEquals("New York", activity.txtSrc.getText().toString());
        assertEquals("Times Square & 7th", activity.txtDes.getText().toString());

        activity.findViewById(R.id.btnDrawRoute).performClick();
        Intent directions = shadowOf(activity).getNextStartedActivity();
        // Both ends are percent-encoded as URL components: spaces become %20 and the ampersand
        // becomes %26, so it is not read as a new query parameter.
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=New%20York&destination=Times%20Square%20%26%207th",
                directions.getDataString());
        assertEquals("com.google.android.apps.maps", directions.getPackage());
    }

    @Test
    public void drawRouteWithAnEmptyFieldOnlyToasts() {
        Screens.grantLocation();
        VoiceRecognizerActivity activity = open();
        // Both fields empty gives the combined message.
        activity.btnDrawRoute.performClick();
        assertEquals("No Source 'n' Destination Specified", ShadowToast.getTextOfLatestToast());
        // With a destination but no source, the toast names only the missing source.
        activity.txtDes.setText("Lahore");
        activity.btnDrawRoute.performClick();
        assertEquals("No Source Specified", ShadowToast.getTextOfLatestToast());
        activity.txtDes.setText("");
        activity.txtSrc.setText("Karachi");
        activity.btnDrawRoute.performClick();
        assertEquals("No Destination Specified", ShadowToast.getTextOfLatestToast());
        // None of the three clicks started an intent.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void gpsOffShowsTheDialogWhoseOkOpensSettingsAndWhoseReturnStartsUpdates() {
        Screens.grantLocation();
        // GPS is off before opening, so the dialog shows as the screen starts.
        shadowOf(Screens.locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        VoiceRecognizerActivity activity = open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GpsDisabled);
        // enableGps closes the dialog and opens the location source settings.
        dialog.findViewById(R.id.enableGps).performClick();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());

        shadowOf(Screens.locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The settings screen answers with a cancelled result, yet updates must still start once
        // GPS is on.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        // Idles so the updates requested on return are registered before the fix is sent.
        Screens.idle();
        Screens.sendFix(24.5, 67.25);
        assertEquals(24.5, activity.myMarker.getPosition().latitude, 0);
        assertEquals(67.25, Screens.map(activity).getCameraPosition().target.longitude, 0);
    }
}
