package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.DataObjects;

/**
 * One saved favourite place: the row shows the known name, and navigation goes to the real name.
 */
public class CitiesObject {

    double latitude;
    double longitude;
    String address,knownName,realName;

    /**
     * Nothing is checked here. The coordinates keep any value, and any of the three strings may be
     * null, as for a place that reverse geocoding could not name.
     */
    public CitiesObject(double latitude, double longitude, String address, String knownName, String realName){
        this.latitude= latitude;
        this.longitude= longitude;
        this.address= address;
        this.knownName= knownName;
        this.realName= realName;
    }

    public double getLatitude(){
        return latitude;
    }
    public double getLongitude(){
        return  longitude;
    }
    public String getAddress(){
        return address;
    }
    public String getKnownName(){
        return knownName;
    }
    public String getRealName(){
        return realName;
    }

}
