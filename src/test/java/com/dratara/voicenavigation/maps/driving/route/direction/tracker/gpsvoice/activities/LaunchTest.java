/*
 * Finds the launcher activity through the package manager, as the system does, instead of naming
 * it. The test then checks each dashboard button and the rate menu item by the intent each one
 * starts.
 */
package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.app.AppCompatActivity;

import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.util.List;

/**
 * Job 1: the app starts from the manifest's launcher activity, whose buttons and menu open the
 * other screens and the store.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherActivityOpensEveryScreenAndTheStore() throws Exception {
        // Limiting the query to this package keeps out launchers from other installed packages, so
        // exactly one match means the manifest declares a single launcher.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        assertEquals(1, launchers.size());
        // The class is loaded by the name the manifest gives and built with the launch intent. The
        // check below therefore fails if the manifest points anywhere but DashboardActivity.
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        AppCompatActivity dashboard = (AppCompatActivity) Robolectric.buildActivity(launcher, main).setup().get();
        assertEquals(DashboardActivity.class, dashboard.getClass());

        int[] buttons = {R.id.actionRouteFind, R.id.actionWorldWonders, R.id.actionFavouritePlaces, R.id.actionStreetView};
        Class<?>[] screens = {GpsRouteFindDashBoard.class, WorldWondersActivity.class, FavouritesPlacesActivity.class, StreetViewActivity.class};
        // The two arrays pair up by index, and each click is checked against the next started
        // intent, so both arrays must keep the same order.
        for (int i = 0; i < buttons.length; i++) {
            dashboard.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        }

        dashboard.onOptionsItemSelected(new RoboMenuItem(R.id.rate_us));
        // Rate us opens the store page for the app's own package id.
        assertEquals("market://details?id=" + dashboard.getPackageName(),
                shadowOf(dashboard).getNextStartedActivity().getDataString());
    }
}
