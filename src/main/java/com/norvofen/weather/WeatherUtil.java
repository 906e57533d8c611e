/*
 * Holds the static helpers that sit around the weather fetch: temperature unit display and
 * conversion driven by the "weather-unit" preference, translation of condition text through a
 * fixed table, lookup of stored city, country and time zone strings, saved coordinates, and an
 * online time zone lookup. Shared state is a preference manager created once at class
 * initialisation and a lazily built translation map. translateCondition builds the map itself
 * through loadTranslations, so callers need no set-up call. queryTimeZone writes "TEMP_TIME_ZONE",
 * which getStoredTimeZone reads back.
 */
package com.norvofen.weather;

import android.net.Uri;
import android.text.TextUtils;

import com.norvofen.MyApplication;
import com.norvofen.entity.TranslateResponse;
import com.norvofen.kundali.models.KundaliTimeZone;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.sync.DownloadUtil;
import com.norvofen.library.util.HamroPreferenceManager;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

public class WeatherUtil {
    /**
     * Delegates with the same arguments, so it has the same network calls and the same preference
     * write as queryTimeZone.
     */
    public static String getTimeZone(String cityWitCountryCode, String countryCode, String latitude, String longitude) throws IOException {
        return queryTimeZone(cityWitCountryCode, countryCode, latitude, longitude);
    }

    /**
     * Created when the class is first initialised, so MyApplication.getInstance() must already
     * return an instance by then. It serves the unit, conversion and saved-coordinate methods,
     * while the lookup methods build their own manager from getAppContext.
     */
    private static HamroPreferenceManager preferenceManager = new HamroPreferenceManager(MyApplication.getInstance());

    private WeatherUtil() {
    }

    /**
     * Each row is {English text, translated text}. loadTranslations lowercases the first column,
     * so rows that differ only in case, or repeat, share one key and the later row wins:
     * "Thunderstorm" and "thunderstorm" both become "thunderstorm", and the second row's value is
     * kept. Rows with an empty second column make translateCondition return "".
     */
    private static final String[][] weatherTranslations = new String[][]{
            {"Thunderstorm", "मेघगर्जन"},
            {"thunderstorm with light rain", "मेघगर्जन सहित हलुका वर्षा"},
            {"thunderstorm with rain", "मेघगर्जन सहित वर्षा "},
            {"thunderstorm with heavy rain", "मेघगर्जन सहित भारी वर्षा "},
            {"light thunderstorm", "हलुका मेघगर्जन"},
            {"thunderstorm", "मेघगर्जन "},
            {"heavy thunderstorm", "भारी मेघगर्जन "},
            {"ragged thunderstorm", "प्रचण्ड मेघगर्जन "},
            {"thunderstorm with light drizzle", "मेघगर्जन सहित सिमसिम वर्षा"},
            {"thunderstorm with drizzle", "मेघगर्जन सहित वर्षा"},
            {"thunderstorm with heavy drizzle", "मेघगर्जन सहित भारी वर्षा "},
            {"Drizzle", "सिमसिम वर्षा"},
            {"light intensity drizzle", "हलुका सिमसिम वर्षा"},
            {"drizzle", "सिमसिम वर्षा "},
            {"heavy intensity drizzle", "भारी वर्षा "},
            {"light intensity drizzle rain", "हलुका वर्षा "},
            {"drizzle rain", "सिमसिम वर्षा "},
            {"shower rain and drizzle", "झरी "},
            {"heavy shower rain and drizzle", "ठुलो वर्षा "},
            {"shower drizzle", "सिमसिम झरी "},
            {"Rain", "वर्षा"},
            {"light rain", "हलुका वर्षा"},
            {"moderate rain", "साधारण वर्षा "},
            {"heavy intensity rain", "भारी तिब्रताका साथ वर्षा"},
            {"very heavy rain", "अत्यधिक वर्षा "},
            {"extreme rain", "मुसलधारे वर्षा"},
            {"freezing rain", "असिना वर्षा"},
            {"light intensity shower rain", "हलुका तिब्रताका साथ वर्षा"},
            {"shower rain", "रिमझिम वर्षा"},
            {"heavy intensity shower rain", "भारी तिब्रता वर्षा "},
            {"ragged shower rain", "प्रचण्ड वर्षा "},
            {"Atmosphere", ""},
            {"mist", "तुवाँलो "},
            {"smoke", "धूवाँ"},
            {"haze", "हुस्सु "},
            {"dust whirls", "हुरीले भुमरी "},
            {"fog", "कुहिरो "},
            {"dust", "धूलो "},
            {"volcanic ash", "ज्वालामुखीय खरानी "},
            {"squalls", "बर्षापछि आउने आँधीको झोक्का "},
            {"tornado", "हुरीबतास सहितको तुफान "},
            {"Clouds", "बादल"},
            {"clear", "खुल्ला आकास "},
            {"clear sky", "खुल्ला आकास "},
            {"few clouds", "हल्का बादल "},
            {"scattered clouds", "छरिएको बादल "},
            {"broken clouds", "टुक्रिएको बादल "},
            {"overcast clouds", "बादलले ढाकिएको अँध्यारो "},
            {"sky is clear", "खुल्ला आकास "},
            {"Extreme", ""},
            {"tornado", "हुरीबतास सहितको तुफान "},
            {"tropical storm", "धेरै तातो तुफान "},
            {"hurricane", "डरलाग्दो हुरी "},
            {"cold", "चिसो "},
            {"hot", "तातो "},
            {"windy", "धेरै हावा "},
            {"hail", "असिना "},
            {"light snow", "हलुका हिउँ"},
            {"snow", "हिउँ"},
            {"heavy snow", "ठूलो हिउँ"},
            {"sleet", "हिउँ पानी"},
            {"shower sleet", "हिउँ पानी"},
            {"light rain and snow", "हिउँ पानी"},
            {"rain and snow", "हिउँ पानी"},
            {"light shower snow", "हिउँ पानी"},
            {"shower snow", "हिउँ पानी"},
            {"heavy shower snow", "ठूलो हिउँ पानी"}
    };
    /**
     * Built lazily by loadTranslations. It is volatile and only assigned once fully filled, so
     * readers never see a partial table.
     */
    private static volatile ConcurrentHashMap<String, String> translationCache;


