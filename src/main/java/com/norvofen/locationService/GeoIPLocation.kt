/*
 * Keeps the device's IP-based geolocation in memory and in a private SharedPreferences file,
 * fetching it from a REST endpoint at most once per 24 hours. The companion's initialize must run
 * before instance is read. init then loads any cached JSON and calls refresh, which checks the
 * reset flag and the last-fetch timestamp before starting a fetch on TasksExecutor. A successful
 * fetch that differs from the held response posts a LOCATION_CHANGED bus event and notifies weakly
 * held listeners, then stores the new JSON with a fresh timestamp. The same preferences also hold
 * a subscription flag, and helpers build topic strings from a city, region or country.
 */
package com.norvofen.locationService

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken
import com.norvofen.eventbus.BusProvider
import com.norvofen.eventbus.EventType
import com.norvofen.eventbus.MiniAppEvent
import com.norvofen.executors.TasksExecutor
import com.norvofen.logging.Logger
import com.norvofen.rest.RestApiClient
import com.norvofen.util.GsonFactory
import com.norvofen.util.toTask
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * The constructor is private, so instances come only from the companion. Every method shares pref
 * and the in-memory geolocationResponse, and these methods are what keep the two in step.
 */
class GeoIPLocation private constructor(val context: Context) {
    private val pref: SharedPreferences = context.getSharedPreferences("location-preference", Context.MODE_PRIVATE)
    /**
     * Last known response. It stays null until init reads a cache or a fetch succeeds, and
     * resetLocation sets it back to null.
     */
    private var geolocationResponse: IPGeolocationResponse? = null
    /**
     * Listeners are held weakly, so registering does not keep them alive. Cleared references stay
     * in the list and are skipped by a null check when notifying.
     */
    private var listeners: MutableList<WeakReference<GeoIPLocationListener>> = ArrayList()


    fun init() {
        val response = pref.getString(GEOIP_RESPONSE, "") ?: ""
        // A missing or blank stored value, as written by resetLocation, leaves the in-memory
        // response unchanged.
        if (!TextUtils.isEmpty(response)) {
            val type = object : TypeToken<IPGeolocationResponse>() {}.type
            geolocationResponse = GsonFactory.Gson.fromJson(response, type)
        }
        // Refresh runs even after a cache loads, so a stale cache still triggers a background
        // fetch.
        refresh()

    }

    fun addListener(listener: GeoIPLocationListener) {
        listeners.add(WeakReference(listener))
    }

    fun removeListener(listener: GeoIPLocationListener) {
        // Scans from the end and removes only the last matching entry, so a listener added twice
        // needs two calls.
        var i = listeners.size - 1
        while (i >= 0) {
            if (listener == listeners[i].get()) {
                listeners.removeAt(i)
                return
            }
            i--
        }
    }

    /**
     * Returns an already completed false task when the daily reset flag is off or the last fetch
     * was within 24 hours. Otherwise the fetch starts on TasksExecutor.
     */
    fun refresh(): Task<Boolean> {
        if (!shouldResetInADay()) {
            return Tasks.forResult(false)
        }
        val lastFetchTimestamp = pref.getLong(GEOIP_LAST_FETCH_TIMESTAMP, 0)
        val elpsedSinceLastFetch = System.currentTimeMillis() - lastFetchTimestamp
        // Example: after resetLocation the stored timestamp is 0, so the elapsed time is far above
        // 86,400,000 ms and a fetch starts. A fetch two hours ago gives 7,200,000 ms, so no fetch
        // starts.
        return if (elpsedSinceLastFetch > TimeUnit.DAYS.toMillis(1)) {
            Logger.d(TAG, "loading geolocation")
            val task = Tasks.call(TasksExecutor.executor, Callable {
                        try {
                            fetchDeviceGeoIP()
                            true
                        } catch (t: Throwable) {
                            false
                        }
                    })
            task
        } else {
            Logger.d(TAG, "No need to freresh")
            Tasks.forResult(false)
        }
    }

    private fun fetchDeviceGeoIP(): Task<IPGeolocationResponse> {
        val headers: MutableMap<String, String> = HashMap()
        headers["authKey"] = "YOUR_AUTH_KEY"
        val query: Map<String, String> = emptyMap()
        // The base URL comes from the geoip.url system property with /ipgeo appended when that
        // property is set, and from IP_LOCATION_API otherwise.
        var task: Task<IPGeolocationResponse> = RestApiClient.instance
                .getRequest<IPGeolocationResponse>(
                        System.getProperty("geoip.url")?.let { "$it/ipgeo" } ?: IP_LOCATION_API,
                        headers,
                        query
                )
                .toTask()
        task = task.continueWith { completedTask ->
            if (!completedTask.isSuccessful) {
                val e = completedTask.exception
                throw IOException("Unable to fetch IP Location. Status Code =" + e?.message)
            }
            val geolocationResponse = completedTask.result
            // The bus event is posted once per change, whatever the number of listeners.
            if (geolocationResponse != this.geolocationResponse) {
                BusProvider.postOnUI(MiniAppEvent(EventType.LOCATION_CHANGED, geolocationResponse))
                for (listenerRef in listeners) {
                    val listener = listenerRef.get()
                    // Listeners receive the held value as old, which is null on a first fetch with
                    // no cache.
                    listener?.onLocationChanged(this.geolocationResponse, geolocationResponse)
                }
            }
            // The assignment comes only after notifying, so the listeners above still see the
            // previous value as old.
            this.geolocationResponse = geolocationResponse
            val json = GsonFactory.Gson.toJson(geolocationResponse)
            // Saving also stamps the current time, which restarts the 24-hour wait in refresh.
            saveGeoLocationResponse(json)
            geolocationResponse
        }
        return task
    }

