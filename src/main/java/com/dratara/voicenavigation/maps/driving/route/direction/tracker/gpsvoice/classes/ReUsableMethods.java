/*
 * Bundles helpers that all act through one Context: opening store pages, sharing links and
 * locations, formatting coordinates, checking a service and the fine-location permission, and
 * converting city and famous-place lists to and from JSON with Gson. The favourites helpers scan a
 * caller-owned list of CitiesObject entries for a case-insensitive match on known name and
 * address. When there is no match they append a new entry and notify the caller's PlacesAdapter.
 * The store and share methods reuse the two Intent fields made in the constructor, so each call
 * overwrites the data or extras left by the previous one. Apart from the context and those
 * intents, the methods keep no state, so call order does not matter.
 */
package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.classes;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.DataObjects.CitiesObject;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.DataObjects.FamousPlacesDataObject;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.adapters.PlacesAdapter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ReUsableMethods {
    /**
     * Created once per instance and reused: setData, setType and putExtra replace the earlier URI,
     * type or same-key extra, so repeated calls do not pile up old targets.
     */
    Intent viewIntent,shareIntent;
    Context context;
    /**
     * The context is used for every activity launch, system-service lookup, Geocoder and Toast
     * below, so it must stay usable for as long as this object is.
     */
    public ReUsableMethods(Context c)
    {
        this.context=c;
        viewIntent = new Intent(Intent.ACTION_VIEW);
        shareIntent = new Intent(Intent.ACTION_SEND);
    }
    public void RateUs()
    {
        // Opens the store app by package name; if that launch throws, for example because nothing
        // handles the market scheme, the same intent is retried with the web store page.
        try {
            viewIntent.setData(Uri.parse("market://details?id=" + context.getPackageName()));
            context.startActivity(viewIntent);
        } catch(Exception e) {viewIntent.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName()));context.startActivity(viewIntent);
        }
    }
    public void RateCompass()
    {
        // Same store-then-web fallback as RateUs, but for a fixed package id instead of this app's
        // own.
        try {

            viewIntent.setData(Uri.parse("market://details?id=com.compass.gps.navigation"));
            context.startActivity(viewIntent);
        } catch(Exception e) {viewIntent.setData(Uri.parse("http://play.google.com/store/apps/details?id=com.compass.gps.navigation"));context.startActivity(viewIntent);
        }
    }
    public void MoreApps()
    {
        // Same fallback pattern, with a publisher search query instead of a details page.
        try {
            viewIntent.setData(Uri.parse("market://search?q=pub:examplepublisher"));
            context.startActivity(viewIntent);} catch (Exception e) {viewIntent.setData(Uri.parse("http://play.google.com/store/search?q=pub:examplepublisher"));context.startActivity(viewIntent);
        }
    }
    public void ShareAppLink()
    {
        // Shares the store link to this app as plain text through a chooser; the catch branch
        // rebuilds the intent with the web link if the first launch throws.
        try {
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT,"GPS COMPASS");
            String sAux = "market://details?id=" + context.getPackageName();
            shareIntent.putExtra(Intent.EXTRA_TEXT, sAux);
            context.startActivity(Intent.createChooser(shareIntent,"Choose one"));
        } catch(Exception e) {
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT,"GPS COMPASS");
            String sAux = "http://play.google.com/store/apps/details?id=" + context.getPackageName();
            shareIntent.putExtra(Intent.EXTRA_TEXT, sAux);
            context.startActivity(Intent.createChooser(shareIntent,"choose one"));
        }
    }
    // Formats both coordinates as degrees, minutes and rounded seconds.
    public String[] convert(double latitude, double longitude) { String[] latLong =new String[2];
        // Each coordinate is built in its own builder and then stored in latLong, with latitude at
        // index 0 and longitude at index 1.
        StringBuilder latitudeBuilder = new StringBuilder();
        StringBuilder longitudeBuilder = new StringBuilder();

     // FORMAT_SECONDS yields degrees:minutes:seconds with fractional seconds, and Math.abs drops
     // the sign, so the hemisphere is not shown; -33.8688 gives 33, 52 minutes and about 7.68
     // seconds, which ends up as 33°52'8".
     String[]   latitudeArray= Location.convert(Math.abs(latitude), Location.FORMAT_SECONDS).split(":");

            latitudeBuilder.append(latitudeArray[0]);
            latitudeBuilder.append("°");
        // Minutes from 1 to 9 get a leading zero, so 5 prints as 05; zero stays a single 0, and 10
        // to 59 are unchanged.
        if(Integer.valueOf(latitudeArray[1])>0&&Integer.valueOf(latitudeArray[1])<10)
        {
            latitudeBuilder.append("0"+latitudeArray[1]);
        }
        else {
            latitudeBuilder.append(latitudeArray[1]);
        }

        latitudeBuilder.append("'");
        try {
            // Commas become dots so that a locale writing the fraction with a comma still parses,
            // and the seconds are rounded to a whole number; if parsing fails anyway, the seconds
            // are left out but the closing quote is still added.
            latitudeBuilder.append(Math.round(Double.valueOf(latitudeArray[2].replace(',', '.'))));
        }
        catch (NumberFormatException  e)
        {
            e.printStackTrace();
        }
            latitudeBuilder.append("\"");
       latLong[0]= latitudeBuilder.toString();
           latitudeBuilder.append(":");

          // Longitude goes through the same steps as latitude, including the dropped sign and the
          // minute padding.
          String[]  longitudeArray= Location.convert(Math.abs(longitude), Location.FORMAT_SECONDS).split(":");
          longitudeBuilder.append(longitudeArray[0]);
          longitudeBuilder.append("°");
        if(Integer.valueOf(longitudeArray[1])>0&&Integer.valueOf(longitudeArray[1])<10)
        {
            longitudeBuilder.append("0"+longitudeArray[1]);
        }
        else {
            longitudeBuilder.append(longitudeArray[1]);
        }
          longitudeBuilder.append("'");
        try {
            longitudeBuilder.append(Math.round(Double.valueOf(longitudeArray[2].replace(',', '.'))));
        }
        catch (NumberFormatException  e)
        {
            e.printStackTrace();
        }
          longitudeBuilder.append("\"");
          latLong[1]= longitudeBuilder.toString();

        return latLong;}
    /**
     * Compares the given class's fully qualified name with each running service the
     * ActivityManager reports, returns at the first match, and logs the outcome either way.
     */
    public boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                Log.d("Stop_servive","service is still running");
                return true;
            }
        }
        Log.d("Stop_servive","service is not running");
        return false;
    }
    /**
     * Checks only ACCESS_FINE_LOCATION, for this app's own package, through PackageManager; any
     * result other than granted returns false.
     */
    public boolean LocationPermissionGranted(){
        PackageManager pm = context.getPackageManager();
        int hasPerm = pm.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, context.getPackageName());
        if (hasPerm==PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }



    }
    public void shareLocation(double latitude,double longitude)
    {
        // The doubles go in as their default text, followed by an empty label and zoom 16; 51.5
        // and -0.12 give q=loc:51.5,-0.12 ()&z=16.
        String uri = "http://maps.google.com/maps?q=loc:" + latitude + "," + longitude + " (" + "" + ")&z=16";
        // Unlike the reused fields, a fresh intent is made here, and a chooser lets the user pick
        // the receiving app.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String ShareSub = "Here is my location";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, ShareSub);

        sharingIntent.putExtra(Intent.EXTRA_TEXT, uri);


        context.startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    public List<CitiesObject> JsonObjectToJavaObject(String json)
    {

        Gson gson = new Gson();
        // The anonymous TypeToken keeps the generic element type, so Gson builds CitiesObject
        // elements rather than generic maps; the input must be a JSON array of such objects.
        Type type = new TypeToken<List<CitiesObject>>() {}.getType();
        List<CitiesObject> citiesList = gson.fromJson(json,type);

        Log.d("CitiesData",""+citiesList.size());

        // Each city is printed to standard output through its toString, in list order.
        for(CitiesObject city:citiesList)
            System.out.println(city);


        return citiesList;

    }

    public List<FamousPlacesDataObject> JsonObjectToFamousPlaces(String json)
    {

        Gson gson = new Gson();
        // Same array decoding as JsonObjectToJavaObject, but for FamousPlacesDataObject elements;
        // the count is logged under the same tag.
        Type type = new TypeToken<List<FamousPlacesDataObject>>() {}.getType();
        List<FamousPlacesDataObject> famousPlacesList = gson.fromJson(json,type);

        Log.d("CitiesData",""+famousPlacesList.size());
        return famousPlacesList;

    }

    public String JavaObjectToJsonObject(List<CitiesObject> citiesList)
    {
        Gson gson = new Gson();
        // Passing the list type serializes each element by its declared class, giving a JSON array
        // that JsonObjectToJavaObject can read back.
        Type type = new TypeToken<List<CitiesObject>>() {}.getType();
        String json =gson.toJson(citiesList,type);
        Log.d("CitiesData",json);

        return json;

    }

    public String FamousPlacesToJsonObject(List<FamousPlacesDataObject> famousPlacesList)
    {
        Gson gson = new Gson();
        // Same serialization as JavaObjectToJsonObject, for famous places;
        // JsonObjectToFamousPlaces reads the result back.
        Type type = new TypeToken<List<FamousPlacesDataObject>>() {}.getType();
        String json =gson.toJson(famousPlacesList,type);
        Log.d("CitiesData",json);

        return json;

    }

    /**
     * Adds the location to favouriteList unless an entry with the same known name and address,
     * ignoring case, is already there, and returns true only when it adds one. Without a Place,
     * the name and address come from reverse geocoding cityLatLng; with a Place, they come from
     * the place itself.
     */
    public boolean checkCityAndAdd(Place place,LatLng cityLatLng,List<CitiesObject> favouriteList,PlacesAdapter placesAdapter){

        if (place==null) {
            String address = null;
            String city = null;
            String state = null;
            String country = null;
            String postalCode = null;
            String knownName = null;
            Geocoder geocoder;
            List<Address> addresses;
            // Geocoder runs synchronously in the default locale and asks for at most one result;
            // if it throws IOException or finds nothing, address and knownName stay null.
            geocoder = new Geocoder(this.context, Locale.getDefault());

            try {
                addresses = geocoder.getFromLocation(cityLatLng.latitude, cityLatLng.longitude, 1);
                if (addresses != null && addresses.size() > 0) {
                    address = addresses.get(0).getAddressLine(0);
                    city = addresses.get(0).getLocality();
                    state = addresses.get(0).getAdminArea();
                    country = addresses.get(0).getCountryName();
                    postalCode = addresses.get(0).getPostalCode();
                    knownName = addresses.get(0).getFeatureName();
                    // Only if available else return NULL
                    Log.d("loc", address + "\n postal code " + postalCode + "\n known name" + knownName);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if(favouriteList.size()>0) {
                boolean alreadyExist = false;
                // equalsIgnoreCase returns false for a null argument, so when the lookup left
                // knownName or address null, no stored entry matches and a new entry is added.
                for (int i = 0; i < favouriteList.size(); i++) {
                    Log.d("CitiesData",favouriteList.get(i).getAddress()+"=="+address);
                    Log.d("CitiesData",favouriteList.get(i).getKnownName()+"=="+knownName);
                    // Stored null fields, left by a failed lookup, are read as empty text.
                    if (textOrEmpty(favouriteList.get(i).getKnownName()).equalsIgnoreCase(knownName)&&
                            textOrEmpty(favouriteList.get(i).getAddress()).equalsIgnoreCase(address)) {
                        alreadyExist = true;
                    }
                }
                // In this branch a duplicate returns false without a Toast, unlike the Place
                // branch.
                if (!alreadyExist) {
                    // The new entry is stamped with the current time in the default locale, using
                    // a 12-hour clock with an AM/PM marker.
                    DateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy, hh:mm a");
                    String date = dateFormat.format(Calendar.getInstance().getTime());
                    favouriteList.add(new CitiesObject(cityLatLng.latitude, cityLatLng.longitude, address, knownName, date));
                    placesAdapter.notifyDataSetChanged();
                    return true;
                }
            }
            else if(favouriteList.size()==0){
                DateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy, hh:mm a");
                String date = dateFormat.format(Calendar.getInstance().getTime());
                favouriteList.add(new CitiesObject(cityLatLng.latitude, cityLatLng.longitude, address, knownName, date));
                placesAdapter.notifyDataSetChanged();
                return true;
            }

        }
        else {

            if (favouriteList.size()>0) {
                boolean alreadyExist = false;
                for (int i = 0; i < favouriteList.size(); i++) {
                    // A missing name or address is compared and stored as empty text.
                    if (textOrEmpty(favouriteList.get(i).getKnownName()).equalsIgnoreCase(textOrEmpty( place.getName()))&&
                            textOrEmpty(favouriteList.get(i).getAddress()).equalsIgnoreCase(textOrEmpty( place.getAddress()))) {
                        alreadyExist = true;
                    }
                }
                // For a new entry, the place name fills both the known-name argument and the last
                // constructor argument; a match shows a long Already in Favourites Toast and falls
                // through to return false.
                if (!alreadyExist) {
                    favouriteList.add(new CitiesObject(cityLatLng.latitude, cityLatLng.longitude, textOrEmpty( place.getAddress()),
                            textOrEmpty( place.getName()),textOrEmpty( place.getName())));
                    placesAdapter.notifyDataSetChanged();
                    return true;
                }
                else {
                    Toast.makeText(context,"Already in Favourites",Toast.LENGTH_LONG).show();
                }
            }
            else if(favouriteList.size()==0){
                favouriteList.add(new CitiesObject(cityLatLng.latitude, cityLatLng.longitude, textOrEmpty( place.getAddress()),
                        textOrEmpty( place.getName()),textOrEmpty(( place.getName()))));
                placesAdapter.notifyDataSetChanged();
                return true;
            }
        }

      // Reached only for a duplicate, since the size checks above cover every other case.
      return false;
    }
    /**
     * Same match-or-append rule as the other overload, but the caller's name replaces the place
     * name as the known name, both for matching and for storage. A null name never matches because
     * it is compared as given. place must be non-null, since its address is read on every path.
     */
    public boolean checkCityAndAdd(String name,Place place,LatLng cityLatLng,List<CitiesObject> favouriteList,PlacesAdapter placesAdapter){
        if (favouriteList.size()>0) {
            boolean alreadyExist = false;
            for (int i = 0; i < favouriteList.size(); i++) {
                if (textOrEmpty(favouriteList.get(i).getKnownName()).equalsIgnoreCase(name)&&
                        textOrEmpty(favouriteList.get(i).getAddress()).equalsIgnoreCase(textOrEmpty( place.getAddress()))) {
                    alreadyExist = true;
                }
            }
            if(!alreadyExist) {
                favouriteList.add(new CitiesObject(cityLatLng.latitude, cityLatLng.longitude, textOrEmpty(place.getAddress()),
                        name,textOrEmpty( place.getName())));
                placesAdapter.notifyDataSetChanged();
                return true;
            }
            else {
                Toast.makeText(context,"Already in Favourites",Toast.LENGTH_LONG).show();
            }
        }
        else if(favouriteList.size()==0){
            favouriteList.add(new CitiesObject(cityLatLng.latitude, cityLatLng.longitude, textOrEmpty(place.getAddress()),
                    name,textOrEmpty((place.getName()))));
            placesAdapter.notifyDataSetChanged();
            return true;
        }
        return false;
    }

    /**
     * The text of a place's name or address, or empty text when the place has none.
     */
    public static String textOrEmpty(CharSequence text) {
        return text == null ? "" : text.toString();
    }
}