    /**
     * Any value other than the two recognised strings, including a missing preference, gives
     * Celsius, matching the default branch of convertTemperature.
     */
    public static String getTemperatureUnit() {
        String unit = preferenceManager.getValue("weather-unit");
        if ("farenheit".equals(unit)) {
            return "°F";
        } else if ("kelvin".equals(unit)) {
            return "K";
        } else {
            return "°C";
        }
    }

    /**
     * Takes kelvin and rounds to a whole number in the chosen unit. For 300 K: Fahrenheit is (300
     * - 273.15) * 1.8 + 32 = 80.33, giving 80. Kelvin stays 300. Celsius is 26.85, giving 27,
     * where Math.round returns an int that is widened back to float.
     */
    public static float convertTemperature(float temperature) {
        float value;
        String unit = preferenceManager.getValue("weather-unit");
        if ("farenheit".equals(unit)) {
            value = (float) Math.round(((temperature - 273.15) * 1.8) + 32.0);
        } else if ("kelvin".equals(unit)) {
            value = (float) Math.round(temperature);
        } else {
            value = Math.round(temperature - 273.15f);
        }
        return value;
    }

    /**
     * Double-checked locking: the fast path skips the lock once the map exists, and the second
     * check stops two threads that both saw null from building it twice. The map is filled as a
     * local and assigned last, so the volatile write publishes it complete.
     */
    public static void loadTranslations() {
        if (translationCache == null) {
            synchronized (WeatherUtil.class) {
                if (translationCache == null) {
                    ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<String, String>(weatherTranslations.length);

                    for (int i = 0; i < weatherTranslations.length; i++) {
                        String[] strings = weatherTranslations[i];
                        String key = strings[0].toLowerCase();
                        String value = strings[1];
                        cache.put(key, value);
                    }
                    translationCache = cache;
                }
            }
        }
    }

    public static String getStoredTimeZone(String city, String countryCode, boolean isDefaultTimeZone) {
        // The prefix is the whole preference key; city and countryCode do not enter it.
        // "TEMP_TIME_ZONE" is the key queryTimeZone writes.
        String keyPrefix = isDefaultTimeZone ? "DEF_TIME_ZONE" : "TEMP_TIME_ZONE";
        HamroPreferenceManager preferenceManager = new HamroPreferenceManager(MyApplication.getAppContext());
        return preferenceManager.getValue(keyPrefix);
    }

    public static String getCountryTranslation(String city, String countryCode) {
        // For city "Paris" and code "FR" the key is "W_TRA_Paris_FR_contry"; a null argument
        // becomes the text "null" inside the key.
        String key = "W_TRA_" + city + "_" + countryCode + "_" + "contry";
        HamroPreferenceManager preferenceManager = new HamroPreferenceManager(MyApplication.getAppContext());
        return preferenceManager.getValue(key);
    }

    public static String getCityTranslation(String city, String countryCode) {
        // Same key scheme as getCountryTranslation but ending in "_ct", for example
        // "W_TRA_Paris_FR_ct".
        String key = "W_TRA_" + city + "_" + countryCode + "_" + "ct";
        HamroPreferenceManager preferenceManager = new HamroPreferenceManager(MyApplication.getAppContext());
        return preferenceManager.getValue(key);
    }

