/*
 * Models a named place as latitude and longitude in decimal degrees plus an image resource id, and
 * also serves as the source of a fixed catalogue of landmarks. A caller can build an instance with
 * only a Context and call getFamousPlaceList to get the catalogue. Each entry in it is a separate
 * instance built with the four-argument constructor. Callers read entries back through the
 * getters, and the setters can change any field after construction.
 */
package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.DataObjects;

import android.content.Context;

import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.R;

import java.util.ArrayList;
import java.util.List;

public class FamousPlacesDataObject {

    /**
     * Stored by the Context constructor only; no method here reads it.
     */
    Context context;
    String placeName;
    /**
     * Signed decimal degrees: negative latitude is south of the equator and negative longitude is
     * west of Greenwich.
     */
    double latitude,longitude;
    /**
     * Drawable resource id; stays 0 when an instance is built without one.
     */
    int imageId ;
    /**
     * Leaves placeName null and the coordinates and imageId at 0, so this instance is only useful
     * for calling getFamousPlaceList.
     */
    public FamousPlacesDataObject(Context context) {
        this.context = context;
    }

    /**
     * Sets no image, so getImageId returns 0 and the Context stays null.
     */
    public FamousPlacesDataObject(String placeName, double latitude, double longitude) {
        this.placeName = placeName;
        this.latitude = latitude;
        this.longitude = longitude;
    }
    public FamousPlacesDataObject(String placeName, double latitude, double longitude, int imageId) {
        this.placeName = placeName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.imageId = imageId;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public int getImageId() {
        return imageId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPlaceName() {
        return placeName;
    }

    /**
     * Builds a new list on every call and reads no field of this object, so each call returns
     * equal content in the same order. The list holds 25 entries, and callers can change it
     * without affecting later calls. For the first entry, latitude -22.951916 is negative, so it
     * lies south of the equator, and longitude -43.2104872 places it west of Greenwich. Each
     * R.drawable id must exist in the app's resources or this class will not compile.
     */
    public List<FamousPlacesDataObject> getFamousPlaceList()
    {
        List<FamousPlacesDataObject> famousPlacesDataObjectList = new ArrayList<>();

        // Entries keep insertion order, so list position matches the order written here.
        famousPlacesDataObjectList.add(new FamousPlacesDataObject("Christ the Redeemer", -22.951916,-43.210487199999996 ,R.drawable.christ_the_redeemer));
        famousPlacesDataObjectList.add(new FamousPlacesDataObject("Uluru", -25.344427699999997,131.0368822,R.drawable.uluru));
        famousPlacesDataObjectList.add(new FamousPlacesDataObject("Colosseum", 41.890210200000006,12.4922309,R.drawable.colosseum));
        famousPlacesDataObjectList.add(new FamousPlacesDataObject("Stonehenge", 51.178881999999994,-1.8262150000000001,R.drawable.stone_hendge));
        famousPlacesDataObjectList.add(new FamousPlacesDataObject("Golden Gate Bridge", 37.819928600000004,-122.47825510000001,R.drawable.golden_gate_bridge));
        famousPlacesDataObjectList.add(new FamousPlacesDataObject("Eiffel Tower", 48.8583698,2.2944832999999996,R.drawable.eiffel_tower));
        famousPlacesDataObjectList.add(new FamousPlacesDataObject("Giza Necropolis",29.977296199999998,31.132495499999997,R.drawable.giza_necropolis));
        famousPlacesDataObjectList.add(new FamousPlacesDataObject("Taj Mahal",27.1750151,78.0421552,R.drawable.taj_mahal));
        famousPlacesDataObjectList.add(new FamousPlacesDataObject("Great Wall of China",40.431907700000004,116.57037489999999,R.drawable.great_wall_of_china));
        famousPlacesDataObjectList.add(new FamousPlacesDataObject("Statue of Liberty",40.6892494,-74.0445004,R.drawable.statue_of_liberty));
        famousPlacesDataObjectList.add(new FamousPlacesDataObject("Big Ben",51.50072919999999,-0.12462540000000004,R.drawable.big_ben));
        famousPlacesDataObjectList.add(new FamousPlacesDataObject("Leaning Tower of Pisa",43.722952,10.396597,R.drawable.leaning_tower_of_pissa));
        famousPlacesDataObjectList.add(new FamousPlacesDataObject("Empire State Building", 40.7484405,-73.98566439999999,R.drawable.empire_state_building));
        famousPlacesDataObjectList.add(new FamousPlacesDataObject("Hollywood Sign",34.134115099999995,-118.32154820000001,R.drawable.hollywood_sign));
        famousPlacesDataObjectList.add(new FamousPlacesDataObject("Notre-Dame-des-Landes",47.381523,-1.711269,R.drawable.notre_dame_des_landes));
        famousPlacesDataObjectList.add(new FamousPlacesDataObject("Tokyo Tower",35.6585805,139.7454329,R.drawable.tokyo_tower));
        famousPlacesDataObjectList.add(new FamousPlacesDataObject( "London Eye",51.50090949999999,-0.1195323,R.drawable.london_eye));
        famousPlacesDataObjectList.add(new FamousPlacesDataObject( "St. Peter's Basilica",41.90216669999999,12.4539367,R.drawable.saint_peter_basilica));
        famousPlacesDataObjectList.add(new FamousPlacesDataObject( "La Sagrada Familia",41.4036299,2.1743558,R.drawable.la_sagrada_familia));
        famousPlacesDataObjectList.add(new FamousPlacesDataObject( "The Little Mermaid",55.692859999999996,12.599282800000001,R.drawable.the_little_mermaid));
        famousPlacesDataObjectList.add(new FamousPlacesDataObject( "Sydney Opera House",-33.856784399999995,151.21529669999998,R.drawable.sydney_opera_house));
        famousPlacesDataObjectList.add(new FamousPlacesDataObject( "St. Basil's Cathedral",55.752506800000006,37.6231904,R.drawable.saint_basil_cathedral));
        famousPlacesDataObjectList.add(new FamousPlacesDataObject( "L'Arc de Triomphe de l'Etoile",48.873779299999995,2.2950155999999993,R.drawable.larc_de_triomphe));
        famousPlacesDataObjectList.add(new FamousPlacesDataObject( "Berlin Wall Memorial (Berlin)",52.535698,13.390484,R.drawable.berlin_wall_memorial));
        famousPlacesDataObjectList.add(new FamousPlacesDataObject("Mount Kilimanjaro",-3.0674246999999992,37.355627299999995,R.drawable.mount_kilimanjaro));

        return famousPlacesDataObjectList;
    }
}
