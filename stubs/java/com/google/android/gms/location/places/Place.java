package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for the old Places API's Place (com.google.android.gms:play-services-places, served by
 * no registry): a place the picker stand-in chose, with its name and position.
 */
public interface Place {
    CharSequence getName();

    LatLng getLatLng();
}
