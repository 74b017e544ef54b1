/*
 * Manages the user's list of favourite places. onCreate reads the saved JSON string from
 * PrefManager, where an empty string means nothing is saved. It turns that string into the static
 * cities list, writes a matching name-and-coordinates list back as the famous-place list, and
 * gives cities to a PlacesAdapter for the RecyclerView. The floating button opens the place
 * picker, and a picked place goes through a rename dialog and then ReUsableMethods.checkCityAndAdd
 * with the same list and adapter. Clear-all empties that list in place, and onDestroy saves it
 * back as JSON or as an empty string.
 */
package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.DataObjects.CitiesObject;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.DataObjects.FamousPlacesDataObject;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.Dialogs.RenamePlaceDialog;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.R;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.SharedPreferences.PrefManager;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.adapters.PlacesAdapter;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.classes.InterstitialAdLoader;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.classes.ReUsableMethods;

import java.util.ArrayList;
import java.util.List;

public class FavouritesPlacesActivity extends AppCompatActivity {
    /**
     * Static and reassigned on each onCreate. The same instance is handed to the adapter and to
     * checkCityAndAdd and is read by onDestroy, so once the screen is built it has to be changed
     * in place rather than replaced.
     */
    public static List<CitiesObject> cities;
    /**
     * Set to the number of places loaded in onCreate; it stays 0 when nothing was saved.
     */
    int previousSize = 0;
    /**
     * Built only when saved places exist, so it stays null on the empty branch.
     */
    List<FamousPlacesDataObject> list;
    InterstitialAdLoader interstitialAdLoader;
    PlacesAdapter placesAdapter;
    PrefManager prefManager;
    TextView txtNoFavouritePlace;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourites_places);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlacePicker.IntentBuilder intentBuilder = new PlacePicker.IntentBuilder();
                try {
                    // PLACE_PICKER_REQUEST is an instance field initialized at construction, so it
                    // already holds 1 when this runs, even though it is declared further down. If
                    // Play services is missing or needs repair, the stack trace is printed and no
                    // picker opens.
                    startActivityForResult(intentBuilder.build(FavouritesPlacesActivity.this), PLACE_PICKER_REQUEST);
                } catch (GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                } catch (GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                }

            }
        });
        prefManager = new PrefManager(FavouritesPlacesActivity.this);
        txtNoFavouritePlace = findViewById(R.id.txtNoFavouritePlace);
        // An empty stored string marks that no places are saved: the list starts empty and the
        // empty-state text is shown.
        if ("".equals(prefManager.getCities())) {
            cities = new ArrayList<>();
            txtNoFavouritePlace.setVisibility(View.VISIBLE);
        } else {
            list = new ArrayList<>();
            Log.d("checking_log", prefManager.getCities());
            cities = new ReUsableMethods(this).JsonObjectToJavaObject(prefManager.getCities());
            // Each saved city becomes one FamousPlacesDataObject with its known name, latitude and
            // longitude. For example, two saved cities give a two-entry list, which then replaces
            // the stored famous-place list.
            for (int i = 0; i < cities.size(); i++) {
                list.add(new FamousPlacesDataObject(cities.get(i).getKnownName(), cities.get(i).getLatitude(), cities.get(i).getLongitude()));
                Log.d("checking_log", cities.get(i).getKnownName() + "," + cities.get(i).getLatitude() + "," + cities.get(i).getLongitude() + "\n");

            }
            prefManager.setFamousPlaceList(new ReUsableMethods(this).FamousPlacesToJsonObject(list));
            previousSize = cities.size();
            Log.d("checking_logs", prefManager.getFamousPlaceList());
            txtNoFavouritePlace.setVisibility(View.GONE);
        }
        interstitialAdLoader = new InterstitialAdLoader(FavouritesPlacesActivity.this);
        // Loading starts here so that an ad can be ready by the time onBackPressed asks to show
        // one.
        interstitialAdLoader.LoadInterstitialAds();

        RecyclerView recyclerView = findViewById(R.id.rcvPlaces);
        // The adapter is created after both branches, so cities is never null at this point.
        placesAdapter = new PlacesAdapter(cities);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setAdapter(placesAdapter);
        AdView adView = findViewById(R.id.bannerAd);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


    }

    int PLACE_PICKER_REQUEST = 1;

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick for this request code is handled; a cancelled picker or any other
        // request is ignored.
        if (requestCode == PLACE_PICKER_REQUEST) {
            if (resultCode == RESULT_OK) {
                final Place place = PlacePicker.getPlace(data, FavouritesPlacesActivity.this);
                // place is final so that both dialog callbacks can still read it after this method
                // returns.
                final RenamePlaceDialog renamePlaceDialog = new RenamePlaceDialog(FavouritesPlacesActivity.this, ReUsableMethods.textOrEmpty(place.getName()));
                renamePlaceDialog.setRenameListener(new RenamePlaceDialog.OnRenameListener() {
                    @Override
                    public void onRename(String name) {
                        renamePlaceDialog.dismiss();
                        // Both callbacks dismiss the dialog first and hide the empty-state text
                        // only when the helper returns true. This one passes the name the user
                        // typed, while onDefaultName uses the overload without a name.
                        boolean added =
                                new ReUsableMethods(FavouritesPlacesActivity.this).checkCityAndAdd(name, place, place.getLatLng(), cities, placesAdapter);
                        if (added) {
                            txtNoFavouritePlace.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onDefaultName() {
                        renamePlaceDialog.dismiss();
                        boolean added =
                                new ReUsableMethods(FavouritesPlacesActivity.this).checkCityAndAdd(place, place.getLatLng(), cities, placesAdapter);
                        if (added) {
                            txtNoFavouritePlace.setVisibility(View.GONE);
                        }
                    }
                });
                renamePlaceDialog.show();


            }

        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A non-empty list is written back as JSON, an emptied one as the empty string that
        // onCreate reads as none saved.
        if (cities.size() > 0)

            prefManager.setCities(new ReUsableMethods(this).JavaObjectToJsonObject(cities));
        else
            prefManager.setCities("");


    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.favourite_places_menu, menu);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        boolean handled = false;

        switch (item.getItemId()) {
            // Clearing in place keeps the list the adapter was given, so notifyDataSetChanged
            // redraws an empty list, and onDestroy will then store an empty string.
            case R.id.clearAll:
                handled = true;
                cities.clear();
                placesAdapter.notifyDataSetChanged();
                txtNoFavouritePlace.setVisibility(View.VISIBLE);
                break;
            default:
                handled = super.onOptionsItemSelected(item);


        }
        return handled;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        interstitialAdLoader.showInterstitialIfLoaded();
    }
}
