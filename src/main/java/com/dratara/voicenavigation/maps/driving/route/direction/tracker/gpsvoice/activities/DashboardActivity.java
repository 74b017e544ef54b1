/*
 * Acts as a hub screen that opens four other screens from image tiles and carries ads. On creation
 * it shows an interstitial if one is already loaded, routes every tile click through one shared
 * listener, and loads a banner. The options menu hands the more-apps, rate and share actions to
 * ReUsableMethods. Going back shows a loaded interstitial again, and destroying the activity
 * resets the interstitial counter stored in PrefManager to 0.
 */
package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.R;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.SharedPreferences.PrefManager;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.classes.InterstitialAdLoader;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.classes.ReUsableMethods;

import io.fabric.sdk.android.Fabric;

public class DashboardActivity extends AppCompatActivity implements View.OnClickListener {


    ImageView actionRouteFind, actionWorldWonders, actionFavouritePlaces,
            actionStreetView;
    GpsRouteFindDashBoard.Callbacks callbacks;
    InterstitialAdLoader interstitialAdLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_dashboard);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        // Created in onCreate, so the instance onBackPressed uses is set for as long as the
        // activity lives. This screen only shows an ad that is already loaded; it never asks the
        // loader to load one.
        interstitialAdLoader = new InterstitialAdLoader(DashboardActivity.this);
        interstitialAdLoader.showInterstitialIfLoaded();

        // All four tiles share this activity as their listener, and onClick tells them apart by
        // view id.
        actionRouteFind = findViewById(R.id.actionRouteFind);
        actionWorldWonders = findViewById(R.id.actionWorldWonders);
        actionFavouritePlaces = findViewById(R.id.actionFavouritePlaces);
        actionStreetView = findViewById(R.id.actionStreetView);
        actionRouteFind.setOnClickListener(this);
        actionWorldWonders.setOnClickListener(this);
        actionFavouritePlaces.setOnClickListener(this);
        actionStreetView.setOnClickListener(this);

        // The banner is requested again with a default request each time the activity is created.
        AdView bannerAd = findViewById(R.id.bannerAd);
        AdRequest bannerAdRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(bannerAdRequest);

    }
    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View v) {
        // Each known id starts its screen with an explicit Intent; a view id with no case does
        // nothing.
        switch (v.getId()) {

            case R.id.actionFavouritePlaces:
                startActivity(new Intent(DashboardActivity.this, FavouritesPlacesActivity.class));
                break;
            case R.id.actionRouteFind:
                startActivity(new Intent(DashboardActivity.this, GpsRouteFindDashBoard.class));
                break;

            case R.id.actionStreetView:
                startActivity(new Intent(DashboardActivity.this, StreetViewActivity.class));
                break;

            case R.id.actionWorldWonders:
                startActivity(new Intent(DashboardActivity.this, WorldWondersActivity.class));
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resetting the counter to 0 here makes the count stored in PrefManager start again from
        // zero for the next dashboard session.
        new PrefManager(DashboardActivity.this).setCounterInterstitialAdsCounter(0);

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first and finishes the screen, and then an interstitial is
        // shown if one is already loaded.
        super.onBackPressed();
        interstitialAdLoader.showInterstitialIfLoaded();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.pop_up_menu_resource, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for the three app-level items handled here; any other item goes to the
        // superclass, and its result is returned.
        boolean handled = false;
        switch (item.getItemId()) {
            case R.id.more_apps:
                handled = true;
                new ReUsableMethods(DashboardActivity.this).MoreApps();
                break;
            case R.id.rate_us:
                handled = true;
                new ReUsableMethods(DashboardActivity.this).RateUs();
                break;
            case R.id.share_app:
                handled = true;
                new ReUsableMethods(DashboardActivity.this).ShareAppLink();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;

    }
}
