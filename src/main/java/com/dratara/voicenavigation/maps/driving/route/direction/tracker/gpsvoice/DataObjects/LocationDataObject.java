/*
 * Holds one location as numeric coordinates, a string form of each coordinate, a place label and
 * an int named emf, all set and read through plain setters and getters. Every setter writes only
 * its own field. Setting latitude therefore leaves latitudeValue as it was, and the caller keeps
 * the two forms in step.
 */
package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.DataObjects;

public class LocationDataObject {

    /**
     * Defaults to 0.0 until setLatitude is called; longitude works the same way.
     */
    double latitude;
    double longitude;
    int emf;
    /**
     * Unset strings stay null, so callers must check before using them.
     */
    String location,latitudeValue,longitudeValue;

    public void setLatitude(double lat){
        this.latitude= lat;
    }
    public void setLongitude(double lon){
        this.longitude= lon;
    }
    public void setEmf(int emf){
        this.emf= emf;
    }
    public void setLocation(String location){
        this.location= location;
    }
    public void setLatitudeValue(String latitudeValue){
        this.latitudeValue= latitudeValue;
    }
    public void setLongitudeValue(String longitudeValue){
        this.longitudeValue= longitudeValue;
    }

    public double getLatitude(){
        return latitude;
    }
    public double getLongitude(){
        return  longitude;
    }
    public int getEmf(){
        return emf;
    }
    public String getLocation(){
        return location;
    }
    public String  getLatitudeValue(){
        return latitudeValue;
    }
    public String getLongitudeValue(){
        return longitudeValue;
    }

}
