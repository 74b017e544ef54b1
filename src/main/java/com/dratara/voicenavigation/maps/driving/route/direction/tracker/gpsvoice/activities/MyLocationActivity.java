/*
 * Shows the device's current location on a Google map. onCreate requests the map asynchronously
 * and sets up a GoogleApiConnector with two listeners. Its GPS listener either shows a dialog that
 * leads to the location settings or starts updates, and its location listener moves a marker and
 * the camera. When the map is ready, onMapReady adds the marker and then either checks GPS status
 * or asks for fine location permission; a granted permission and a return from settings both lead
 * back to checkGpsStatus. Four radio buttons switch the map type, a share button sends the last
 * stored coordinates, and updates stop in onPause and start again in onResume.
 */
package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.Dialogs.GpsDisabled;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.GoogleAPIConnector.GoogleApiConnector;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.R;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.classes.InterstitialAdLoader;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.classes.ReUsableMethods;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.interfaces.GpsDisabledListener;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.interfaces.GpsEnableRequestListener;

public class MyLocationActivity extends FragmentActivity implements OnMapReadyCallback {

    LatLng currentPosition;
    /**
     * The last fix received, kept so the share button can send its coordinates; it stays null
     * until the first update arrives.
     */
    Location mylocation;
    MarkerOptions markerOptions;
    Marker myMarker;
    /**
     * A final int with a constant initializer is a compile-time constant, which is what lets it
     * serve as a case label in onRequestPermissionsResult.
     */
    public final int MY_PERMISSIONS_REQUEST_LOCATION = 777;
    /**
     * Request code for the location settings screen. onActivityResult matches only this code and
     * ignores the result code, so GPS status is checked again however the settings screen was
     * closed.
     */
    int GPS_ENABLE_REQUEST = 888;
    GoogleApiConnector googleApiConnector;
    private GoogleMap mMap;
    AppCompatRadioButton radio_map, radio_satellite, radio_terrain, radio_hybrid;
    InterstitialAdLoader interstitialAdLoader;
    /**
     * ColorStateList uses the first state set that matches, so an unchecked button is tinted black
     * and a checked one white. The minus sign means the state must be absent.
     */
    ColorStateList colorStateList = new ColorStateList(
            new int[][]{

                    new int[]{-android.R.attr.state_checked}, // unchecked
                    new int[]{android.R.attr.state_checked}  // checked
            },
            new int[]{

                    Color.BLACK,
                    Color.WHITE
            }
    );

    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_location);
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // getMapAsync returns at once, so mMap and myMarker stay null until onMapReady runs.
        mapFragment.getMapAsync(this);
        interstitialAdLoader = new InterstitialAdLoader(MyLocationActivity.this);
        interstitialAdLoader.LoadInterstitialAds();
        googleApiConnector = new GoogleApiConnector(MyLocationActivity.this);
        googleApiConnector.setGpsDisabledListener(new GpsDisabledListener() {
            @Override
            public void onGpsDisabled() {
                final GpsDisabled gpsDisabled = new GpsDisabled(MyLocationActivity.this);
                gpsDisabled.setGpsEnableRequestListener(new GpsEnableRequestListener() {
                    @Override
                    public void onGpsEnableRequestOk() {
                        // Opens the system location settings for a result, so coming back triggers
                        // onActivityResult and a new GPS check. The dialog stays open on this
                        // path; only cancel dismisses it.
                        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), GPS_ENABLE_REQUEST);
                    }

                    @Override
                    public void onGpsEnabledRequestCanceled() {
                        gpsDisabled.dismiss();
                    }
                });
                gpsDisabled.show();
            }

            @Override
            public void onGpsEnabled() {
                // With a connected client, updates start straight away; otherwise the client is
                // connected first.
                if (googleApiConnector.isApiClientConnected) {
                    googleApiConnector.startLocationUpdates();
                } else {
                    googleApiConnector.connectApiClient();
                }
            }
        });
        googleApiConnector.setLocationListener(new GoogleApiConnector.GoogleApiClientResponseListener() {
            @Override
            public void onLocationUpdate(Location location) {

                // Each update uses mMap and myMarker set in onMapReady: it moves the marker and
                // the camera to the new position at zoom 16.
                mylocation = location;

                currentPosition = new LatLng(location.getLatitude(), location.getLongitude());
                myMarker.setPosition(currentPosition);
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentPosition, 16));
            }
        });
        radio_map = findViewById(R.id.radio_map);
        // The normal map type is selected at start, matching the map's default type.
        radio_map.setChecked(true);
        radio_satellite = findViewById(R.id.radio_satellite);
        radio_terrain = findViewById(R.id.radio_terrain);
        radio_hybrid = findViewById(R.id.radio_hybrid);
        radio_map.setSupportButtonTintList(colorStateList);
        radio_satellite.setSupportButtonTintList(colorStateList);
        radio_terrain.setSupportButtonTintList(colorStateList);
        radio_hybrid.setSupportButtonTintList(colorStateList);
        radio_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buttons are kept mutually exclusive by hand: each handler checks its own
                // button and unchecks the other three. The map type changes only once mMap is set,
                // so a tap before the map is ready changes only the buttons.
                radio_map.setChecked(true);
                radio_satellite.setChecked(false);
                radio_terrain.setChecked(false);
                radio_hybrid.setChecked(false);
                if (mMap != null) {
                    mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                }
            }
        });

        radio_satellite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radio_map.setChecked(false);
                radio_satellite.setChecked(true);
                radio_terrain.setChecked(false);
                radio_hybrid.setChecked(false);
                if (mMap != null) {
                    mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                }
            }
        });

        radio_terrain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radio_map.setChecked(false);
                radio_satellite.setChecked(false);
                radio_terrain.setChecked(true);
                radio_hybrid.setChecked(false);
                if (mMap != null) {
                    mMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                }
            }
        });

        radio_hybrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radio_map.setChecked(false);
                radio_satellite.setChecked(false);
                radio_terrain.setChecked(false);
                radio_hybrid.setChecked(true);
                if (mMap != null) {
                    mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                }
            }
        });

        AdView adView = findViewById(R.id.bannerAd);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        ImageView btnShareLocation = findViewById(R.id.btnShareLocation);
        btnShareLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No location received yet
                if (mylocation == null) {
                    return;
                }
                // Shares the stored latitude and longitude, which come from the most recent update
                // rather than a fresh fix.
                new ReUsableMethods(MyLocationActivity.this)
                        .shareLocation(mylocation.getLatitude(), mylocation.getLongitude());
            }
        });
    }

    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     * Adds a placeholder marker that is moved to the current location once it is known,
     * then checks the location permission and the GPS status.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Placeholder marker, moved on each location update
        markerOptions = new MarkerOptions().position(new LatLng(50, 14)).title("Current Location");
        myMarker = mMap.addMarker(markerOptions);


        // Location work starts only here, after the map and marker exist. With permission already
        // granted, GPS is checked at once; otherwise the answer to the permission request
        // continues in onRequestPermissionsResult.
        if (new ReUsableMethods(MyLocationActivity.this).LocationPermissionGranted()) {
            googleApiConnector.checkGpsStatus();
        } else {
            ActivityCompat.requestPermissions(MyLocationActivity.this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    MY_PERMISSIONS_REQUEST_LOCATION);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Does nothing until the client is connected, so the first start still comes from the
        // GPS check.
        googleApiConnector.startLocationUpdates();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Updates stop on pause; onResume starts them again.
        googleApiConnector.stopLocationUpdates();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // A denied or empty result stops here, so no GPS check or location update follows and
            // the marker keeps its placeholder position.
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                // permission was granted.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    googleApiConnector.checkGpsStatus();
                }
            }
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes go to the superclass; the settings return skips it and only triggers
        // the GPS recheck.
        if (requestCode == GPS_ENABLE_REQUEST) {
            googleApiConnector.checkGpsStatus();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back finishes the screen first, and then the interstitial loaded in onCreate is shown if
        // it is ready.
        interstitialAdLoader.showInterstitialIfLoaded();
    }
}
