/*
 * Fills a RecyclerView with one card per place category, taking each card's icon and label from
 * the parallel arrays of CategoriesNameAndIcon at the row's position. Tapping a card passes that
 * label to searchForNearby, which opens a map search in the Google Maps app through the context
 * given to the constructor. The item count comes from the icon array, while the labels are read
 * from the name array at the same index, so both arrays must stay the same length.
 */
package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.R;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.classes.CategoriesNameAndIcon;

import io.fabric.sdk.android.Fabric;

public class CategoryLoaderAdapter extends RecyclerView.Adapter<CategoryLoaderAdapter.ViewHolder> {

    boolean isHorizontalList;
    Context context;

    public CategoryLoaderAdapter(boolean isHorizontalList, Context context) {
        this.isHorizontalList = isHorizontalList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This runs each time a view holder is created, not once per adapter.
        Fabric.with(context, new Crashlytics());
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_item, parent, false);
        ViewHolder vh = new ViewHolder(itemView);
        return vh;

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A fresh CategoriesNameAndIcon is built for each lookup; position 0 gives the airport
        // icon here and the "Airport" label below.
        holder.ivLauncher.setImageResource(new CategoriesNameAndIcon().category_icon_ids[position]);
        holder.tvMessage.setText(new CategoriesNameAndIcon().category_name_ids[position]);
        // A TextView only runs marquee scrolling while it is selected, so this lets a long label
        // scroll if the item layout asks for marquee.
        holder.tvMessage.setSelected(true);

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchForNearby(new CategoriesNameAndIcon().category_name_ids[position]);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The array holds 27 icons, so the list shows 27 rows.
        return new CategoriesNameAndIcon().category_icon_ids.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivLauncher;
        public TextView tvMessage;
        public CardView cardView;

        public ViewHolder(View v) {
            super(v);
            ivLauncher = v.findViewById(R.id.ivLauncher);
            tvMessage = v.findViewById(R.id.tvMessage);
            cardView = v.findViewById(R.id.cv_enterain_yourself);
        }
    }

    /**
     * Builds a geo URI with 0,0 coordinates and the category as query text, for example
     * "geo:0,0?q=Bank". Because the intent is limited to the Maps package, startActivity throws
     * ActivityNotFoundException when that app is absent instead of offering another handler.
     */
    public void searchForNearby(String category) {
        // Create a Uri from an intent string. Use the result to create an Intent.
        Uri gmmIntentUri = Uri.parse("geo:0,0?q="+category);

        // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Make the Intent explicit by setting the Google Maps package
        mapIntent.setPackage("com.google.android.apps.maps");
        context.startActivity(mapIntent);    // Attempt to start an activity that can handle the Intent
    }
}
