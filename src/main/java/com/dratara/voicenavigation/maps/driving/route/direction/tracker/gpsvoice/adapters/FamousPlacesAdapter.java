/*
 * Shows a list of famous places, each row with a name and a drawable image taken from a
 * FamousPlacesDataObject. Tapping a row starts StreetViewActivity and passes the place's latitude
 * and longitude as the "lat" and "lon" extras. The adapter keeps the caller's list object itself,
 * so later changes to that list reach the screen once the adapter is notified.
 */
package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.adapters;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.DataObjects.FamousPlacesDataObject;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.R;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.activities.StreetViewActivity;

import java.util.ArrayList;
import java.util.List;

public class FamousPlacesAdapter extends RecyclerView.Adapter<FamousPlacesAdapter.ViewHolder> {
    List<FamousPlacesDataObject> list = new ArrayList<>();
    ItemListener itemListener;

    public interface ItemListener {
        void onItemAdded(int position);

        void onItemRemoved(int position);
    }


    public FamousPlacesAdapter(List<FamousPlacesDataObject> cityDataObjectList) {
        // The reference is stored as given and replaces the empty list from the field initializer.
        this.list = cityDataObjectList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.famous_place_item, parent, false);
        ViewHolder vh = new ViewHolder(itemView);
        return vh;

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.placeName.setText(list.get(position).getPlaceName());
        // getImageId must return a drawable resource id, and the resources are read through the
        // image view's context.
        holder.imgvPlace.setImageDrawable(holder.imgvPlace.getContext().getResources().getDrawable(list.get(position).getImageId()));

        holder.llFamousItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row's own context starts the activity, so the adapter does not need to keep
                // a context.
                Intent intent = new Intent(holder.placeName.getContext(), StreetViewActivity.class);
                intent.putExtra("lat",list.get(position).getLatitude());
                intent.putExtra("lon",list.get(position).getLongitude());
                holder.placeName.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // This evaluates to list.size() in every case, giving 0 for an empty list.
        return (list.size() > 0 ? list.size() : 0);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView placeName;
        LinearLayout llFamousItem;
        ImageView imgvPlace;
        public ViewHolder(View itemView) {
            super(itemView);

            placeName = itemView.findViewById(R.id.txtPlaceName);
            llFamousItem = itemView.findViewById(R.id.llFamousItem);
            imgvPlace = itemView.findViewById(R.id.imgvPlace);
        }
    }
}
