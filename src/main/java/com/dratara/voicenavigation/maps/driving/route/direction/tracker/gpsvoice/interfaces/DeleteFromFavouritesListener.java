/*
 * Single no-argument callback invoked to report a deletion from favourites.
 */
package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.interfaces;

public interface DeleteFromFavouritesListener {

    public void onDeleteFromFavourites();
}
