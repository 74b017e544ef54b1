/*
 * Callbacks for location consumers: a raw fix, a resolved name with its fix, a LocationDataObject
 * bundle, and two signals for whether location updates can be received.
 */
package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.interfaces;

import android.location.Location;

import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.DataObjects.LocationDataObject;

public interface LocationUpdateListener {
    public void updateLocationName(String name, Location location);
    public void updateLocationData(LocationDataObject locationData);
    public void updateLocation(Location location);
    public void canReceiveLocationUpdates();
    public void cannotReceiveLocationUpdates();
}
