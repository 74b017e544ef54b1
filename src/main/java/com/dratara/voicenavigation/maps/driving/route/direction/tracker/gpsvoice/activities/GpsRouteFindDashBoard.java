/*
 * Sets up the route finder screen: it inflates the layout, finds the category list, and fills it
 * from a CategoryLoaderAdapter given true and this activity. The activity also serves as the
 * listener for VoiceNavigationFragment.
 */
package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.activities;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.Fragments.VoiceNavigationFragment;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.R;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.adapters.CategoryLoaderAdapter;

/**
 * Route finder: hosts the VoiceNavigationFragment tiles above a horizontal list of place
 * categories.
 */
public class GpsRouteFindDashBoard extends AppCompatActivity implements VoiceNavigationFragment.OnFragmentInteractionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, since findViewById below searches it and would return null
        // before it exists.
        setContentView(R.layout.activity_gps_route_find_dash_board);
        RecyclerView recyclerView = findViewById(R.id.rcvCategories);
        // Horizontal orientation without reverse layout keeps the categories in one left-to-right
        // scrolling row. A RecyclerView lays out no rows until it has a layout manager.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new CategoryLoaderAdapter(true, this));
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
    }

    public interface Callbacks {
    }
}
