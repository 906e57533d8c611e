/*
 * Stores user settings as strings in one private SharedPreferences file and, when a Firebase user
 * is signed in, mirrors each write to an EverestDB settings collection. Typed getters read the
 * stored string and parse it, falling back to a per-setting default. Typed setters turn their
 * value into a string and pass it through the single String setter, which writes locally and then
 * remotely. loadData pulls the remote collection and overwrites the local copies.
 * getUserSettingFromKey and setUserSettingFromKey route a key name to its typed property.
 * initialize must run before instance is read.
 */
package com.norvofen.userPreference

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.norvofen.everestdb.CollectionReference
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.EverestDB
import com.norvofen.everestdb.QuerySnapshot
import com.norvofen.sociallayer.library.util.LogUtils
import java.text.MessageFormat

/**
 * Built only through initialize; every setting is held as a String whatever type its property
 * exposes.
 */
class UserSettings private constructor(context: Context) {
    /**
     * Values are always written as strings by saveLocal, so each typed getter reads with getString
     * and parses.
     */
    private val data: SharedPreferences = context.getSharedPreferences(LOCAL_SETTINGS_PREFERENCES, Context.MODE_PRIVATE)

    /**
     * A missing key yields defaultValue; saving null through saveLocal removes the key, so it also
     * falls back to the default.
     */
    private fun getString(key: String, defaultValue: String?): String? {
        val value = data.getString(key, null)
        return value ?: defaultValue
    }

    private fun getInt(key: String, defaultVal: Int): Int {
        val string = data.getString(key, null) ?: return defaultVal
        return try {
            string.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            defaultVal
        }
    }

    private fun getBoolean(key: String, defaultVal: Boolean): Boolean {
        val string = data.getString(key, null) ?: return defaultVal
        return try {
            // toBoolean does not throw: it yields true only for "true" ignoring case, so a corrupt
            // stored value reads as false rather than defaultVal.
            string.toBoolean()
        } catch (e: Exception) {
            e.printStackTrace()
            defaultVal
        }
    }

    private fun getFloat(key: String, defaultVal: Float): Float {
        val string = data.getString(key, null) ?: return defaultVal
        // "0.8" parses to 0.8f, while "abc" throws NumberFormatException and gives defaultVal.
        return try {
            string.toFloat()
        } catch (e: Exception) {
            e.printStackTrace()
            defaultVal
        }
    }

    private fun getLong(key: String, defaultVal: Long): Long {
        val string = data.getString(key, null) ?: return defaultVal
        // A stored "12.0" fails toLong and yields defaultVal.
        return try {
            string.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            defaultVal
        }
    }

    fun loadData(): Task<List<String>> {
        // With no signed-in backend user, nothing is fetched and the task completes at once with
        // an empty list, leaving local values untouched.
        if (EverestBackendAuth.getInstance().currentUser == null) {
            return Tasks.forResult(emptyList())
        }
        // This is the same collection the String setter writes to, with one document per setting
        // key.
        val settingsBucket: CollectionReference = EverestDB.getInstance().collection(USER_SETTINGS_COLLECTION)
        // sync the settings bucket first, then read it and store the values locally
        return settingsBucket
            .sync()
            .continueWithTask { settingsBucket.get() }
            .continueWith {
                // The get runs after sync has finished. If get fails, reading it.result throws, so
                // the returned task fails and setData is never called.
                setData(
                    it.result
                )
            }
    }

    /**
     * Writes each remote value through saveLocal rather than set, so loading never pushes values
     * back to the remote store; returns the keys it received, in document order.
     */
    private fun setData(querySnapshot: QuerySnapshot): List<String> {
        val keys = ArrayList<String>()
        for (document in querySnapshot.documents) {
            val key = document.key
            val newValue = document.getString("value")
            keys.add(key)
            // The old value is read before it is overwritten so the debug log can show the old,
            // fetched and stored values together.
            val oldValue = getString(key, "")
            saveLocal(key, newValue)
            // apply updates the in-memory map at once, so this read-back already shows the new
            // value.
            LogUtils.logDebug(TAG, MessageFormat.format("Old      {0}:{1}\nObtained {0}:{2}\nNew      {0}:{3}", key, oldValue, newValue, getString(key, "")))
        }
        return keys
    }