    /**
     * Null or empty input is returned as given. Otherwise the lookup is case-insensitive: "Light
     * Rain" is lowercased to "light rain" and matches a table row. Text with no row comes back
     * unchanged.
     */
    public static String translateCondition(String weatherCondition) {
        if (TextUtils.isEmpty(weatherCondition)) {
            return weatherCondition;
        }
        loadTranslations();
        String translation = translationCache.get(weatherCondition.toLowerCase());
        if (translation != null) {
            return translation;
        }
        return weatherCondition;
    }

    /**
     * Double.parseDouble throws on a null or non-numeric stored value; the catch keeps the fixed
     * default, so this method never throws.
     */
    public static double getSavedLatitude() {
        double latitude = 27.7172;
        try {
            latitude = Double.parseDouble(preferenceManager.getValue("lat"));
        } catch (Exception e) {
            // keep the default latitude
        }
        return latitude;
    }

    public static double getSavedLongitude() {
        double longitude = 85.3240;
        try {
            longitude = Double.parseDouble(preferenceManager.getValue("lon"));
        } catch (Exception e) {
            // keep the default longitude
        }
        return longitude;
    }

    /**
     * Asks the lookup service first and reads its time zone field. If that is empty, it falls back
     * to a second time zone service queried by coordinates. A found zone is saved under
     * "TEMP_TIME_ZONE". Returns null when the first request is not 200, its body is null, or
     * neither service yields a zone. Download failures propagate as IOException.
     */
    public static String queryTimeZone(String cityWithCountryCode, String countryCode, String latStr, String lonStr) throws IOException {

        String timeZone = null;
        HamroPreferenceManager preferenceManager = new HamroPreferenceManager(MyApplication.getAppContext());
        // The lookup's base URL: the system property "timezone.url" when set (a stand-in server).
        String baseUrl = System.getProperty("timezone.url");
        Uri.Builder builder = Uri.parse((TextUtils.isEmpty(baseUrl) ? "http://tz-lookup.example" : baseUrl)
                + "/timezone").buildUpon();
        // Only non-null arguments become query parameters; Uri.Builder percent-encodes their
        // values, so a city with spaces is sent safely.
        if (cityWithCountryCode != null) {
            builder.appendQueryParameter("city", cityWithCountryCode);
        }
        if (countryCode != null) {
            builder.appendQueryParameter("countryCode", countryCode);
        }
        if (latStr != null) {
            builder.appendQueryParameter("lat", latStr);
        }
        if (lonStr != null) {
            builder.appendQueryParameter("lon", lonStr);
        }
        String timeZoneUrl = builder.build().toString();
        DownloadUtil.WebResult response = DownloadUtil.downloadUrl(timeZoneUrl);
        int statusCode = response.getStatusCode();
        if (statusCode == 200) {
            String timeZoneData = response.getContent();
            if (timeZoneData != null) {
                TranslateResponse translateResponse = GsonFactory.gson.fromJson(timeZoneData, TranslateResponse.class);
                // The fallback runs both when the body parses to null and when it carries an empty
                // time zone.
                if (translateResponse != null && !TextUtils.isEmpty(translateResponse.getTimeZone())) {
                    timeZone = translateResponse.getTimeZone();
                } else {
                    //queryTimeZone content from google
                    String newTimeZoneUrl = "https://maps.googleapis.com/maps/api/timezone/json?location="
                            + latStr + "," + lonStr + "&timestamp=" + System.currentTimeMillis()
                            + "&key=YOUR_GOOGLE_MAPS_API_KEY";
                    // The coordinates are concatenated without encoding; a null latStr or lonStr
                    // is sent as the text "null".
                    DownloadUtil.WebResult newTimeZoneContentWebResult = DownloadUtil.downloadUrl(newTimeZoneUrl);
                    String newTimeZoneContent = newTimeZoneContentWebResult.getContent();

                    statusCode = newTimeZoneContentWebResult.getStatusCode();
                    if (statusCode == 200) {
                        KundaliTimeZone kundaliTimeZone = GsonFactory.gson.fromJson(newTimeZoneContent, KundaliTimeZone.class);
                        // Only a status of "ok", compared without regard to case, yields a zone;
                        // any other status leaves timeZone null.
                        if (kundaliTimeZone.getStatus().equalsIgnoreCase("ok")) {
                            timeZone = kundaliTimeZone.getTimeZoneId();
                        }
                    }
                }
            }

            // Saving happens only inside the first request's 200 branch, and only for a non-empty
            // zone, so a failed lookup leaves any earlier stored value in place.
            if (!TextUtils.isEmpty(timeZone)) {
                preferenceManager.saveValue("TEMP_TIME_ZONE", timeZone);
            }
        }
        return timeZone;
    }

}
