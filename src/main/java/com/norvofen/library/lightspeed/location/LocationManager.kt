/*
 * Reads the device's stored IP geolocation from GeoIPLocation and converts it into Loc values.
 * getInstance lazily creates one shared instance, which keeps the application context. getLocation
 * may refresh the stored location and then read it once more. getSavedLocation only reads what is
 * already stored.
 */
package com.norvofen.library.lightspeed.location

import android.app.Application
import android.content.Context
import androidx.annotation.WorkerThread
import com.norvofen.library.lightspeed.Utils
import com.norvofen.library.lightspeed.json.GsonFactory.toJson
import com.norvofen.library.lightspeed.json.GsonFactory.toObject
import com.norvofen.locationService.GeoIPLocation
import com.norvofen.locationService.IPGeolocationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocationManager(val context: Context) {
    private var locationResponse: Loc? = null
    private val locationService: LocationService = LocationService(context)

    companion object {
        private var sInstance: LocationManager? = null

        @JvmStatic
        fun getInstance(
            context: Context? = null
        ): LocationManager {
            // The outer check skips the lock once the instance exists. The inner check stops two
            // threads that both saw null from each creating one.
            if (sInstance == null) {
                synchronized(LocationManager::class.java) {
                    if (sInstance == null) {
                        // Only the first call needs a context. Later calls may pass null.
                        if (context == null) throw IllegalArgumentException("Application context cannot be null when initialising LocationManager")
                        sInstance = LocationManager(context.applicationContext)
                    }
                }
            }
            return sInstance!!
        }
    }

    init {
        // Constructing the class directly with a non-Application context throws
        // IllegalArgumentException.
        require(context is Application) {
            ("Application context must be passed to location service")
        }
    }

    private fun <T> async(function: suspend () -> T): Job {
        return MainScope().launch() { withContext(Dispatchers.IO) { function() } }
    }

    private fun isDeviceOnline(): Boolean {
        return Utils.isDeviceOnline(context)
    }

    @WorkerThread
    @JvmOverloads
    fun getLocation(allowRefresh: Boolean = true): Loc? {
        var deviceGeoLocation: IPGeolocationResponse? = GeoIPLocation.instance.getDeviceGeoLocation()
        if (deviceGeoLocation != null) {
            return deviceGeoLocation.toLoc()
        } else {
            if (allowRefresh) {
                // Refresh once, then read the saved location again without refreshing
                try {
                    // Any exception from the refresh is swallowed, so the read below still runs.
                    GeoIPLocation.instance.refresh().result
                } catch (e: java.lang.Exception) {}
                // The recursion goes at most one level deep. With allowRefresh false, a missing
                // location returns null.
                return getLocation(false)
            }
            return null
        }
    }

    fun getSavedLocation(): Loc? {
        val deviceGeoLocation: IPGeolocationResponse? = GeoIPLocation.instance.getDeviceGeoLocation()
        return deviceGeoLocation?.toLoc()
    }
}

/**
 * Fields carry over only where their JSON names match Loc's.
 */
internal fun IPGeolocationResponse.toLoc() = toJson().toObject(Loc::class.java)
