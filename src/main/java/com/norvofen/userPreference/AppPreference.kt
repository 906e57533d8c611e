/*
 * Keeps the app's UI language and night-mode theme in a private SharedPreferences file, with an
 * in-memory map in front of it. The single instance is created by initialize and reached through
 * instance. The generic get and set check the map first and write to storage only when the cached
 * value differs. The language and theme setters pass a callback to set that notifies the mini-app
 * bridge, AppCompatDelegate and the event bus, but only when the value actually changed. Themes
 * are stored as AppCompatDelegate night-mode ints and translate to and from "light", "dark" and
 * "auto".
 */
package com.norvofen.userPreference

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import com.norvofen.eventbus.BusProvider
import com.norvofen.eventbus.EventType
import com.norvofen.eventbus.MiniAppEvent
import com.norvofen.locationService.GeoIPLocation
import com.norvofen.miniAppBridge.MiniAppBridgeHelper
import com.norvofen.library.util.Utility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AppPreference private constructor(val context: Context) {
    val pref: SharedPreferences = context.getSharedPreferences("app-preference", Context.MODE_PRIVATE)
    /**
     * The SupervisorJob keeps one failed launch from cancelling later ones. Launches here choose
     * Dispatchers.Main explicitly.
     */
    val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    companion object {
        const val APP_PREFERENCE_UI_THEME = "ui_theme"
        const val APP_PREFERENCE_UI_LANGUAGE = "ui_language"
        val TAG = "app-preference"

        private val ENGLISH_LANGUAGE_COUNTRIES = listOf("us", "gb", "au", "ca")

        @Volatile
        lateinit var instance: AppPreference

        @JvmStatic
        @Synchronized
        private fun init(context: Context) {
            instance = AppPreference(context)
        }

        @JvmStatic
        fun initialize(context: Context) {
            init(context)
        }
    }

    /**
     * A cache of preference values keyed by preference key. It is shared by get, set, getUiTheme
     * and clearPref, and values of any type sit side by side.
     */
    var prefMap: MutableMap<String, Any> = mutableMapOf()

    /**
     * Returns the cached value if there is one. Otherwise it reads storage and caches the result,
     * so later reads skip SharedPreferences.
     */
    inline fun <reified T : Any> get(key: String, defaultValue: T): T {
        return kotlin.runCatching {
            // A cached value wins over SharedPreferences, so once a key is read or written through
            // this class the stored value is not re-read until clearPref resets this map.
            val cachedValue = prefMap[key]
            if (cachedValue != null) {
                return cachedValue as T
            }
            // Only Int, String and Boolean are read from storage. For any other T the default is
            // cached and returned.
            val finalValue: T = when (T::class) {
                Int::class -> {
                    pref.getInt(key, defaultValue as Int) as T
                }

                String::class -> {
                    pref.getString(key, defaultValue as String) as T
                }

                Boolean::class -> {
                    pref.getBoolean(key, defaultValue as Boolean) as T
                }

                else -> {
                    val cachedValue = prefMap[key]
                    if (cachedValue != defaultValue) {
                        prefMap[key] = defaultValue
                        pref.edit().apply {
                            when (T::class) {
                                Int::class -> putInt(key, defaultValue as Int)
                                String::class -> putString(key, defaultValue as String)
                                Boolean::class -> putBoolean(key, defaultValue as Boolean)
                            }
                            apply()
                        }
                    }
                    defaultValue
                }
            }
            prefMap[key] = finalValue
            finalValue
        }.getOrElse {
            val cachedValue = prefMap[key]
            if (cachedValue != defaultValue) {
                prefMap[key] = defaultValue
                pref.edit().apply {
                    when (T::class) {
                        Int::class -> putInt(key, defaultValue as Int)
                        String::class -> putString(key, defaultValue as String)
                        Boolean::class -> putBoolean(key, defaultValue as Boolean)
                    }
                    apply()
                }
            }
            defaultValue
        }
    }

    /**
     * Compares only against the cache, not storage. After startup or clearPref the map is empty,
     * so the first set of a key always writes and fires the callback, even if storage already
     * holds that value.
     */
    inline fun <reified T : Any> set(key: String, value: T, changedCallback: (T) -> Unit = {}) {
        val cachedValue = prefMap[key]
        if (cachedValue != value) {
            prefMap[key] = value
            pref.edit().apply {
                when (T::class) {
                    Int::class -> putInt(key, value as Int)
                    String::class -> putString(key, value as String)
                    Boolean::class -> putBoolean(key, value as Boolean)
                }
                apply()
                // Runs only on a change, after the write has been queued.
                changedCallback(value)
            }
        }
    }

    /**
     * Picks "en" when the country is in ENGLISH_LANGUAGE_COUNTRIES and "ne" otherwise. It prefers
     * the geo-IP country over the device country code. For example, countryCode "GB" becomes "gb",
     * which is in the list, so the result is "en". With no location and an empty code the result
     * is "en".
     */
    private fun getDefaultLanguage(): String {
        val deviceGeoLocation = GeoIPLocation.instance.getDeviceGeoLocation()
        return if (deviceGeoLocation != null) {
            if (deviceGeoLocation.countryCode.lowercase() in ENGLISH_LANGUAGE_COUNTRIES) "en" else "ne"
        } else {
            val userCountry = Utility.getCountryCode(context).takeIf { it.isNotEmpty() }
            if (userCountry != null) {
                if (userCountry.lowercase() in ENGLISH_LANGUAGE_COUNTRIES) "en" else "ne"
            } else {
                "en"
            }
        }
    }

    fun getUiLanguage(): String {
        // The default is worked out on every call, even when get will return a cached value.
        val defaultLanguage = getDefaultLanguage()
        return get(APP_PREFERENCE_UI_LANGUAGE, defaultLanguage)
    }

    /**
     * With shouldRefresh false this does nothing.
     */
    private fun applyUiLanguage(uiLanguage: String, shouldRefresh: Boolean = false) {
        if (shouldRefresh) {
            MiniAppBridgeHelper.setUILanguage(uiLanguage)
            BusProvider.postOnUI(
                MiniAppEvent(
                    EventType.UI_LANGUAGE_CHANGED,
                    uiLanguage
                )
            )
        }
    }

    fun setUiLanguage(value: String) {
        set(APP_PREFERENCE_UI_LANGUAGE, value) {
            applyUiLanguage(it, true)
        }
    }

    /**
     * Unknown strings fall back to the theme the device currently shows.
     */
    fun getThemeInt(themeString: String): Int {
        return when (themeString) {
            "light" -> AppCompatDelegate.MODE_NIGHT_NO
            "dark" -> AppCompatDelegate.MODE_NIGHT_YES
            "auto" -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM

            else -> getSystemDefaultThemeInt()
        }
    }

    fun getThemeString(themeInt: Int): String {
        return when (themeInt) {
            AppCompatDelegate.MODE_NIGHT_NO -> "light"
            AppCompatDelegate.MODE_NIGHT_YES -> "dark"
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> "auto"
            else -> getSystemDefaultThemeString()
        }
    }

    private fun getSystemDefaultThemeString(): String {
        return getThemeString(getSystemDefaultThemeInt())
    }

    fun getSystemDefaultThemeInt(): Int {
        // An undefined night mask is treated the same as day mode.
        val mask = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return when (mask) {
            Configuration.UI_MODE_NIGHT_YES -> AppCompatDelegate.MODE_NIGHT_YES
            Configuration.UI_MODE_NIGHT_NO -> AppCompatDelegate.MODE_NIGHT_NO
            else -> AppCompatDelegate.MODE_NIGHT_NO
        }
    }

    /**
     * Turns "follow system" into the concrete yes or no mode the device is using now. Other modes
     * pass through unchanged.
     */
    fun resolveNightMode(mode: Int): Int {
        return when (mode) {
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> getSystemDefaultThemeInt()
            else -> mode
        }
    }

    fun setUiTheme(value: Int) {
        set(APP_PREFERENCE_UI_THEME, value) {
            applyUiTheme(it, true)
        }
    }

    fun getUiTheme(): Int {
        // On first use, store "follow system" as the saved theme
        if (!pref.contains(APP_PREFERENCE_UI_THEME)) {
            // Because this is stored before get runs, the system-default argument on the last line
            // is never used for a fresh key. On a first run this returns MODE_NIGHT_FOLLOW_SYSTEM.
            val defaultThemeValue = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            if (prefMap[APP_PREFERENCE_UI_THEME] != defaultThemeValue) {
                prefMap[APP_PREFERENCE_UI_THEME] = defaultThemeValue
                pref.edit().apply {
                    putInt(APP_PREFERENCE_UI_THEME, defaultThemeValue)
                    apply()
                }
            }
        }
        return get(APP_PREFERENCE_UI_THEME, getSystemDefaultThemeInt())
    }

    fun isNightMode(): Boolean {
        // With "follow system" saved, the result tracks the device's current configuration.
        return resolveNightMode(getUiTheme()) == AppCompatDelegate.MODE_NIGHT_YES
    }

    fun applyUiTheme(uiTheme: Int, shouldRefresh: Boolean = false) {
        // The mode switch is posted to the main thread asynchronously. The event below is not
        // ordered after it.
        coroutineScope.launch(Dispatchers.Main) {
            AppCompatDelegate.setDefaultNightMode(uiTheme)
        }
        if (shouldRefresh) {
            BusProvider.postOnUI(
                MiniAppEvent(
                    EventType.UI_THEME_CHANGED,
                    uiTheme
                )
            )
        }
    }

    fun clearPref() {
        // Clearing both the map and storage makes the next get fall back to defaults. Clearing
        // only the map would let stale stored values reappear.
        prefMap.clear()
        pref.edit().clear().apply()
    }
}
