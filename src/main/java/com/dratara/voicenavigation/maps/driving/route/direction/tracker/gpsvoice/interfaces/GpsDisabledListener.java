/*
 * Callback pair reporting that GPS has become disabled or enabled.
 */
package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.interfaces;

public interface GpsDisabledListener {
    public void onGpsDisabled();
    public void onGpsEnabled();

}