    /**
     * Returns whatever is held now. Any fetch started here finishes in the background, so its
     * result appears only on a later call.
     */
    fun getDeviceGeoLocation(): IPGeolocationResponse? {
        if (geolocationResponse == null) {
            init()
        } else {
            refresh()
        }
        return geolocationResponse
    }

    fun registerUserLocationProperty(region: String) {
        try {
            val analytics = FirebaseAnalytics.getInstance(context)
            // An empty region is reported as no_region. Analytics failures are recorded to
            // Crashlytics rather than thrown.
            if (!TextUtils.isEmpty(region)) {
                analytics.setUserProperty("user_region", region)
            } else {
                analytics.setUserProperty("user_region", "no_region")
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun isSubscriptionActive(): Boolean {
        return pref.getBoolean(GEOIP_SUBSCRIPTION_ACTIVE, false)
    }

    /**
     * Collapses each run of whitespace into a single hyphen. Null gives an empty string.
     */
    private fun replaceSpace(city: String?): String {
        return if (city != null) {
            val pattern = Pattern.compile("\\s+")
            val matcher = pattern.matcher(city)
            matcher.replaceAll("-")
        } else {
            ""
        }
    }

    /**
     * Example: "New  York" gives "topic-geo-city-New-York", and null gives just the prefix.
     */
    fun resolveTopicForCity(city: String?): String {
        return TOPIC_GEO_CITY_PREFIX + replaceSpace(city)
    }

    fun resolveTopicForRegion(region: String?): String {
        return TOPIC_GEO_REGION_PREFIX + replaceSpace(region)
    }

    fun resolveTopicForCountry(country: String?): String {
        return TOPIC_GEO_COUNTRY_PREFIX + replaceSpace(country)
    }

    fun initSubscription() {
        // Nothing in this class clears this flag once it is set.
        pref.edit().putBoolean(GEOIP_SUBSCRIPTION_ACTIVE, true).apply()
    }

    /**
     * When no response is held, the field update is skipped and null is passed as the cached JSON.
     * The timestamp is still refreshed, which delays the next fetch by a day.
     */
    fun saveCity(city: String?) {
        geolocationResponse?.city = city
        pref.edit().putString(GEOIP_RESPONSE, geolocationResponse?.let { GsonFactory.Gson.toJson(it) }).putLong(GEOIP_LAST_FETCH_TIMESTAMP, System.currentTimeMillis()).apply()
    }

    fun saveCountryCode(countryCode: String?) {
        // Uses the same write pattern as saveCity, so a null response also pushes back the next
        // fetch.
        geolocationResponse?.countryCode = countryCode
        pref.edit().putString(GEOIP_RESPONSE, geolocationResponse?.let { GsonFactory.Gson.toJson(it) }).putLong(GEOIP_LAST_FETCH_TIMESTAMP, System.currentTimeMillis()).apply()
    }

    fun saveContinentCode(continentCode: String?) {
        geolocationResponse?.continetCode = continentCode
        pref.edit().putString(GEOIP_RESPONSE, geolocationResponse?.let { GsonFactory.Gson.toJson(it) }).putLong(GEOIP_LAST_FETCH_TIMESTAMP, System.currentTimeMillis()).apply()
    }

    private fun saveGeoLocationResponse(response: String?) {
        pref.edit().putString(GEOIP_RESPONSE, response).putLong(GEOIP_LAST_FETCH_TIMESTAMP, System.currentTimeMillis()).apply()
    }

    /**
     * While this is false, refresh never fetches, whatever the timestamp says.
     */
    fun saveShouldResetInADay(shouldResetInADay: Boolean) {
        pref.edit().putBoolean(SHOULD_RESET_IN_A_DAY, shouldResetInADay).apply()
    }

    fun shouldResetInADay(): Boolean {
        // Defaults to true when the flag has never been saved.
        return pref.getBoolean(SHOULD_RESET_IN_A_DAY, true)
    }

    fun resetLocation() {
        // Zeroing the timestamp and turning the flag on make sure the refresh below starts a
        // fetch.
        pref.edit().putString(GEOIP_RESPONSE, "").putLong(GEOIP_LAST_FETCH_TIMESTAMP, 0).apply()
        saveShouldResetInADay(true)
        geolocationResponse = null
        refresh()
    }

    companion object {
        private const val TAG = "GeoIPLocation"
        private const val GEOIP_LAST_FETCH_TIMESTAMP = "GEO_IP_LAST_FETCH_TIMESTAMP"
        private const val GEOIP_RESPONSE = "GEO_IP_RESPONSE"
        private const val GEOIP_SUBSCRIPTION_ACTIVE = "GEOIP_SUBSCRIPTION_ACTIVE"
        private const val SHOULD_RESET_IN_A_DAY = "SHOULD_RESET_IN_A_DAY"
        private const val TOPIC_GEO_CITY_PREFIX = "topic-geo-city-"
        private const val TOPIC_GEO_REGION_PREFIX = "topic-geo-region-"
        private const val TOPIC_GEO_COUNTRY_PREFIX = "topic-geo-country-"
        const val IP_LOCATION_API = "https://geo.lookup.example/"

        /**
         * This is lateinit, so reading it before initialize throws.
         */
        @JvmStatic
        @Volatile
        lateinit var instance: GeoIPLocation


        /**
         * Each call replaces the instance and drops its listeners and in-memory response, while
         * the stored preferences remain.
         */
        @JvmStatic
        fun initialize(context: Context) {
            init(context)
        }

        @JvmStatic
        private fun init(context: Context) {
            synchronized(this) {
                instance = GeoIPLocation(context)
            }
        }
    }
}