    /**
     * Numeric and boolean overloads only stringify and delegate; for example, true becomes "true"
     * and 0.8f becomes "0.8".
     */
    private operator fun set(key: String, value: Int) {
        set(key, value.toString())
    }

    private operator fun set(key: String, value: Boolean) {
        set(key, value.toString())
    }

    private operator fun set(key: String, value: Float) {
        set(key, value.toString())
    }

    private operator fun set(key: String, value: Long) {
        set(key, value.toString())
    }

    /**
     * The local write comes first and is kept even if the remote write fails. The remote Task is
     * not awaited. The document id is the key and the field is "value", which is the shape setData
     * reads back.
     */
    private operator fun set(key: String, value: String?) {
        saveLocal(key, value)
        val map = HashMap<String, Any?>()
        map["value"] = value
        if (FirebaseAuth.getInstance().currentUser != null) {
            EverestDB.getInstance().collection(USER_SETTINGS_COLLECTION).document(key).set(map)
        }
    }

    /**
     * Defaults to true until a value is stored.
     */
    var isNoteNotificationEnabled: Boolean
        get() = getBoolean(USER_SETTINGS_NOTE_NOTIFICATION, true)
        set(enabled) = set(USER_SETTINGS_NOTE_NOTIFICATION, enabled)

    /**
     * Defaults to 0 when unset or unparsable.
     */
    var horoscope: Int
        get() = getInt(USER_SETTINGS_HOROSCOPE, 0)
        set(selected) = set(USER_SETTINGS_HOROSCOPE, selected)
    var userNewsLangCollection: String?
        get() = getString(USER_NEWS_LANG_COLLECTION, null)
        set(string) = set(USER_NEWS_LANG_COLLECTION, string)

    /**
     * Each of the three assignments makes its own local apply and its own remote write, so the
     * three values are not stored together as one unit.
     */
    fun setWeatherSelection(country: String, city: String, cityId: Long) {
        this[USER_SETTINGS_WEATER_COUNTRY] = country
        this[USER_SETTINGS_WEATER_CITY] = city
        set(USER_SETTINGS_WEATER_CITY_ID, cityId)
    }

