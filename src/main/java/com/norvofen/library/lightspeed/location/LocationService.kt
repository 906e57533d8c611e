package com.norvofen.library.lightspeed.location

import android.content.Context

/** The location source LocationManager keeps; the location itself is read from GeoIPLocation. */
internal class LocationService(private val context: Context)
