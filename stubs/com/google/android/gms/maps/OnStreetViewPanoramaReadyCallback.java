// Stand-in for the Maps API's OnStreetViewPanoramaReadyCallback (renderer): told when the panorama can be used.
package com.google.android.gms.maps;

public interface OnStreetViewPanoramaReadyCallback {
    void onStreetViewPanoramaReady(StreetViewPanorama panorama);
}
