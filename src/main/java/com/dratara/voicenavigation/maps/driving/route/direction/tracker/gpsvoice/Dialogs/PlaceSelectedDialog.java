/*
 * Offers two actions on a selected place, delete and get directions, through a
 * DirectionsDeleteListener. Delete calls onDelete and leaves the dialog open, so the listener must
 * dismiss it. Get directions calls onDirections, then closes the dialog. With no listener set,
 * delete does nothing and directions just closes the dialog.
 */
package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.Dialogs;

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
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.interfaces.DirectionsDeleteListener;

public class PlaceSelectedDialog extends Dialog {

    DirectionsDeleteListener directionsDeleteListener;
    public PlaceSelectedDialog(@NonNull Context context) {
        super(context);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Layout must define btn_delete and btn_get_directions, or the lookups below return null
        // and the click setup throws.
        setContentView(R.layout.directions_delete_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView btnDelete = findViewById(R.id.btn_delete);
        TextView btnGetDirections = findViewById(R.id.btn_get_directions);
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (directionsDeleteListener != null)
                    directionsDeleteListener.onDelete();
            }
        });

        btnGetDirections.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (directionsDeleteListener != null)
                    directionsDeleteListener.onDirections();
                dismiss();
            }
        });

    }

    /**
     * Read at click time, so it may be set after show.
     */
    public void setDirectionsDeleteListener(DirectionsDeleteListener directionsDeleteListener) {
        this.directionsDeleteListener = directionsDeleteListener;
    }
}
