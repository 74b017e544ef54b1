// Stand-in for the Places API's Place (a server's data): a picked place, carried in a result Intent's extras.
package com.google.android.gms.location.places;

import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;

public class Place {
    public static final String EXTRA_NAME = "com.google.android.gms.location.places.NAME";
    public static final String EXTRA_ADDRESS = "com.google.android.gms.location.places.ADDRESS";
    public static final String EXTRA_LATITUDE = "com.google.android.gms.location.places.LATITUDE";
    public static final String EXTRA_LONGITUDE = "com.google.android.gms.location.places.LONGITUDE";
    CharSequence name;
    CharSequence address;
    LatLng latLng;

    Place(CharSequence name, CharSequence address, LatLng latLng) {
        this.name = name;
        this.address = address;
        this.latLng = latLng;
    }

    /**
     * Reads the place back from a picker or autocomplete result.
     */
    public static Place fromIntent(Intent data) {
        return new Place(data.getStringExtra(EXTRA_NAME), data.getStringExtra(EXTRA_ADDRESS),
                new LatLng(data.getDoubleExtra(EXTRA_LATITUDE, 0), data.getDoubleExtra(EXTRA_LONGITUDE, 0)));
    }

    public CharSequence getName() {
        return name;
    }

    public CharSequence getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
