package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Stand-in for the old Places API's PlacePicker (com.google.android.gms:play-services-places,
 * served by no registry): the picker is PlacePickerActivity, which searches the place search of
 * the system property "places.url" (the stand-in backend's, answering from the data file) and
 * hands back the place tapped.
 */
public class PlacePicker {
    static final String NAME = "place_name";
    static final String LATITUDE = "place_latitude";
    static final String LONGITUDE = "place_longitude";

    public static Place getPlace(Context context, Intent data) {
        final String name = data.getStringExtra(NAME);
        final LatLng latLng = new LatLng(data.getDoubleExtra(LATITUDE, 0), data.getDoubleExtra(LONGITUDE, 0));
        return new Place() {
            @Override
            public CharSequence getName() {
                return name;
            }

            @Override
            public LatLng getLatLng() {
                return latLng;
            }
        };
    }

    public static class IntentBuilder {
        public IntentBuilder setLatLngBounds(LatLngBounds bounds) {
            return this;
        }

        public Intent build(Activity activity) throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            return new Intent(activity, PlacePickerActivity.class);
        }
    }
}
