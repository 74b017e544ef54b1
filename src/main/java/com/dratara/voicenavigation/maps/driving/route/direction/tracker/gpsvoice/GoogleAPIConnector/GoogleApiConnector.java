/*
 * Wraps a Google Play services client for fused location: connectApiClient builds and connects the
 * client, onConnected sets the public flag and calls startLocationUpdates, and each fix then
 * passes through onLocationChanged to the registered GoogleApiClientResponseListener. Listeners
 * can be set at any time through the setters, and a fix that arrives while none is set is dropped.
 * checkGpsStatus is separate from the client and reports, through GpsDisabledListener, only
 * whether the GPS provider is switched on.
 */
package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.GoogleAPIConnector;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.interfaces.GpsDisabledListener;

public class GoogleApiConnector implements LocationListener, GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {
    Context context;
    /**
     * Rebuilt on each successful startLocationUpdates call.
     */
    LocationRequest mLocationRequest;
    GoogleApiClient googleApiClient;
    /**
     * Set true in onConnected and false in onConnectionSuspended; the isApiClientConnected()
     * method asks the client directly.
     */
    public boolean isApiClientConnected = false;
    LocationManager locman;
    GoogleApiClientResponseListener googleApiClientResponseListener;
    GpsDisabledListener gpsDisabledListener;

    /**
     * Only the LocationManager is fetched here; nothing connects until connectApiClient is called.
     */
    public GoogleApiConnector(Context context) {
        this.context = context;
        this.locman = (LocationManager)
                context.getSystemService(Context.LOCATION_SERVICE);

    }

    /**
     * Each call builds and connects a new client, replacing the one held in the field.
     */
    public void connectApiClient() {
        buildGoogleApiClient();

    }

    public void startLocationUpdates() {
        // Uses the flag set in onConnected, so a call made before the connect callback does
        // nothing; onConnected calls this method again once connected.
        if (googleApiClient != null && isApiClientConnected) {
            mLocationRequest = new LocationRequest();
            // Both intervals are 1000 ms, asking for about one fix per second at balanced power
            // accuracy.
            mLocationRequest.setInterval(1000);
            mLocationRequest.setFastestInterval(1000);
            mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            // Either fine or coarse permission is enough; with neither, no updates are requested
            // and nothing is reported.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                // This object is registered as the listener, so every fix reaches
                // onLocationChanged.
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, mLocationRequest, this);

            }

        }

    }

    public void stopLocationUpdates() {
        if (googleApiClient != null) {
            // Checks the client's live state rather than the flag, so it also skips removal after
            // a suspension.
            if (googleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);

            }
        }
    }

    /**
     * connect() is asynchronous; the result arrives later in onConnected or onConnectionFailed on
     * this object.
     */
    protected synchronized void buildGoogleApiClient() {
        googleApiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        googleApiClient.connect();
    }

    GoogleApiClient.OnConnectionFailedListener listener;
    GoogleApiClient.ConnectionCallbacks callbacks;

    @Override
    public void onLocationChanged(Location location) {

        // With no listener set, the fix is dropped.
        if (googleApiClientResponseListener != null) {
            googleApiClientResponseListener.onLocationUpdate(location);
        }

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // The flag must be set before startLocationUpdates, whose guard reads it.
        isApiClientConnected = true;
        startLocationUpdates();

    }

    @Override
    public void onConnectionSuspended(int i) {
        // The integer cause is appended straight after the text with no space.
        isApiClientConnected = false;
        Toast.makeText(context, "Connection Failed" + i, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // The flag is left as it was; no retry is made.
        Toast.makeText(context, "Connection Failed", Toast.LENGTH_SHORT).show();
    }

    public void checkGpsStatus() {
        // Only the GPS provider counts, so a device with network location alone on is reported as
        // disabled; with no listener set neither callback fires.
        if (!locman.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (gpsDisabledListener != null) {
                gpsDisabledListener.onGpsDisabled();
            }
        } else {
            if (gpsDisabledListener != null) {
                gpsDisabledListener.onGpsEnabled();
            }
        }
    }

    /**
     * Reads the live client state, unlike the public field of the same name, which follows the
     * connection callbacks.
     */
    public boolean isApiClientConnected() {
        if (googleApiClient != null && googleApiClient.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces any earlier listener; later fixes go only to the new one.
     */
    public void setLocationListener(GoogleApiClientResponseListener googleApiClientResponseListener) {
        this.googleApiClientResponseListener = googleApiClientResponseListener;
    }

    public void setGpsDisabledListener(GpsDisabledListener gpsDisabledListener) {
        this.gpsDisabledListener = gpsDisabledListener;
    }

    public interface GoogleApiClientResponseListener {
        public void onLocationUpdate(Location location);
    }
}
