/*
 * Holds one int constant, _all, fixed at zero.
 */
package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice;

public class BR {
    public static final int _all = 0;
}