    /**
     * Falls back to "SILENCE" when no sound has been stored.
     */
    var newsNotificationSound: String?
        get() = getString(USER_SETTINGS_NEWS_NOTIFICATION_SOUND, "SILENCE")
        set(string) = set(USER_SETTINGS_NEWS_NOTIFICATION_SOUND, string)
    var isNewsNotificationEnabled: Boolean
        get() = getBoolean(USER_SETTINGS_NEWS_NOTIFICATION, true)
        set(enabled) = set(USER_SETTINGS_NEWS_NOTIFICATION, enabled)
    var isDailyNotificationEnabled: Boolean
        get() = getBoolean(USER_SETTINGS_DAILY_NOTIFICATION, true)
        set(enabled) = set(USER_SETTINGS_DAILY_NOTIFICATION, enabled)
    var isEventNotificationEnabled: Boolean
        get() = getBoolean(USER_SETTINGS_EVENT_NOTIFICATION, true)
        set(enabled) = set(USER_SETTINGS_EVENT_NOTIFICATION, enabled)
    var isNewsSoundEnabled: Boolean
        get() = getBoolean(USER_SETTINGS_NEWS_NOTIFICATION_SOUND_ENABLED, false)
        set(enabled) = set(USER_SETTINGS_NEWS_NOTIFICATION_SOUND_ENABLED, enabled)
    var isStickyNotificationEnabled: Boolean
        get() = getBoolean(USER_SETTINGS_STICKY_NOTIFICATION, true)
        set(enabled) = set(USER_SETTINGS_STICKY_NOTIFICATION, enabled)
    var horoscopeHomeEnabled: Boolean
        get() = getBoolean(USER_SETTINGS_HOROSCOPE_HOME, true)
        set(enabled) = set(USER_SETTINGS_HOROSCOPE_HOME, enabled)
    var horoscopeNotificationEnabled: Boolean
        get() = getBoolean(USER_SETTINGS_HOROSCOPE_NOTIFICATION, false)
        set(enabled) = set(USER_SETTINGS_HOROSCOPE_NOTIFICATION, enabled)
    var defaultTheme: Int
        get() = getInt(USER_SETTINGS_UI_THEME, 1)
        set(mode) = set(USER_SETTINGS_UI_THEME, mode)
    /**
     * Defaults to 1f. Only values in (0, 1] are stored.
     */
    var imageQuality: Float
        get() = getFloat(USER_SETTINGS_IMAGE_QUALTIY, 1f)
        set(quality) {
            // Out-of-range values such as 0f or 1.5f are ignored silently, with no write and no
            // error.
            if (quality > 0 && quality <= 1.0f) {
                // An unchanged value, judged against the stored value or the 1f default, skips
                // both the local and remote writes.
                if (getFloat(USER_SETTINGS_IMAGE_QUALTIY, 1f) != quality) {
                    set(USER_SETTINGS_IMAGE_QUALTIY, quality)
                }
            }
        }

    /**
     * Returns the typed value with the getter's default, such as a Boolean, an Int or a Float.
     * Keys not listed here, for example USER_SETTINGS_DAILY_DATE_NOTIFICATION, return the raw
     * stored string or "".
     */
    fun getUserSettingFromKey(key: String): Any? {
        when (key) {
            USER_SETTINGS_GOLD_SYMBOL -> return goldSymbol
            USER_SETTINGS_VEG_SYMBOL -> return vegSymbol
            USER_SETTINGS_FOREX_CURRENCY -> return forexCurrencyCode
            USER_SETTINGS_HOROSCOPE -> return horoscope
            USER_SETTINGS_UI_THEME -> return defaultTheme
            USER_SETTINGS_UI_LANGUAGE -> return defaultLanguage
            USER_SETTINGS_HOROSCOPE_NOTIFICATION -> return horoscopeNotificationEnabled
            USER_SETTINGS_HOROSCOPE_HOME -> return horoscopeHomeEnabled
            USER_SETTINGS_NOTE_NOTIFICATION -> return isNoteNotificationEnabled
            USER_SETTINGS_DAILY_NOTIFICATION -> return isDailyNotificationEnabled
            USER_SETTINGS_EVENT_NOTIFICATION -> return isEventNotificationEnabled
            USER_SETTINGS_NEWS_NOTIFICATION_SOUND_ENABLED -> return isNewsSoundEnabled
            USER_SETTINGS_IMAGE_QUALTIY -> return imageQuality
            USER_SETTINGS_WEATER_CITY_ID -> return weatherCityId
            USER_SETTINGS_WEATER_CITY -> return weatherCity
            USER_SETTINGS_WEATER_COUNTRY -> return weatherCountry
            USER_NEWS_LANG_COLLECTION -> return userNewsLangCollection
            USER_SETTINGS_HOROSCOPE_NOTIFICATION_SOUND -> return horoscopeNotificationSound
            USER_SETTINGS_NEWS_NOTIFICATION_SOUND -> return newsNotificationSound
            USER_SETTINGS_NEWS_NOTIFICATION -> return isNewsNotificationEnabled
            USER_SETTINGS_STICKY_NOTIFICATION -> return isStickyNotificationEnabled
        }
        return getString(key, "")
    }

