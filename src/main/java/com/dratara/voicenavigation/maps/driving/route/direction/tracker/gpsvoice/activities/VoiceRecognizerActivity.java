/*
 * Lets the user set a route's start and end by speech or by place search, then hands both texts to
 * the Google Maps app for directions, while a map follows the device location. `onCreate` wires a
 * `GoogleApiConnector`: its GPS callbacks show an enable dialog or start location updates, and its
 * location listener moves the marker and camera. Microphone and edit clicks start speech
 * recognition or autocomplete, each under its own request code, and `onActivityResult` writes the
 * returned text into `txtSrc` or `txtDes`. Every `checkGpsStatus` call here comes from
 * `onMapReady` (after the location permission check) or a later callback, so the map and marker
 * exist before tracking runs. Back shows an interstitial if one is loaded.
 */
package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.activities;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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

import java.util.ArrayList;
import java.util.Locale;

/**
 * The route button reads only the two text views. Spoken text and place names picked in search are
 * therefore treated alike.
 */
public class VoiceRecognizerActivity extends AppCompatActivity implements OnMapReadyCallback {
    ImageView imgvSrcMicrophone,imgvDesMicrophone;
    ImageView editSrc,editDes;
    GoogleApiConnector googleApiConnector;
    /**
     * Latest fix. It is written only by the location listener.
     */
    Location mylocation;
    Marker myMarker;
    LatLng currentPosition;
    InterstitialAdLoader interstitialAdLoader;
    private GoogleMap mMap;
   /**
    * Last places picked in autocomplete. Only their names are copied into the text views.
    */
   Place source,destination;
   Button btnDrawRoute;
    /**
     * Each `startActivityForResult` call uses one of these codes. 777 is shared with
     * `MY_PERMISSIONS_REQUEST_LOCATION`, but that one comes back through
     * `onRequestPermissionsResult`, so the two never meet.
     */
    final int REQ_CODE_SRC=777,REQ_CODE_DES=888,GPS_ENABLE_REQUEST=999,PLACE_AUTOCOMPLETE_REQUEST_CODE_SOURCE=1,PLACE_AUTOCOMPLETE_REQUEST_CODE_DESTINATION=2;
    TextView txtSrc,txtDes;
    public final int MY_PERMISSIONS_REQUEST_LOCATION=777;
    MarkerOptions markerOptions;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_recognizer);
        Toolbar toolbar= findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar is installed as the action bar and then hidden.
        getSupportActionBar().hide();

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // `mMap` and `myMarker` stay null until `onMapReady`, and the location listener below
        // dereferences both.
        mapFragment.getMapAsync(this);

        googleApiConnector=new GoogleApiConnector(this);
        googleApiConnector.setGpsDisabledListener(new GpsDisabledListener() {
            @Override
            public void onGpsDisabled() {
                // OK opens the system location settings under `GPS_ENABLE_REQUEST`, so returning
                // from them re-runs the GPS check. Cancel only dismisses the dialog.
                final GpsDisabled gpsDisabled=new GpsDisabled(VoiceRecognizerActivity.this);
                gpsDisabled.setGpsEnableRequestListener(new GpsEnableRequestListener() {
                    @Override
                    public void onGpsEnableRequestOk() {
                        //ask user to get location on
                        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),GPS_ENABLE_REQUEST);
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
                // A client that is already connected starts updates at once; otherwise it is
                // connected first.
                if(googleApiConnector.isApiClientConnected){
                    googleApiConnector.startLocationUpdates();
                }else{
                    googleApiConnector.connectApiClient();
                }
            }
        });
        googleApiConnector.setLocationListener(new GoogleApiConnector.GoogleApiClientResponseListener() {
            @Override
            public void onLocationUpdate(Location location) {
                mylocation=location;
                // Each update moves the marker and re-centres the camera at zoom 16, so the map
                // keeps following the device.
                currentPosition=new LatLng(location.getLatitude(), location.getLongitude());
                myMarker.setPosition(currentPosition);
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentPosition, 16.0f));

            }
        });
        imgvSrcMicrophone= findViewById(R.id.srcMic);
        imgvDesMicrophone= findViewById(R.id.desMic);
        editSrc= findViewById(R.id.editSrc);
        editDes= findViewById(R.id.editDes);
        txtSrc= findViewById(R.id.txtSrc);
        txtDes= findViewById(R.id.txtDes);
        btnDrawRoute= findViewById(R.id.btnDrawRoute);
        imgvSrcMicrophone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request code decides which text field the recognised speech fills.
                promptSpeechInput(REQ_CODE_SRC);
            }
        });
        imgvDesMicrophone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptSpeechInput(REQ_CODE_DES);
            }
        });
        editSrc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1 routes the picked place name to `txtSrc`, and code 2 below routes it to
                // `txtDes`.
                LaunchAutoComplete(PLACE_AUTOCOMPLETE_REQUEST_CODE_SOURCE);
            }
        });
        editDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchAutoComplete(PLACE_AUTOCOMPLETE_REQUEST_CODE_DESTINATION);
            }
        });

        btnDrawRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four branches cover every empty or filled pair, and only the pair with both
                // filled opens Maps. Example: source "Airport" with an empty destination shows "No
                // Destination Specified".
                if(txtSrc.getText().toString().equals("") && txtDes.getText().toString().equals("")){
                    Toast.makeText(VoiceRecognizerActivity.this,"No Source 'n' Destination Specified", Toast.LENGTH_LONG).show();
                }
                else if ( !txtSrc.getText().toString().equals("") && !txtDes.getText().toString().equals("")){
                    // Both texts are sent as free text, not coordinates, and `Uri.encode` escapes
                    // them. For example, "City Hall" becomes City%20Hall in the origin parameter.
                    Uri gmmIntentUri = Uri.parse("https://www.google.com/maps/dir/?api=1&origin="+Uri.encode(txtSrc.getText().toString())+"&destination="
                            +Uri.encode(txtDes.getText().toString()));
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    // Limits the intent to the Google Maps app.
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                }
                else if(txtSrc.getText().toString().equals("") && !txtDes.getText().toString().equals("")){
                    Toast.makeText(VoiceRecognizerActivity.this,"No Source Specified", Toast.LENGTH_LONG).show();
                }
                else if (!txtSrc.getText().toString().equals("") &&  txtDes.getText().toString().equals("") ){
                    Toast.makeText(VoiceRecognizerActivity.this,"No Destination Specified", Toast.LENGTH_LONG).show();
                }
            }
        });


        //*************ads
        AdView adView1 = findViewById(R.id.bannerAd1);
        AdView adView2 = findViewById(R.id.bannerAd2);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView1.loadAd(adRequest);
        // One `AdRequest` is built and used for both banners.
        adView2.loadAd(adRequest);

        interstitialAdLoader=new InterstitialAdLoader(this);
        interstitialAdLoader.LoadInterstitialAds();


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch handles the speech and GPS codes. Autocomplete codes 1 and 2 match no case
        // and are handled by the if blocks below, so each result is processed once.
        switch (requestCode){
            case REQ_CODE_SRC:
                if (resultCode==RESULT_OK && data!=null){
                    ArrayList<String> result_SRC = data.getStringArrayListExtra( RecognizerIntent.EXTRA_RESULTS);
                    // Only the first entry of `EXTRA_RESULTS` is used; other alternatives are
                    // dropped.
                    String converted_text = result_SRC.get(0);
                    txtSrc.setText(converted_text);
                }
                break;
            case REQ_CODE_DES:
                if (resultCode==RESULT_OK && data!=null){
                    ArrayList<String> result_DES = data.getStringArrayListExtra( RecognizerIntent.EXTRA_RESULTS);
                    String converted_text = result_DES.get(0);
                    txtDes.setText(converted_text);
                }
                break;
            case GPS_ENABLE_REQUEST:
                // The result code from the settings screen is ignored, and GPS is checked again
                // directly.
                googleApiConnector.checkGpsStatus();
                break;
        }
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE_SOURCE) {
            if (resultCode == RESULT_OK) {
                // The whole `Place` is kept, but only its name reaches the text view and so the
                // route.
                source = PlaceAutocomplete.getPlace(this, data);
                Log.i("", "Place: " + source.getName());
                txtSrc.setText(String.valueOf(source.getName()));
            } else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                Status status = PlaceAutocomplete.getStatus(this, data);
                Log.i("", status.getStatusMessage());

            }
        }

        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE_DESTINATION) {
            if (resultCode == RESULT_OK) {
                destination = PlaceAutocomplete.getPlace(this, data);
                txtDes.setText(String.valueOf(destination.getName()));
                Log.i("", "Place: " + destination.getName());
            } else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                Status status = PlaceAutocomplete.getStatus(this, data);
                Log.i("", status.getStatusMessage());

            }
        }


    }


    /**
     * Builds a free-form recognition request in the device's default locale with the prompt
     * string. `REQ_CODE` comes back unchanged in `onActivityResult`, and if no recognizer activity
     * exists a short toast is shown instead.
     */
    private void promptSpeechInput(int REQ_CODE) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, REQ_CODE);

        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(),
                    getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        markerOptions=new MarkerOptions().position(new LatLng(50,14)).title("Current Location");
        myMarker=mMap.addMarker(markerOptions);

        // Location permission is checked before any GPS work. If it is missing, the request's
        // answer arrives in `onRequestPermissionsResult`.
        if(new ReUsableMethods(VoiceRecognizerActivity.this).LocationPermissionGranted()){
            googleApiConnector.checkGpsStatus();
        }else{
            //request permissions
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION:
                // Only fine location was requested, so only `grantResults[0]` matters. An empty
                // array or a denial starts nothing, and the marker stays at (50, 14).
                if (grantResults.length > 0 && grantResults[0] ==
                        PackageManager.PERMISSION_GRANTED) {
                    googleApiConnector.checkGpsStatus();
                }
                break;
        }

    }
    /**
     * `REQUEST` becomes the request code, which decides whether the picked place fills the source
     * or the destination field.
     */
    public void LaunchAutoComplete(int REQUEST){
        try {
            Intent intent = new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_OVERLAY).build(VoiceRecognizerActivity.this);
            startActivityForResult(intent, REQUEST);
        } catch (GooglePlayServicesRepairableException e) {
        } catch (GooglePlayServicesNotAvailableException e) {
        }

    }

    @Override
    public void onBackPressed(){
        // Default back handling runs first, then the interstitial is shown if it has loaded.
        super.onBackPressed();
        interstitialAdLoader.showInterstitialIfLoaded();
    }
}
