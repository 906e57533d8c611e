package com.google.android.gms.maps;

/**
 * Stand-in for Google Maps' GoogleMapOptions (com.google.android.gms:play-services-maps, not served
 * by any registry here).
 */
public final class GoogleMapOptions {

    public GoogleMapOptions liteMode(boolean enabled) {
        return this;
    }
}
