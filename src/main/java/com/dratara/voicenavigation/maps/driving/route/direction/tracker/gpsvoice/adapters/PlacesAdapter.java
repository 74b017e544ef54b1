/*
 * Lists saved places by their known name and offers actions on each row. Tapping the row starts
 * Google Maps turn-by-turn navigation to the place's real name. The row's menu icon opens a popup
 * that can delete the place after a confirmation dialog or share its coordinates. Deleting removes
 * the entry from the static FavouritesPlacesActivity.cities list and refreshes the whole adapter,
 * so the row disappears only when list is that same object. newInstanceOfAdapter swaps in a
 * different list.
 */
package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.adapters;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.DataObjects.CitiesObject;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.Dialogs.DeleteFromFavourites;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.R;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.activities.FavouritesPlacesActivity;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.classes.ReUsableMethods;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.interfaces.DeleteFromFavouritesListener;

import java.util.ArrayList;
import java.util.List;

public class PlacesAdapter extends RecyclerView.Adapter<PlacesAdapter.ViewHolder> {
    List<CitiesObject> list = new ArrayList<>();
    ItemListener itemListener;


    public interface ItemListener{
        void onItemAdded(int position);
        void onItemRemoved(int position);
    }


    public PlacesAdapter(List<CitiesObject> cityDataObjectList){
        this.list = cityDataObjectList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.city_row, parent, false);
        ViewHolder vh = new ViewHolder(itemView);
        return vh;

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The known name is shown on the row, while the real name is used for navigation below.
        holder.txtCity.setText(list.get(position).getKnownName());

        holder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Uri.encode escapes spaces and reserved characters in the name, so "New York"
                // becomes "New%20York" and the query is not cut short.
                Uri gmmIntentUri = Uri.parse("google.navigation:q="+Uri.encode(list.get(position).getRealName()));
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                // Because of setPackage, this throws ActivityNotFoundException if Google Maps is
                // not installed.
                holder.txtCity.getContext().startActivity(mapIntent);
            }
        });

        holder.imgvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(holder.imgvMenu.getContext(), holder.imgvMenu);
                popup.inflate(R.menu.favourite_place_menu);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.actionDelete:
                                // The dialog shows this row's known name, and nothing is removed
                                // until the listener below fires.
                                final DeleteFromFavourites deleteFromFavourites = new DeleteFromFavourites(holder.imgvMenu.getContext(),list.get(position).getKnownName());
                                deleteFromFavourites.setDeleteFromFavouritesListener(new DeleteFromFavouritesListener() {
                                    @Override
                                    public void onDeleteFromFavourites() {
                                        // This removes by the position captured when the row was
                                        // bound, then dismisses the dialog. It redraws every row,
                                        // because notifyDataSetChanged is used rather than a
                                        // per-item notice.
                                        FavouritesPlacesActivity.cities.remove(position);
                                        deleteFromFavourites.dismiss();
                                        notifyDataSetChanged();
                                    }
                                });
                                deleteFromFavourites.show();
                                break;

                            case R.id.actionShare:
                                // Passes the stored latitude and longitude to ReUsableMethods,
                                // which builds the share with this row's context.
                                new ReUsableMethods(holder.imgvMenu.getContext()).shareLocation(list.get(position).getLatitude(),list.get(position).getLongitude());
                                break;
                        }
                        // Returning false leaves the menu click unmarked as handled.
                        return false;
                    }
                });

                popup.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return (list.size() > 0 ? list.size() : 0);
    }

    public void newInstanceOfAdapter(List<CitiesObject> objects)
    {
        // Clearing empties the old list in place, so any other holder of that object sees it
        // emptied too. If the argument is the list the adapter already holds, it is cleared and
        // the adapter keeps the empty result.
        list.clear();
        this.list = objects;
        // Rebinds every visible row against the new list.
        notifyDataSetChanged();
    }

    public void setItemListener(ItemListener itemListener){
        this.itemListener = itemListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtCity,txtTime;
        LinearLayout ll_root;
        ImageView imgvMenu;
        public ViewHolder(View itemView) {
            super(itemView);

            txtCity = itemView.findViewById(R.id.txtCity);
            txtTime = itemView.findViewById(R.id.txtTime);
            ll_root = itemView.findViewById(R.id.ll_root);
            imgvMenu = itemView.findViewById(R.id.imgvMenu);
        }
    }
}
