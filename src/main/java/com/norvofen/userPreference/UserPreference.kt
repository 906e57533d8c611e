/*
 * Keeps one user's preference values as a map of key to PreferenceDTO, held in memory in
 * prefDataMap and stored as JSON in SharedPreferences under a per-domain, per-user group key, and
 * keeps it in step with a server through UserPreferenceClient. Reads load the stored JSON into
 * prefDataMap only while that map is empty. set and syncData run on IO coroutines under one mutex:
 * set writes the cache and then the server, raising needSync when the server call returns null,
 * while syncData applies the cache, pulls the server copy, pushes pending local values and saves
 * the merged result. initialize must run before instance is read.
 */
package com.norvofen.userPreference

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.eventbus.BusProvider
import com.norvofen.eventbus.EventType
import com.norvofen.eventbus.MiniAppEvent
import com.norvofen.hamroWebServer.util.HWSMiniAppUtils
import com.norvofen.sociallayer.library.util.LogUtils
import com.norvofen.subscription.SubscriptionManager
import com.norvofen.util.GsonFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class UserPreference {
    val context: Context
    /**
     * The SupervisorJob keeps one failed launch from cancelling the other coroutines started from
     * this scope.
     */
    val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * This is the SharedPreferences file named by TAG; it holds the JSON of every group key and
     * the needSync flag.
     */
    private val pref: SharedPreferences
    /**
     * Only set and syncData take this lock, so their read-modify-write steps on prefDataMap and
     * the cache never interleave.
     */
    private val mutex = Mutex()
    /**
     * An empty map means "not loaded" to getAllFromCache; once it is filled, that one map serves
     * every pageDomain.
     */
    var prefDataMap: MutableMap<String, PreferenceDTO> = mutableMapOf()

    // Stored per preference group of the home page domain
    var needSync: Boolean
        get() = pref.getBoolean(
            getAppPreferenceGroupKey(HWSMiniAppUtils.HOME_PAGE_DOMAIN) + "-" + APP_PREFERENCE_NEED_SYNC,
            false
        )
        set(value) {
            // With domain "home" and user "u1" this key would be
            // "home::norvofen-app::u1-need_sync", so the flag is kept per user but always under
            // the home page domain.
            pref.edit().putBoolean(
                getAppPreferenceGroupKey(HWSMiniAppUtils.HOME_PAGE_DOMAIN) + "-" + APP_PREFERENCE_NEED_SYNC,
                value
            ).apply()
        }

    /**
     * This wipes the whole file, including every group's JSON and the needSync flag.
     */
    private fun clearLocal() {
        pref.edit().clear().apply()
    }

    /**
     * Both branches post the same APPLY_USER_PREFERENCE event carrying shouldRefresh; they differ
     * only in the dispatcher that runs the posting coroutine.
     */
    fun applyUserPreference(shouldRefresh: Boolean = false, shouldRunInBg: Boolean) {
        if (shouldRunInBg) {
            coroutineScope.launch(Dispatchers.IO) {
                BusProvider.postOnUI(MiniAppEvent(EventType.APPLY_USER_PREFERENCE, shouldRefresh))
            }
        } else {
            coroutineScope.launch(Dispatchers.Main) {
                BusProvider.postOnUI(MiniAppEvent(EventType.APPLY_USER_PREFERENCE, shouldRefresh))
            }
        }
    }

    /**
     * Only the in-memory map is dropped; the next getAllFromCache reloads it from
     * SharedPreferences.
     */
    fun clear() {
        prefDataMap = mutableMapOf()
    }

    // Converts the stored string value to the requested type; falls back to the default on failure
    inline fun <reified T> get(pageDomain: String, key: String, defaultValue: T): T {
        // The lookup below reads prefDataMap, so after the first load it returns whatever map is
        // already held, whatever pageDomain is passed.
        getAllFromCache(pageDomain)
        return runCatching {
            val preferenceDTO = prefDataMap[key] ?: return defaultValue
            when (T::class) {
                Int::class -> preferenceDTO.stringData!!.toDouble().toInt()
                String::class -> preferenceDTO.stringData ?: defaultValue
                // This is true only for "true", in any letter case; null or any other text gives
                // false.
                Boolean::class -> preferenceDTO.stringData.toBoolean()
                else -> return defaultValue
            } as T
        }.getOrDefault(defaultValue)
    }

    fun getAllFromCache(pageDomain: String): MutableMap<String, PreferenceDTO> {
        if (prefDataMap.isEmpty()) {
            // A missing key reads as "{}", which parses to an empty map, so the next call tries
            // the load again.
            val cachePrefJson = pref.getString(getAppPreferenceGroupKey(pageDomain), "{}") ?: "{}"
            // If the JSON fails to parse, the current map is kept unchanged.
            prefDataMap = runCatching {
                GsonFactory.Gson.fromJson<Map<String, PreferenceDTO>>(
                    cachePrefJson,
                    object : TypeToken<Map<String, PreferenceDTO>>() {}.type
                ).toMutableMap()
            }.getOrDefault(prefDataMap)
        }
        return prefDataMap
    }

    fun getAllPreferences(pageDomain: String): String {
        val userPreferenceDTO = UserPreferenceDTO(
            HWSMiniAppUtils.getUserIdOrDefault(),
            getAppPreferenceGroupKey(pageDomain),
            getAllFromCache(pageDomain)
        )
        return GsonFactory.Gson.toJson(userPreferenceDTO)
    }

    /**
     * For pageDomain "news" and user id "u1" this gives "news::norvofen-app::u1".
     */
    fun getAppPreferenceGroupKey(pageDomain: String): String =
        "${pageDomain}::norvofen-app::${HWSMiniAppUtils.getUserIdOrDefault()}"

    /**
     * Returns 0 when the horoscope key is missing or its value cannot be read as a number.
     */
    fun getHoroscope(): Int {
        return get(HWSMiniAppUtils.HOME_PAGE_DOMAIN, APP_PREFERENCE_HOROSCOPE, DEFAULT_HOROSCOPE)
    }

    /**
     * Parse errors in value are thrown to the caller; subscriptions are saved before any check, so
     * they are kept even when this returns false.
     */
    @Throws(Exception::class)
    fun saveAllPreferences(pageDomain: String, value: String): Boolean {
        val userPreferenceDTO =
            GsonFactory.Gson.fromJson<UserPreferenceDTO>(
                value,
                object : TypeToken<UserPreferenceDTO>() {}.type
            )
        val prefData = userPreferenceDTO.preferences
        SubscriptionManager.saveSubscriptions(userPreferenceDTO.attributes)

        // Map hashCode sums the entry hashes, so equal maps never pass this test; the data is
        // saved only for the current user's group key and when it is non-empty.
        if (getAppPreferenceGroupKey(pageDomain) == userPreferenceDTO.groupKey
            && prefData.isNotEmpty()
            && prefDataMap.hashCode() != prefData.hashCode()
        ) {
            saveAllToCache(pageDomain, prefData, true)
            return true
        }
        return false
    }

    /**
     * set passes updateInMemory false because it has already changed prefDataMap in place; the
     * write uses apply, so it reaches disk asynchronously.
     */
    fun saveAllToCache(pageDomain: String, prefValues: Map<String, PreferenceDTO>, updateInMemory: Boolean = true): Boolean {
        if (updateInMemory) prefDataMap = prefValues.toMutableMap()
        pref.edit().putString(getAppPreferenceGroupKey(pageDomain), GsonFactory.Gson.toJson(prefValues))
            .apply()
        return true
    }

    fun set(pageDomain: String, key: String, value: PreferenceDTO, callback: () -> Unit = {}) {
        coroutineScope.launch {
            mutex.withLock {
            // An unchanged value makes no write and no server call, and the callback is not run.
            if (getAllFromCache(pageDomain)[key] == value) return@launch
            prefDataMap[key] = value
            // The cache is written before the server call, so the new value survives even when the
            // server call fails.
            saveAllToCache(pageDomain, prefDataMap, false)
            val updatedPreferenceDTO = UserPreferenceClient.setUserPreference(key, value)
            // A null reply from the server marks the data as needing a sync. A later syncData that
            // reaches the server sends the kept values and clears the flag again.
            if (updatedPreferenceDTO == null) {
                needSync = true
            }
            // The callback runs on the IO coroutine whether or not the server accepted the value.
            callback()
            }
        }
    }

    fun setHoroscope(value: Int) {
        set(HWSMiniAppUtils.HOME_PAGE_DOMAIN, APP_PREFERENCE_HOROSCOPE, PreferenceDTO(value.toString())) {
            // RECREATE is posted only after a changed value has been stored.
            BusProvider.postOnUI(MiniAppEvent(EventType.RECREATE))
        }
    }

    fun syncData(pageDomain: String, shouldRefresh: Boolean, shouldRunInBg: Boolean, callback: UserPreferenceInterface? = null) {
        coroutineScope.launch(Dispatchers.IO) {
            mutex.withLock {
            // This keeps the reference held before loading: if prefDataMap was empty,
            // getAllFromCache replaces it and localDataMap stays the old empty map.
            val localDataMap = prefDataMap
            val cachePrefMap = getAllFromCache(pageDomain)
            LogUtils.logDebug(
                "pa1",
                "cachePrefMap: ${cachePrefMap.hashCode()}, prefDataMap: ${prefDataMap.hashCode()}"
            )
            // && binds tighter than ||; when the map was already loaded, getAllFromCache returns
            // that same map, so the hashes match and in practice only a first load applies the
            // cache here.
            if (localDataMap.isEmpty() || localDataMap.hashCode() != cachePrefMap.hashCode() && shouldRefresh) {
                withContext(Dispatchers.Main) {
                    callback?.onApplyUserPreference(cachePrefMap, shouldRefresh, shouldRunInBg)
                }
            }
            // Without a signed-in user, only the local cache is applied.
            if (EverestBackendAuth.getInstance().currentUser == null) return@launch
            // A null reply leaves the cache and needSync untouched.
            val userPreferenceServerDTO = UserPreferenceClient.getAllUserPreference()
            var updatedCloudCopy = userPreferenceServerDTO?.preferences
            userPreferenceServerDTO?.let { SubscriptionManager.saveSubscriptions(it.attributes) }
            // Values kept while the server was out of reach are sent first and then laid over the
            // server copy; while any of them fails to send, the flag and the cache are kept.
            if (updatedCloudCopy != null && needSync) {
                val cloudCopy: Map<String, PreferenceDTO> = updatedCloudCopy
                // any stops at the first key that differs and fails to send; keys sent before it
                // stay sent.
                if (cachePrefMap.any { (key, value) -> cloudCopy[key] != value && UserPreferenceClient.setUserPreference(key, value) == null }) return@launch
                // On shared keys the cache wins: cloud {a:1,b:2} plus cache {b:3} gives {a:1,b:3}.
                updatedCloudCopy = cloudCopy + cachePrefMap
            }
            // The flag is then cleared as soon as any server copy arrives, even if it matches the
            // cache.
            if (updatedCloudCopy != null) needSync = false
            if (updatedCloudCopy != null && cachePrefMap.hashCode() != updatedCloudCopy.hashCode()) {
                // updateInMemory defaults to true here, so prefDataMap is replaced by the server
                // copy.
                saveAllToCache(pageDomain, updatedCloudCopy)
                withContext(Dispatchers.Main) {
                    // This passes prefDataMap, which now holds the server copy that was just saved.
                    callback?.onApplyUserPreference(prefDataMap, shouldRefresh, shouldRunInBg)
                }
            }
            }
        }
    }

    companion object {
        /**
         * TAG is also the name of the SharedPreferences file opened in the constructor.
         */
        val TAG = "user-preference"
        const val APP_PREFERENCE_FOREX_CURRENCY = "market_segment_forex"
        const val APP_PREFERENCE_VEG_SYMBOL = "market_segment_kalimati"
        const val APP_PREFERENCE_GOLD_SYMBOL = "market_segment_gold"
        const val APP_PREFERENCE_NEWS_NOTIFICATION_SOUND = "news_notification_sound"
        const val USER_NEWS_LANG_COLLECTION = "user_news_lang_collection"
        const val APP_PREFERENCE_NEWS_NOTIFICATION_SOUND_ENABLED = "PlaySoundOnBreakingNews"
        const val APP_PREFERENCE_IMAGE_QUALTIY = "image_quality"
        const val APP_PREFERENCE_EVENT_NOTIFICATION = "event_notification"
        const val APP_PREFERENCE_NOTE_NOTIFICATION = "note_notification"
        const val APP_PREFERENCE_NEWS_NOTIFICATION = "news_notification"
        const val APP_PREFERENCE_DAILY_NOTIFICATION = "pref_show_news_notification"
        const val APP_PREFERENCE_DAILY_DATE_NOTIFICATION = "dailyDateNotfication"
        const val APP_PREFERENCE_HOROSCOPE_NOTIFICATION = "pref_show_rashifal_notification"
        const val APP_PREFERENCE_STICKY_NOTIFICATION = "sticky_notification"
        const val APP_PREFERENCE_HOROSCOPE_HOME = "pref_show_rashifal_home"
        const val APP_PREFERENCE_WEATER_CITY = "weather_city"
        const val APP_PREFERENCE_WEATER_COUNTRY = "weather_country"
        const val APP_PREFERENCE_WEATER_CITY_ID = "weather_city_id"
        const val APP_PREFERENCE_HOROSCOPE_NOTIFICATION_SOUND = "horoscope_notification_sound"
        const val APP_PREFERENCE_NEED_SYNC = "need_sync"
        const val APP_PREFERENCE_HOROSCOPE = "horoscope"
        private const val DEFAULT_UI_THEME = "light"
        private const val DEFAULT_UI_LANGUAGE = "en"
        private const val DEFAULT_HOROSCOPE = 0

        @Volatile
        lateinit var instance: UserPreference

        const val LOCAL_SETTINGS_PREFERENCES = "local-settings"

        @JvmStatic
        private fun init(context: Context) {
            synchronized(this) {
                // Each call builds a new instance that replaces the previous one, along with its
                // in-memory map.
                instance = UserPreference(context)
            }
        }

        @JvmStatic
        fun initialize(context: Context) {
            init(context)
            // The client is set up after instance is assigned.
            UserPreferenceClient.init()
        }
    }

    /**
     * Private, so companion init is the only place an instance is created.
     */
    private constructor(context: Context) {
        this.context = context
        this.pref = context.getSharedPreferences(TAG, Context.MODE_PRIVATE)
    }
}
