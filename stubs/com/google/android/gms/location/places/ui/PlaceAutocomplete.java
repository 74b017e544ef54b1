// Stand-in for the Places autocomplete screen (Play services host): asks whatever answers its action for a place.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;

public class PlaceAutocomplete {
    public static final String ACTION_AUTOCOMPLETE = "com.google.android.gms.location.places.ui.AUTOCOMPLETE";
    public static final String EXTRA_MODE = "com.google.android.gms.location.places.ui.MODE";
    public static final String EXTRA_STATUS_MESSAGE = "com.google.android.gms.location.places.ui.STATUS_MESSAGE";
    public static final int MODE_FULLSCREEN = 1;
    public static final int MODE_OVERLAY = 2;
    public static final int RESULT_ERROR = 2;

    public static Place getPlace(Context context, Intent data) {
        return Place.fromIntent(data);
    }

    public static Status getStatus(Context context, Intent data) {
        return new Status(data.getStringExtra(EXTRA_STATUS_MESSAGE));
    }

    public static class IntentBuilder {
        int mode;

        public IntentBuilder(int mode) {
            this.mode = mode;
        }

        /**
         * Never throws, unlike Play services; ignores the activity and only names the action and
         * mode for whatever app answers it.
         */
        public Intent build(Activity activity) throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            return new Intent(ACTION_AUTOCOMPLETE).putExtra(EXTRA_MODE, mode);
        }
    }
}