    /**
     * The incoming value is always a string and is parsed per key. A bad numeric string throws
     * NumberFormatException, while boolean keys never throw. The weather keys are not matched here
     * and are stored as raw strings by the last line.
     */
    @Throws(Exception::class)
    fun setUserSettingFromKey(key: String, value: String) {
        when (key) {
            USER_SETTINGS_GOLD_SYMBOL -> {
                goldSymbol = value
                return
            }
            USER_SETTINGS_VEG_SYMBOL -> {
                vegSymbol = value
                return
            }
            USER_SETTINGS_FOREX_CURRENCY -> {
                forexCurrencyCode = value
                return
            }
            USER_SETTINGS_HOROSCOPE -> {
                // The value goes through Double so "3.0" and "3" both become 3; "3.7" truncates to
                // 3.
                horoscope = value.toDouble().toInt()
                return
            }
            USER_SETTINGS_UI_THEME -> {
                val uiTheme = value.toDouble().toInt()
                // The night mode is applied to AppCompat right away, before the value is
                // persisted.
                AppCompatDelegate.setDefaultNightMode(uiTheme)
                defaultTheme = uiTheme
                return
            }
            USER_SETTINGS_UI_LANGUAGE -> {
                defaultLanguage = value
                return
            }
            USER_SETTINGS_HOROSCOPE_NOTIFICATION -> {
                horoscopeNotificationEnabled = value.toBoolean()
                return
            }
            USER_SETTINGS_HOROSCOPE_HOME -> {
                horoscopeHomeEnabled = value.toBoolean()
                return
            }
            USER_SETTINGS_NOTE_NOTIFICATION -> {
                isNoteNotificationEnabled = value.toBoolean()
                return
            }
            USER_SETTINGS_DAILY_NOTIFICATION -> {
                isDailyNotificationEnabled = value.toBoolean()
                return
            }
            USER_SETTINGS_EVENT_NOTIFICATION -> {
                isEventNotificationEnabled = value.toBoolean()
                return
            }
            USER_SETTINGS_NEWS_NOTIFICATION_SOUND_ENABLED -> {
                isNewsSoundEnabled = value.toBoolean()
                return
            }
            USER_SETTINGS_IMAGE_QUALTIY -> {
                // The value is parsed here, but one outside (0, 1] is then dropped by the
                // imageQuality setter.
                imageQuality = value.toFloat()
                return
            }
            USER_NEWS_LANG_COLLECTION -> {
                userNewsLangCollection = value
                return
            }
            USER_SETTINGS_HOROSCOPE_NOTIFICATION_SOUND -> {
                horoscopeNotificationSound = value
                return
            }
            USER_SETTINGS_NEWS_NOTIFICATION -> {
                isNewsNotificationEnabled = value.toBoolean()
                return
            }
            USER_SETTINGS_STICKY_NOTIFICATION -> {
                isStickyNotificationEnabled = value.toBoolean()
                return
            }
        }
        // Unmatched keys go straight to the String setter, so they are still saved locally and
        // remotely.
        this[key] = value
    }

    /**
     * apply writes to disk asynchronously but updates memory immediately; a null value removes the
     * key.
     */
    private fun saveLocal(key: String, value: String?) {
        data.edit().putString(key, value).apply()
    }

