/*
 * Two no-argument callbacks, one for a directions action and one for deletion.
 */
package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.interfaces;

public interface DirectionsDeleteListener {
    public void onDirections();
    public void onDelete();
}
