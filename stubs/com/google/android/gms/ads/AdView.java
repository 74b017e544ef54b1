// Stand-in for AdMob's banner AdView (ad service): an empty view that is never filled.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads nothing, unlike AdMob.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
