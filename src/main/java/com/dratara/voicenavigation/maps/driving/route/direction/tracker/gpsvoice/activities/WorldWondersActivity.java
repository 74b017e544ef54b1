/*
 * Shows the famous places as a vertical list: the places come from a FamousPlacesDataObject built
 * on this activity and go straight into a FamousPlacesAdapter.
 */
package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.DataObjects.FamousPlacesDataObject;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.R;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.adapters.FamousPlacesAdapter;

/**
 * Lists the famous places; a tap opens StreetViewActivity there.
 */
public class WorldWondersActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_world_wonders);
        RecyclerView recyclerView = findViewById(R.id.rcvFamousPlaces);
        // A LinearLayoutManager given only a context lays rows out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list is built once here. Nothing in this activity refreshes it later.
        recyclerView.setAdapter(new FamousPlacesAdapter(new FamousPlacesDataObject(this).getFamousPlaceList()));
    }
}
