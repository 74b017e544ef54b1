/*
 * Shows a confirmation dialog that asks about removing the given place and reports the user's
 * answer through a listener. The constructor stores the place name and Context, and onCreate
 * builds the views. Pressing No closes the dialog. Pressing Yes only calls the listener, so
 * closing the dialog after a Yes is the listener's job.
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
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.interfaces.DeleteFromFavouritesListener;

public class DeleteFromFavourites extends Dialog {

    DeleteFromFavouritesListener deleteFromFavouritesListener;
    String placeName;
    /**
     * Used to read the formatted prompt string from resources.
     */
    Context c;
    public DeleteFromFavourites(@NonNull Context context, String placename) {
        super(context);
        this.placeName=placename;
        c=context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.add_to_favourites_dialog);
        // A transparent window background lets the layout's own background shape show without the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView txtPlaceName = findViewById(R.id.txtPlaceName);
        // Inserts placeName as the format argument of the string resource.
        txtPlaceName.setText(c.getResources().getString(R.string.addtoFavouritesBrief, placeName));
        TextView btnNo = findViewById(R.id.btn_no);
        TextView btnYes = findViewById(R.id.btn_yes);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no listener was set, Yes does nothing and the dialog stays open.
                if (deleteFromFavouritesListener != null)
                    deleteFromFavouritesListener.onDeleteFromFavourites();
            }
        });

    }


    /**
     * Can be called before or after show, since the listener is only read when Yes is clicked.
     */
    public void setDeleteFromFavouritesListener(DeleteFromFavouritesListener deleteFromFavouritesListener) {
        this.deleteFromFavouritesListener = deleteFromFavouritesListener;
    }
}
