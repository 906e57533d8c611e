package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps' LatLngBounds (com.google.android.gms:play-services-maps, not served by
 * any registry here).
 */
public final class LatLngBounds {

    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
