/*
 * Opens MyLocationActivity from the route finder's my-location tile. A simulated fix must move the
 * marker and centre the camera, the hybrid radio must change the map type, and share must send the
 * last fix through a chooser. Two further paths are covered: share before any fix, and a fix after
 * pause and resume. The last test covers a missing permission: the activity asks for it, and only
 * once the grant is delivered does it check GPS, showing GpsDisabled when the provider is off.
 */
package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.Dialogs.GpsDisabled;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.R;
import com.google.android.gms.maps.GoogleMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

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
        // The permission is granted before opening, since the activity checks it while starting,
        // as the last test shows.
        Screens.grantLocation();
        MyLocationActivity activity = open().get();
        GoogleMap map = Screens.map(activity);
        Screens.sendFix(33.5, 73.25);
        assertEquals(33.5, activity.myMarker.getPosition().latitude, 0);
        assertEquals(73.25, map.getCameraPosition().target.longitude, 0);
        // The camera moves to the fix at zoom 16.
        assertEquals(16, map.getCameraPosition().zoom, 0);

        activity.findViewById(R.id.radio_hybrid).performClick();
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());
        assertTrue(activity.radio_hybrid.isChecked());
        // The two radios act as one group, so checking hybrid unchecks map.
        assertFalse(activity.radio_map.isChecked());

        activity.findViewById(R.id.btnShareLocation).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent, so the text is read from the inner intent in
        // EXTRA_INTENT.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("33.5,73.25"));
    }

    @Test
    public void shareBeforeFixDoesNothingAndFixAfterPauseAndResumeStillMovesMarker() {
        Screens.grantLocation();
        ActivityController<MyLocationActivity> controller = open();
        MyLocationActivity activity = controller.get();
        activity.findViewById(R.id.btnShareLocation).performClick();
        // With no fix yet, share starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // After pause and resume, fixes must still reach the marker, as the two checks below
        // require.
        controller.pause().resume();
        Screens.sendFix(-12.5, 130.75);
        assertEquals(-12.5, activity.myMarker.getPosition().latitude, 0);
        assertEquals(130.75, activity.myMarker.getPosition().longitude, 0);
    }

    @Test
    public void missingPermissionIsRequestedAndGrantingItChecksGpsWhoseDialogCancelCloses() {
        Application application = RuntimeEnvironment.getApplication();
        PackageInfo app = shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName());
        // The host grants its own package every permission it asks for, so this one asks for none.
        app.requestedPermissions = new String[0];
        // GPS is switched off before opening, so a GPS check made before the permission answer
        // would show the dialog. The null check below proves the activity waits for the answer.
        shadowOf(Screens.locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MyLocationActivity activity = open().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(activity.MY_PERMISSIONS_REQUEST_LOCATION, request.requestCode);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        assertNull(ShadowDialog.getLatestDialog());

        // The grant is delivered by hand, as the host would deliver it once the user agrees. This
        // is what starts the GPS check.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GpsDisabled);
        // Exit closes the dialog.
        dialog.findViewById(R.id.exit).performClick();
        assertFalse(dialog.isShowing());
    }
}
