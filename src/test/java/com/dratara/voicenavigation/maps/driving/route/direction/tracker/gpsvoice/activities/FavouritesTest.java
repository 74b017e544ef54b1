/*
 * Drives FavouritesPlacesActivity the way a user would. The screen is reached from the dashboard,
 * a place is picked by answering the picker intent, and rows are read from the RecyclerView after
 * the main looper has run. The field current holds the controller of the open screen.
 * leaveAndReopen tears that screen down, which is when the list is saved, then opens a new one, so
 * any test that calls it must first set current through open().
 */
package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.R;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 7: favourite places picked, renamed, listed, saved on leaving and opened in Maps.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /**
     * Taps the favourites button on a freshly built dashboard and builds the screen from the
     * intent that tap started.
     */
    static ActivityController<FavouritesPlacesActivity> open() {
        return Screens.open(Screens.dashboard(), R.id.actionFavouritePlaces, FavouritesPlacesActivity.class);
    }

    /** Picks a place through the picker and returns the rename dialog it brings up. */
    static Dialog pick(FavouritesPlacesActivity activity, String name) {
        // The fab must start the place picker. The result is then answered as the picker would
        // answer it: the name, an address made of the name plus " Street", and the fixed point
        // 48.85, 2.29, so every pick here lands on the same coordinates.
        activity.findViewById(R.id.fab).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlacePicker.ACTION_PICK_PLACE, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(Place.EXTRA_NAME, name)
                .putExtra(Place.EXTRA_ADDRESS, name + " Street").putExtra(Place.EXTRA_LATITUDE, 48.85).putExtra(Place.EXTRA_LONGITUDE, 2.29));
        // Handling the picker result is expected to show the rename dialog, so the latest dialog
        // is that one.
        return ShadowDialog.getLatestDialog();
    }

    static View row(FavouritesPlacesActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rcvPlaces);
        // Running the main looper lets the list lay out after adapter changes. Without this,
        // findViewHolderForAdapterPosition could return null for a row that was just added.
        Screens.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String rowName(FavouritesPlacesActivity activity, int position) {
        return ((TextView) row(activity, position).findViewById(R.id.txtCity)).getText().toString();
    }

    static int rowCount(FavouritesPlacesActivity activity) {
        // Counts through the adapter rather than laid-out children, so no idle is needed and rows
        // off screen are counted too.
        return ((RecyclerView) activity.findViewById(R.id.rcvPlaces)).getAdapter().getItemCount();
    }

    ActivityController<FavouritesPlacesActivity> current;

    /** Leaves the screen that is open, which saves the list, and opens it again. */
    FavouritesPlacesActivity leaveAndReopen() {
        // Pause, stop and destroy run the activity's leave callbacks, which save the list. The new
        // controller then reads it back.
        current.pause().stop().destroy();
        current = open();
        return current.get();
    }

    @Test
    public void pickedPlaceIsListedSavedReopenedAndNavigatedTo() {
        current = open();
        FavouritesPlacesActivity activity = current.get();
        assertEquals(View.VISIBLE, activity.txtNoFavouritePlace.getVisibility());
        Dialog rename = pick(activity, "Eiffel Tower");
        // Done without choosing rename keeps the picked name.
        rename.findViewById(R.id.btnDone).performClick();
        assertFalse(rename.isShowing());
        assertEquals(View.GONE, activity.txtNoFavouritePlace.getVisibility());
        assertEquals("Eiffel Tower", rowName(activity, 0));

        activity = leaveAndReopen();
        assertEquals(View.GONE, activity.txtNoFavouritePlace.getVisibility());
        assertEquals("Eiffel Tower", rowName(activity, 0));
        row(activity, 0).performClick();
        Intent navigation = shadowOf(activity).getNextStartedActivity();
        // The navigation query is the place name, percent-encoded, so the space in "Eiffel Tower"
        // becomes %20.
        assertEquals("google.navigation:q=Eiffel%20Tower", navigation.getDataString());
        assertEquals("com.google.android.apps.maps", navigation.getPackage());

        // Picking the same place after reopening is refused with a toast and the list stays at one
        // row. The saved entry therefore counts for the duplicate check.
        pick(activity, "Eiffel Tower").findViewById(R.id.btnDone).performClick();
        assertEquals("Already in Favourites", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rowCount(activity));
    }

    @Test
    public void renameNeedsANameAndKeepsTheRealNameForNavigation() {
        FavouritesPlacesActivity activity = open().get();
        Dialog rename = pick(activity, "Louvre");
        // Choosing the rename option reveals the new-name field.
        rename.findViewById(R.id.rbRename).performClick();
        EditText newName = rename.findViewById(R.id.txtNewName);
        assertEquals(View.VISIBLE, newName.getVisibility());
        // Done with an empty name only shows a toast. The dialog stays open and nothing is added,
        // so the same dialog can be retried.
        rename.findViewById(R.id.btnDone).performClick();
        assertEquals("Please Enter some name", ShadowToast.getTextOfLatestToast());
        assertTrue(rename.isShowing());
        assertEquals(0, rowCount(activity));

        newName.setText("Museum");
        rename.findViewById(R.id.btnDone).performClick();
        assertFalse(rename.isShowing());
        // The row shows the new name, while navigation below still goes to the picked name,
        // Louvre.
        assertEquals("Museum", rowName(activity, 0));
        row(activity, 0).performClick();
        assertEquals("google.navigation:q=Louvre", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void clearedAndDeletedListsStayEmptyAfterReopening() {
        current = open();
        FavouritesPlacesActivity activity = current.get();
        pick(activity, "Louvre").findViewById(R.id.btnDone).performClick();
        pick(activity, "Orsay").findViewById(R.id.btnDone).performClick();
        activity = leaveAndReopen();
        assertEquals(2, rowCount(activity));
        // The menu handler is called directly with a fake item rather than through an inflated
        // menu.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.clearAll));
        assertEquals(View.VISIBLE, activity.txtNoFavouritePlace.getVisibility());
        // Clearing has to reach the saved copy too, or the two rows would come back here.
        activity = leaveAndReopen();
        assertEquals(0, rowCount(activity));
        assertEquals(View.VISIBLE, activity.txtNoFavouritePlace.getVisibility());

        pick(activity, "Louvre").findViewById(R.id.btnDone).performClick();
        activity = leaveAndReopen();
        // Deletion goes through the row's overflow icon. It opens a popup whose first item,
        // position 0, brings up the confirmation dialog.
        row(activity, 0).findViewById(R.id.imgvMenu).performClick();
        ListView menu = (ListView) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(null, 0, 0);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Remove Louvre from favourites?", ((TextView) confirm.findViewById(R.id.txtPlaceName)).getText().toString());
        // Yes closes the dialog and drops the row at once. The reopen after it shows the removal
        // was saved.
        confirm.findViewById(R.id.btn_yes).performClick();
        assertFalse(confirm.isShowing());
        assertEquals(0, rowCount(activity));
        activity = leaveAndReopen();
        assertEquals(0, rowCount(activity));
    }
}
