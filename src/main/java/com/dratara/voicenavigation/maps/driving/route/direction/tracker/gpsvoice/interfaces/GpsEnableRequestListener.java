/*
 * Callbacks reporting whether a request to enable GPS was accepted or canceled.
 */
package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.interfaces;

public interface GpsEnableRequestListener {
    public void onGpsEnableRequestOk();
    public void onGpsEnabledRequestCanceled();
}
