/*
 * Exercises ReUsableMethods and PlaceSelectedDialog directly, without going through screens. It
 * covers the degrees, minutes and seconds conversion, checks that favourites stored with a null
 * name and address do not block later adds, and checks the dialog's two callbacks, their order,
 * and which of them closes it.
 */
package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.classes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.DataObjects.CitiesObject;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.Dialogs.PlaceSelectedDialog;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.R;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.adapters.PlacesAdapter;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.interfaces.DirectionsDeleteListener;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 8: the helpers that other code calls.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void convertGivesDegreesMinutesAndSecondsWithALeadingZeroOnlyForMinutesOneToNine() {
        // The helpers are built on the application context, and no activity is needed.
        ReUsableMethods methods = new ReUsableMethods(RuntimeEnvironment.getApplication());
        // -33.1 is 33 degrees 6 minutes 0 seconds; -70.5 is 70 degrees 30 minutes.
        assertArrayEquals(new String[]{"33°06'0\"", "70°30'0\""}, methods.convert(-33.1, -70.5));
        // 12.01 is 12 degrees plus 0.01 degree, which is 0.6 minute, so 0 minutes and 36 seconds.
        // Zero minutes stay unpadded, 0 gives 0°0'0", and neither output keeps a minus sign.
        assertArrayEquals(new String[]{"12°0'36\"", "0°0'0\""}, methods.convert(12.01, 0));
    }

    @Test
    public void aFavouriteStoredWithoutNameOrAddressDoesNotStopLaterAdds() {
        ReUsableMethods methods = new ReUsableMethods(RuntimeEnvironment.getApplication());
        List<CitiesObject> favourites = new ArrayList<>();
        PlacesAdapter adapter = new PlacesAdapter(favourites);
        // Reverse geocoding finds nothing here, so both are stored with a null name and address.
        assertTrue(methods.checkCityAndAdd(null, new LatLng(1, 2), favourites, adapter));
        // The second add must succeed as well, so two entries with a null name and address are not
        // taken for duplicates.
        assertTrue(methods.checkCityAndAdd(null, new LatLng(3, 4), favourites, adapter));
        // The place has a name and an address but no coordinate extras.
        Place place = Place.fromIntent(new Intent().putExtra(Place.EXTRA_NAME, "Louvre").putExtra(Place.EXTRA_ADDRESS, "Rue de Rivoli"));
        assertTrue(methods.checkCityAndAdd(place, place.getLatLng(), favourites, adapter));
        // The renaming overload adds the same place again under the known name Museum and still
        // succeeds, giving four entries.
        assertTrue(methods.checkCityAndAdd("Museum", place, place.getLatLng(), favourites, adapter));
        assertEquals(4, favourites.size());
    }

    @Test
    public void placeSelectedDialogDeleteStaysOpenAndDirectionsCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        // A final list records the order of callbacks, because the anonymous listener can capture
        // only final locals.
        final List<String> calls = new ArrayList<>();
        PlaceSelectedDialog dialog = new PlaceSelectedDialog(activity);
        dialog.setDirectionsDeleteListener(new DirectionsDeleteListener() {
            @Override
            public void onDirections() {
                calls.add("directions");
            }

            @Override
            public void onDelete() {
                calls.add("delete");
            }
        });
        dialog.show();
        dialog.findViewById(R.id.btn_delete).performClick();
        // Delete fires its callback but leaves the dialog open. Directions fires and then closes
        // it, so the recorded order is delete, then directions.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_get_directions).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("[delete, directions]", calls.toString());
    }
}
