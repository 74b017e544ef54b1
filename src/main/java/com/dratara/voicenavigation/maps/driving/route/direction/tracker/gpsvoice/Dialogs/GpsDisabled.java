/*
 * Shows a dialog telling the user that GPS is off and passes their choice to a
 * GpsEnableRequestListener. Exit reports a cancel but leaves the dialog open. Enable reports OK,
 * then closes the dialog. The listener is optional, and both buttons check it for null before
 * using it.
 */
package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.R;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.interfaces.GpsEnableRequestListener;

public class GpsDisabled extends Dialog {

    GpsEnableRequestListener gpsEnableRequestListener;
    /**
     * Never assigned in this class, so it stays null.
     */
    Activity activity;
    Context context;

    public GpsDisabled(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.gps_disabled_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView exit = findViewById(R.id.exit);
        TextView enableGps = findViewById(R.id.enableGps);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Does not dismiss, so the listener decides whether to close the dialog or the
               // screen.
               if (gpsEnableRequestListener != null) gpsEnableRequestListener.onGpsEnabledRequestCanceled();
            }
        });

        enableGps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the dialog is still showing while the
                // listener runs.
                if (gpsEnableRequestListener != null) gpsEnableRequestListener.onGpsEnableRequestOk();
                dismiss();
            }
        });

    }

    public void setGpsEnableRequestListener(GpsEnableRequestListener gpsEnableRequestListener) {
        this.gpsEnableRequestListener = gpsEnableRequestListener;
    }
}
