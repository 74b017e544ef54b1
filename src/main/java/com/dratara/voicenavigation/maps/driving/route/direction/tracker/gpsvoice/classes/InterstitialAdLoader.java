/*
 * Loads and shows a full-screen interstitial ad from the Google Mobile Ads SDK for the given
 * context. LoadInterstitialAds builds and requests the ad. A callback set through
 * setInterstitialAdLoaderCallback hears when the load finishes, and showInterstitialIfLoaded shows
 * the ad only once loading is done. The callback must be set before the load completes, or it is
 * not notified.
 */
package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.classes;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.R;

public class InterstitialAdLoader {

    Context context;
    InterstitialAd mInterstitialAd;
    InterstitialAdLoaderCallback interstitialAdLoaderCallback;

    public InterstitialAdLoader(Context c) {
        context = c;
    }

    /**
     * Each call replaces the held ad with a new one, so only the latest request can be shown. The
     * ad unit id comes from the interstitial_ad_id string resource.
     */
    public InterstitialAd LoadInterstitialAds() {
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getResources().getString(R.string.interstitial_ad_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("adsfail","no");
                if (interstitialAdLoaderCallback != null)
                    interstitialAdLoaderCallback.onInterstitialAdLoaded(mInterstitialAd);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.d("adsfail","yes");
            }
        });

        return mInterstitialAd;
    }

    public void setInterstitialAdLoaderCallback(InterstitialAdLoaderCallback interstitialAdLoaderCallback) {
        this.interstitialAdLoaderCallback = interstitialAdLoaderCallback;
    }

    public void showInterstitialIfLoaded() {
        // The ad stays null until LoadInterstitialAds has run, so calling this first does nothing.
        if (mInterstitialAd != null) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
    }


    public interface InterstitialAdLoaderCallback {
        void onInterstitialAdLoaded(InterstitialAd interstitialAd);
    }
}
