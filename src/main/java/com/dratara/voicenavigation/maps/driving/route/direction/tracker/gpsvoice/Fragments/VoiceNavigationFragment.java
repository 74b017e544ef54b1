/*
 * Home menu fragment: inflates nine tappable rows, routes every tap through one onClick that
 * switches on the view id, and either opens an activity or calls a ReUsableMethods helper. The
 * host activity must implement OnFragmentInteractionListener, which is checked in onAttach and
 * held until onDetach so that onButtonPressed can forward a Uri only while attached.
 */
package com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.Fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.R;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.activities.FavouritesPlacesActivity;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.activities.MyLocationActivity;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.activities.VoiceRecognizerActivity;
import com.dratara.voicenavigation.maps.driving.route.direction.tracker.gpsvoice.classes.ReUsableMethods;

public class VoiceNavigationFragment extends Fragment implements View.OnClickListener {


    /**
     * Row views are looked up once in onCreateView; all nine are used only as click targets.
     */
    LinearLayout drivingRoute, shortestRoute, myLocation, favouritePlaces;
    LinearLayout shareLocation, compass, moreApps, share, like;

    /**
     * Non-null only between onAttach and onDetach.
     */
    private OnFragmentInteractionListener mListener;

    public VoiceNavigationFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_voice_navigation, container, false);
        drivingRoute = v.findViewById(R.id.llDrivingRoute);
        shortestRoute = v.findViewById(R.id.llShortestRoute);
        myLocation = v.findViewById(R.id.llMyLocation);
        favouritePlaces = v.findViewById(R.id.llFavouritePlaces);
        shareLocation = v.findViewById(R.id.llShareLocation);
        compass = v.findViewById(R.id.llCompass);
        moreApps = v.findViewById(R.id.llMoreApps);
        share = v.findViewById(R.id.llShare);
        like = v.findViewById(R.id.llLike);

        // All rows share this fragment as their listener, so which row was tapped is decided in
        // onClick by id.
        drivingRoute.setOnClickListener(this);
        shortestRoute.setOnClickListener(this);
        myLocation.setOnClickListener(this);
        favouritePlaces.setOnClickListener(this);
        shareLocation.setOnClickListener(this);
        compass.setOnClickListener(this);
        moreApps.setOnClickListener(this);
        share.setOnClickListener(this);
        like.setOnClickListener(this);
        return v;
    }

    /**
     * Forwards the Uri only while attached; after onDetach the call does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosting this fragment in an activity that lacks the interface fails at attach time with
        // a RuntimeException naming that context.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps onButtonPressed from reaching an activity that no longer
        // hosts this fragment.
        mListener = null;
    }

    @Override
    public void onClick(View v) {
        // An id matching no case falls through the switch and does nothing.
        switch (v.getId()) {


            case R.id.llDrivingRoute: {
                startActivity(new Intent(getContext(), VoiceRecognizerActivity.class));
            }
            break;

            // Opens the same activity as the driving-route row, with no extra data, so both rows
            // behave identically.
            case R.id.llShortestRoute: {
                startActivity(new Intent(getContext(), VoiceRecognizerActivity.class));
            }
            break;
            case R.id.llMyLocation: {
                startActivity(new Intent(getContext(), MyLocationActivity.class));
            }
            break;
            case R.id.llFavouritePlaces: {
                startActivity(new Intent(getContext(), FavouritesPlacesActivity.class));
            }
            break;
            // Opens the same screen as the my-location row.
            case R.id.llShareLocation: {
                startActivity(new Intent(getContext(), MyLocationActivity.class));
            }
            break;
            // The last four rows build a fresh ReUsableMethods around the host activity on each
            // tap rather than keeping one.
            case R.id.llCompass:
                new ReUsableMethods(getActivity()).RateCompass();
                break;
            case R.id.llMoreApps:
                new ReUsableMethods(getActivity()).MoreApps();
                break;
            case R.id.llShare:
                new ReUsableMethods(getActivity()).ShareAppLink();
                break;
            case R.id.llLike:
                new ReUsableMethods(getActivity()).RateUs();
                break;
        }
    }

    /**
     * Implemented by the host activity; checked for in onAttach.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
