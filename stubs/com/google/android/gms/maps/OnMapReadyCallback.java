// Stand-in for the Maps API's OnMapReadyCallback (renderer): told when the map can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
