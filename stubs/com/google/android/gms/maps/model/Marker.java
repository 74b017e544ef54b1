// Stand-in for the Maps API's Marker (renderer's model): a marker that keeps its position.
package com.google.android.gms.maps.model;

public class Marker {
    LatLng position;

    public Marker(MarkerOptions options) {
        this.position = options.position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}
