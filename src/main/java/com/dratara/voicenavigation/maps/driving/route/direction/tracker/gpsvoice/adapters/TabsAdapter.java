/*
 * Declares an empty TabsAdapter class with no fields, methods or declared supertype.
 */
package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.adapters;

public class TabsAdapter {
}
