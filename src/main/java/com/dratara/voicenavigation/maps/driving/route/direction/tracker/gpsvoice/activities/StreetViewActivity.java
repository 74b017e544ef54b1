/*
 * Shows a Street View panorama beside a small map and keeps both, plus a marker and the stored
 * `currentLatLng`, on the same spot. The panorama and map fragments each report readiness through
 * their own async callback, in no fixed order. Launch extras "lat" and "lon" choose the starting
 * point and hide the search bar; without them both callbacks use one fixed default coordinate.
 * After that, a map tap or a place-search result moves panorama, marker and camera together and
 * updates `currentLatLng`. The full-screen button reads `currentLatLng` to open the same viewpoint
 * in the Google Maps app, and the back button leaves and then shows an interstitial ad if one is
 * loaded.
 */
package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.StreetViewPanoramaFragment;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.R;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.classes.InterstitialAdLoader;

/**
 * Each callback interface is served by one fragment. Because the two arrive in either order, a
 * field set in one callback may still be null when the other runs.
 */
public class StreetViewActivity extends FragmentActivity implements OnStreetViewPanoramaReadyCallback,OnMapReadyCallback {
    /**
     * Stays null until `onStreetViewPanoramaReady`, which is why the map tap listeners check it
     * before use.
     */
    StreetViewPanorama mStreetViewPanorama;
    GoogleMap mMap;
    MarkerOptions markerOptions;
    Marker myMarker;
    ImageView actionFullScreen,searchPlace,backButton;
    /**
     * Last position shown. It is set from the extras, the default branch, a tap or a search, and
     * it is read only by the full-screen button.
     */
    LatLng currentLatLng;
   InterstitialAdLoader interstitialAdLoader;
    /**
     * Matched in `onActivityResult` to recognise the place-search result.
     */
    int PLACE_AUTOCOMPLETE_REQUEST_CODE_SOURCE = 1;
    RelativeLayout llSearch;
    /**
     * True only when both "lat" and "lon" extras are present. Both ready callbacks branch on it.
     */
    boolean launchFromFamous=false;
    double lat,lon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_street_view);

        // Get StreetViewPanorama Fragment
        StreetViewPanoramaFragment streetViewPanoramaFragment =
                (StreetViewPanoramaFragment) getFragmentManager()
                        .findFragmentById(R.id.streetviewpanorama);
        streetViewPanoramaFragment.getStreetViewPanoramaAsync(this);


        // Get MapFragment
        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map is looked up through the support fragment manager and the panorama through the
        // platform one. Each fragment is found only through the manager that matches its class.
        mapFragment.getMapAsync(this);

        backButton= findViewById(R.id.backButton);
        searchPlace= findViewById(R.id.searchPlace);
        actionFullScreen= findViewById(R.id.actionFullScreen);
        llSearch= findViewById(R.id.ll_search);

        // Both extras are required; with only one, the default path is taken. Example: lat 40.0
        // and lon -74.0 give `currentLatLng` (40.0, -74.0), hide the search bar and start both
        // views there.
        if(getIntent().hasExtra("lat") && getIntent().hasExtra("lon")){
            launchFromFamous=true;
            lat=getIntent().getDoubleExtra("lat",0);
            lon=getIntent().getDoubleExtra("lon",0);
            currentLatLng=new LatLng(lat,lon);
            llSearch.setVisibility(View.GONE);
        }


        AdView adView = findViewById(R.id.bannerAd);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        searchPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent =
                            new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN)
                                    .build(StreetViewActivity.this);
                    // The chosen place comes back in `onActivityResult` under request code 1.
                    startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE_SOURCE);
                } catch (GooglePlayServicesRepairableException e) {
                } catch (GooglePlayServicesNotAvailableException e) {
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity's own back handling runs first. The interstitial is then shown only
                // if it has finished loading.
                StreetViewActivity.super.onBackPressed();
                interstitialAdLoader.showInterstitialIfLoaded();
            }
        });

        actionFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until some path has set `currentLatLng`.
                if(currentLatLng!=null) {
                    // The viewpoint is written as "latitude,longitude". For example (40.0, -74.0)
                    // gives viewpoint=40.0,-74.0, and `setPackage` then limits the intent to the
                    // Google Maps app.
                    Uri gmmIntentUri = Uri.parse("https://www.google.com/maps/@?api=1&map_action=pano&viewpoint="+currentLatLng.latitude+","+currentLatLng.longitude);
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                }
            }
        });


        // Created at the end of `onCreate`, before any click can reach the back listener that uses
        // it.
        interstitialAdLoader=new InterstitialAdLoader(this);
        interstitialAdLoader.LoadInterstitialAds();


    }

    @Override
    public void onStreetViewPanoramaReady(StreetViewPanorama panorama) {
        // Kept for later map taps and search results, which move the panorama through this field.
        mStreetViewPanorama = panorama;
        // Use the passed coordinates if given, otherwise a default position.
        if(launchFromFamous){
            panorama.setPosition(new LatLng(lat,lon));
        }
        else{
            // Uses the same default coordinate that `onMapReady` uses for marker and camera, so
            // both views agree without extras. `currentLatLng` is set only here, because the
            // launch branch already set it in `onCreate`.
            mStreetViewPanorama.setPosition(new LatLng(48.8583698, 2.2944832999999996));
            currentLatLng = new LatLng(48.8583698, 2.2944832999999996);

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE_SOURCE) {
            if (resultCode == RESULT_OK) {
                Place source = PlaceAutocomplete.getPlace(this, data);
                // Needs both `mStreetViewPanorama` and `myMarker` already set by their ready
                // callbacks. The camera uses zoom 16, like every other move in this class.
                mStreetViewPanorama.setPosition(source.getLatLng());
                myMarker.setPosition(source.getLatLng());
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(source.getLatLng(), 16.0f));
                currentLatLng = source.getLatLng();
            } else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                Status status = PlaceAutocomplete.getStatus(this, data);
                // On error only the status message is logged and nothing moves. Other result
                // codes, such as a cancel, are ignored.
                Log.i("", String.valueOf(status.getStatusMessage()));

            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Both branches below call `setPosition` right away, so the marker never stays at (50,
        // 14).
        markerOptions=new MarkerOptions().position(new LatLng(50,14)).title("Current Location");
        myMarker=mMap.addMarker(markerOptions);

        // Both branches install the same tap listener and differ only in the starting point.
        if(launchFromFamous) {
            myMarker.setPosition(new LatLng(lat, lon));
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 16.0f));
            // A map tap keeps all four in sync: panorama (once it is ready), marker, camera at
            // zoom 16, and currentLatLng.
            mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    // A tap can come before the panorama callback, so the panorama is skipped
                    // until then while the marker and camera still move.
                    if (mStreetViewPanorama != null)
                        mStreetViewPanorama.setPosition(latLng);
                    myMarker.setPosition(latLng);
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0f));
                    currentLatLng = latLng;
                }

            });
        }else {
            // Same default as `onStreetViewPanoramaReady`.
            myMarker.setPosition(new LatLng(48.8583698, 2.2944832999999996));
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(48.8583698,2.2944832999999996), 16.0f));
            mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    if (mStreetViewPanorama != null)
                        mStreetViewPanorama.setPosition(latLng);
                    myMarker.setPosition(latLng);
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0f));
                    currentLatLng = latLng;
                }

            }
            );
        }
    }
}
