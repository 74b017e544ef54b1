/*
 * Stores app settings as key/value pairs in one private SharedPreferences file, with a setter and
 * getter per key. One editor, created in the constructor, is shared by every setter and committed
 * after each single put, so every write is saved on its own and synchronously. Getters supply a
 * default when a key is absent: false, 0, -1 or "", except the sw_ toggles and isNewUser, which
 * default to true. Building an instance also starts Fabric with Crashlytics.
 */
package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.SharedPreferences;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

public class PrefManager {
    // Shared preferences file name
    public final String PREF_NAME = "AlarmMe_shared_preferences";


    /**
     * Static unlike the other keys, so it can be used without an instance.
     */
    public final static String CounterInterstitialAdsNewCounter = "CounterInterstitialAdsNew";


    /**
     * Each key string is read and written only by its own getter/setter pair below.
     */
    public final String SelectedTheme = "selectedTheme";
    public final String Flash_on = "flashON";
    public final String AutoLaunch = "autoLaunch";
    public final String ShowSeconds = "showSeconds";
    public final String TwentyfourHour = "twentyfourHour";
    public final String Color = "color";
    public final String Cities = "cities";

    public final String SelectedHour = "selectedHour";
    public final String SelectedMinutes = "selectedMinutes";


    /**
     * Toggle keys; their getters return true until a value is stored.
     */
    public final String sw_leveler = "sw_leveler";
    public final String sw_latlng = "sw_latlng";
    public final String sw_angle = "sw_angle";
    public final String sw_location = "sw_location";
    public final String sw_emf = "sw_emf";

    public final String isNewUser = "isNewUser";
    public final String famousPlaceList = "famousPlaceList";


    // Shared Preferences
    SharedPreferences pref;

    // Editor for Shared preferences
    SharedPreferences.Editor editor;

    // Context
    Context _context;

    // Shared pref mode
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    /**
     * The lint warning is suppressed because the editor is kept for reuse instead of being
     * committed right away.
     */
    @SuppressLint("CommitPrefEdits")
    public PrefManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Shared by all setters; since each commits at once, no half-written change is left in it
        // between calls.
        editor = pref.edit();
        // Each new PrefManager also initializes Fabric with Crashlytics, so constructing one has
        // that side effect.
        Fabric.with(context, new Crashlytics());

    }


    public void setSelectedTheme(int theme) {
        editor.putInt(SelectedTheme, theme);
        // commit() writes synchronously on the calling thread and returns whether the write
        // succeeded, which is ignored here.
        editor.commit();
    }

    public int getSelectedTheme() {
        // Returns 0 when no theme has been stored.
        return pref.getInt(SelectedTheme, 0);
    }


    public void setFlashStatus(boolean on) {

        editor.putBoolean(Flash_on, on);
        editor.commit();
    }

    public boolean FlashStatusOn() {
        return pref.getBoolean(Flash_on, false);
    }

    public void setAutoLaunch(boolean yes) {

        editor.putBoolean(AutoLaunch, yes);
        editor.commit();
    }

    public boolean getAutoLaunchStatus() {
        return pref.getBoolean(AutoLaunch, false);
    }


    public void setShowSeconds(boolean yes) {

        editor.putBoolean(ShowSeconds, yes);
        editor.commit();
    }

    public boolean getShowSecondsStatus() {
        return pref.getBoolean(ShowSeconds, false);
    }


    public void setTwentyfourHour(boolean yes) {

        editor.putBoolean(TwentyfourHour, yes);
        editor.commit();
    }

    public boolean getTwentyfourHourStatus() {
        return pref.getBoolean(TwentyfourHour, false);
    }

    public void setSelectedColor(String color) {

        editor.putString(Color, color);
        editor.commit();
    }

    public String getSelectedColor() {
        // Returns "" when no color has been stored.
        return pref.getString(Color, "");
    }


    public void setSelectedHour(int hour) {

        editor.putInt(SelectedHour, hour);
        editor.commit();
    }

    public int getSelectedHour() {
        // Returns -1 when never stored, a value callers can tell apart from a stored 0.
        return pref.getInt(SelectedHour, -1);
    }


    public void setSelectedMinutes(int minutes) {

        editor.putInt(SelectedMinutes, minutes);
        editor.commit();
    }

    public int getSelectedMinutes() {
        return pref.getInt(SelectedMinutes, -1);
    }


    /**
     * The same name is overloaded: with a boolean it stores the toggle, without arguments it reads
     * it.
     */
    public void ShowLeveler(boolean on) {
        editor.putBoolean(sw_leveler, on);
        editor.commit();
    }

    public boolean ShowLeveler() {
        return pref.getBoolean(sw_leveler, true);
    }


    public void ShowLatLng(boolean on) {
        editor.putBoolean(sw_latlng, on);
        editor.commit();
    }

    public boolean ShowLatLng() {
        return pref.getBoolean(sw_latlng, true);
    }


    public void ShowAngles(boolean on) {
        editor.putBoolean(sw_angle, on);
        editor.commit();
    }

    public boolean ShowAngles() {
        return pref.getBoolean(sw_angle, true);
    }


    public void ShowLocation(boolean on) {
        editor.putBoolean(sw_location, on);
        editor.commit();
    }

    public boolean ShowLocation() {
        return pref.getBoolean(sw_location, true);
    }


    public void ShowEmf(boolean on) {
        editor.putBoolean(sw_emf, on);
        editor.commit();
    }

    public boolean ShowEmf() {
        return pref.getBoolean(sw_emf, true);
    }


    /**
     * The key field and the method share a name; the field is the key string used inside.
     */
    public void isNewUser(boolean on) {
        editor.putBoolean(isNewUser, on);
        editor.commit();
    }

    public boolean isNewUser() {
        // Returns true until false has been stored, so a fresh install counts as new.
        return pref.getBoolean(isNewUser, true);
    }


    public int GetCounterInterstitialAdsCounter() {
        // Returns 0 until a count is stored; the setter overwrites rather than adds.
        return pref.getInt(CounterInterstitialAdsNewCounter, 0);
    }

    public void setCounterInterstitialAdsCounter(int CounterInterstitialAdsCounter) {
        editor.putInt(CounterInterstitialAdsNewCounter, CounterInterstitialAdsCounter);
        editor.commit();
    }

    /**
     * Stored as one string; any list format inside it is set by the callers.
     */
    public void setCities(String cities) {
        editor.putString(Cities, cities);
        editor.commit();
    }

    public String getCities() {
        return pref.getString(Cities, "");
    }


    public void setFamousPlaceList(String famousPlaceList) {
        // The parameter shadows the key field, so this.famousPlaceList is needed to pick the key
        // and not the value.
        editor.putString(this.famousPlaceList, famousPlaceList);
        editor.commit();
    }

    public String getFamousPlaceList() {
        return pref.getString(this.famousPlaceList, "");
    }

}
