/*
 * Callback for weakly held listeners, invoked when a fetched location differs.
 */
package com.norvofen.locationService

interface GeoIPLocationListener {
    fun onLocationChanged(oldLocation: IPGeolocationResponse?, newLocation: IPGeolocationResponse)
}
