package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps' BitmapDescriptor (com.google.android.gms:play-services-maps, not served
 * by any registry here).
 */
public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