    var goldSymbol: String?
        get() = getString(USER_SETTINGS_GOLD_SYMBOL, "")
        set(string) = set(USER_SETTINGS_GOLD_SYMBOL, string)
    var vegSymbol: String?
        get() = getString(USER_SETTINGS_VEG_SYMBOL, "")
        set(string) = set(USER_SETTINGS_VEG_SYMBOL, string)
    var forexCurrencyCode: String?
        get() = getString(USER_SETTINGS_FOREX_CURRENCY, "USD")
        set(string) = set(USER_SETTINGS_FOREX_CURRENCY, string)
    var defaultLanguage: String?
        get() = getString(USER_SETTINGS_UI_LANGUAGE, "en")
        set(string) = set(USER_SETTINGS_UI_LANGUAGE, string)
    /**
     * Read-only. It is set only by setWeatherSelection or by the raw-key path in
     * setUserSettingFromKey.
     */
    val weatherCity: String?
        get() = getString(USER_SETTINGS_WEATER_CITY, "Kathmandu")
    val weatherCountry: String?
        get() = getString(USER_SETTINGS_WEATER_COUNTRY, "NP")
    /**
     * A raw string such as "123", written by setUserSettingFromKey, reads back as 123L here;
     * anything unparsable reads as 0L.
     */
    var weatherCityId: Long
        get() = getLong(USER_SETTINGS_WEATER_CITY_ID, 0L)
        set(cityId) {
            set(USER_SETTINGS_WEATER_CITY_ID, cityId)
        }
    /**
     * Falls back to "DEFAULT_SOUND" when unset.
     */
    var horoscopeNotificationSound: String?
        get() = getString(USER_SETTINGS_HOROSCOPE_NOTIFICATION_SOUND, "DEFAULT_SOUND")
        set(string) = set(USER_SETTINGS_HOROSCOPE_NOTIFICATION_SOUND, string)

    /**
     * These string values are the key names in both the local file and the remote documents, so
     * renaming one leaves values already stored under the old name unread.
     */
    companion object {
        const val LOCAL_SETTINGS_PREFERENCES = "local-settings"
        const val USER_SETTINGS_GOLD_SYMBOL = "market_segment_gold"
        const val USER_SETTINGS_VEG_SYMBOL = "market_segment_kalimati"
        const val USER_SETTINGS_FOREX_CURRENCY = "market_segment_forex"
        const val USER_SETTINGS_UI_THEME = "ui_theme"
        const val USER_SETTINGS_UI_LANGUAGE = "ui_language"
        const val USER_SETTINGS_IMAGE_QUALTIY = "image_quality"
        const val USER_SETTINGS_HOROSCOPE_HOME = "pref_show_rashifal_home"
        const val USER_SETTINGS_HOROSCOPE_NOTIFICATION = "pref_show_rashifal_notification"
        const val USER_SETTINGS_HOROSCOPE = "HoroscopeFragment.selected.str"
        const val USER_SETTINGS_NOTE_NOTIFICATION = "note_notification"
        const val USER_SETTINGS_NEWS_NOTIFICATION_SOUND_ENABLED = "PlaySoundOnBreakingNews"
        const val USER_SETTINGS_NEWS_NOTIFICATION = "news_notification"
        const val USER_SETTINGS_DAILY_NOTIFICATION = "pref_show_news_notification"
        const val USER_SETTINGS_EVENT_NOTIFICATION = "event_notification"
        const val USER_SETTINGS_WEATER_CITY_ID = "weather_city_id"
        const val USER_SETTINGS_WEATER_COUNTRY = "weather_country"
        const val USER_SETTINGS_WEATER_CITY = "weather_city"
        private const val TAG = "UserSettings"
        const val USER_NEWS_LANG_COLLECTION = "user_news_lang_collection"
        const val USER_SETTINGS_STICKY_NOTIFICATION = "sticky_notification"
        const val USER_SETTINGS_NEWS_NOTIFICATION_SOUND = "news_notification_sound"
        const val USER_SETTINGS_HOROSCOPE_NOTIFICATION_SOUND = "horoscope_notification_sound"
        const val USER_SETTINGS_DAILY_DATE_NOTIFICATION = "dailyDateNotfication"
        const val USER_SETTINGS_COLLECTION = "users/~/settings"

        // lateinit, so reading instance before initialize throws
        // UninitializedPropertyAccessException. @Volatile makes the assignment visible to other
        // threads.
        @Volatile
        lateinit var instance: UserSettings

        @JvmStatic
        fun initialize(context: Context) {
            // Calling initialize again replaces the instance, but the new one reads the same
            // preferences file, so no stored values are lost.
            synchronized(this) { instance = UserSettings(context) }
        }
    }
}
