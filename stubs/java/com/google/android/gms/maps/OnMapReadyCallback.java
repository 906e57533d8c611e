package com.google.android.gms.maps;

/**
 * Stand-in for Google Maps' OnMapReadyCallback (com.google.android.gms:play-services-maps, not
 * served by any registry here).
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
