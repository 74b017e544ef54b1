// Stand-in for the Maps API's GoogleMap (renderer): keeps its camera, type and markers and draws nothing.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;
    int mapType = MAP_TYPE_NORMAL;
    CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0);
    OnMapClickListener onMapClickListener;

    public Marker addMarker(MarkerOptions options) {
        return new Marker(options);
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.cameraPosition;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public int getMapType() {
        return mapType;
    }

    public void setOnMapClickListener(OnMapClickListener onMapClickListener) {
        this.onMapClickListener = onMapClickListener;
    }

    /**
     * A tap at (x, y) of a width by height view, whose centre shows the camera target, taking
     * 256 * 2^zoom pixels for 360 degrees.
     */
    void tap(float x, float y, int width, int height) {
        if (onMapClickListener == null) {
            return;
        }
        // Linear in latitude, unlike Google Maps' Mercator projection, so taps far from centre
        // drift.
        double pixelsPerDegree = 256 * Math.pow(2, cameraPosition.zoom) / 360;
        onMapClickListener.onMapClick(new LatLng(
                cameraPosition.target.latitude - (y - height / 2f) / pixelsPerDegree,
                cameraPosition.target.longitude + (x - width / 2f) / pixelsPerDegree));
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }
}
