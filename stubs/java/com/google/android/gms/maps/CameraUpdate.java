package com.google.android.gms.maps;

/**
 * Stand-in for Google Maps' CameraUpdate (com.google.android.gms:play-services-maps, not served by
 * any registry here): a camera move that the stand-in map takes and draws nothing for.
 */
public final class CameraUpdate {
}
