package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps' Marker (com.google.android.gms:play-services-maps, not served by any
 * registry here): a marker on a map that draws nothing.
 */
public final class Marker {

    public void showInfoWindow() {
    }
}
