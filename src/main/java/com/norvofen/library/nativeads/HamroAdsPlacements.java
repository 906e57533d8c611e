/*
 * Resolves which ad units to request for each banner, native and full-screen space of the app.
 * Every space maps to a text key built by the getKey overloads, and getAdString looks that key up,
 * trying a country-suffixed key from getCountryCode first, in Firebase Remote Config once one has
 * been set and in the built-in defaults map filled by the static block. The resulting
 * comma-separated string is turned into NativeAdRequest lists by the parse methods, which order
 * entries by their weights. Banner and full-screen lists also get a cached fallback request
 * appended last. One shared instance holds the remote config and the cached fallbacks, and remote
 * values only take part after setRemoteConfig has been called.
 */
package com.norvofen.library.nativeads;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.norvofen.library.GeoIPLocation;
import com.norvofen.library.HamroApplicationBase;
import com.norvofen.locationService.IPGeolocationResponse;
import com.norvofen.library.nativeads.pool.NativeAdRequest;
import com.norvofen.library.nativeads.pool.NativeAdType;
import com.norvofen.library.util.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * Process-wide state is reached through getInstance: the remote config set by setRemoteConfig and
 * the fallback requests resolved on first use. Only getCountryCode takes a lock; the fallback
 * fields are read and filled without one.
 */
public class HamroAdsPlacements {


    /**
     * Created eagerly when the class loads; the constructor does nothing, so running before
     * sAdConfigurations is initialised below touches nothing.
     */
    private static HamroAdsPlacements intance = new HamroAdsPlacements();
    /**
     * Built-in ad strings keyed by getKey output, some with an "_np" suffix. Filled once by the
     * static block, read by getAdString and handed to Firebase as defaults in setRemoteConfig;
     * every value is a non-empty string, typed Object to fit setDefaults.
     */
    private static Map<String, Object> sAdConfigurations = new HashMap<>();
    /**
     * Only used by parseNativeAdString to shuffle entries whose weights are all equal.
     */
    private static Random sRandom = new Random();
    private static String TAG = "HamroAdPacements";
    /**
     * Three states: null until the first getCountryCode call, then true or false. It can later
     * turn from false to true when geo-IP reports "np", but never back.
     */
    private static Boolean isNepal = null;

    //AD variants
    private static final String BANNER_NEWS_LIST = "admob_banner:YOUR_ADMOB_NEWS_LIST_BANNER_ID:10,mopub_banner:YOUR_MOPUB_NEWS_LIST_BANNER_ID:2";
    /**
     * Each comma-separated entry is provider:unit:weight, and the weight ends up in
     * setProbability; in these two-entry strings the first entry carries 10 and the second 2.
     */
    private static final String BANNER_NEWS_LIST_POPULAR = "admob_banner:YOUR_ADMOB_NEWS_LIST_POPULAR_BANNER_ID:10,mopub_banner:YOUR_MOPUB_NEWS_LIST_POPULAR_BANNER_ID:2";
    private static final String BANNER_NEWS_LIST_LATEST = "admob_banner:YOUR_ADMOB_NEWS_LIST_LATEST_BANNER_ID:10,mopub_banner:YOUR_MOPUB_NEWS_LIST_LATEST_BANNER_ID:2";
    /**
     * The _NP strings sit under keys with an "_np" suffix, so a device detected in Nepal gets a
     * single entry of weight 100 in place of the two-entry list.
     */
    private static final String BANNER_NEWS_LIST_LATEST_NP = "mopub_banner:YOUR_MOPUB_NEWS_LIST_LATEST_BANNER_ID:100";
    private static final String BANNER_HOME_SCREEN = "admob_banner:YOUR_ADMOB_HOME_SCREEN_BANNER_ID:10,mopub_banner:YOUR_MOPUB_HOME_SCREEN_BANNER_ID:2";
    private static final String BANNER_HOME_SCREEN_NP = "mopub_banner:YOUR_MOPUB_HOME_SCREEN_NP_BANNER_ID:100";
    private static final String BANNER_FALLBACK = "mopub_banner:YOUR_MOPUB_FALLBACK_BANNER_ID:1";
    private static final String BANNER_RADIO_LIST = "admob_banner:YOUR_ADMOB_RADIO_LIST_BANNER_ID:10,mopub_banner:YOUR_MOPUB_RADIO_LIST_BANNER_ID:2";
    private static final String BANNER_RADIO_DETAIL = "admob_banner:YOUR_ADMOB_RADIO_DETAIL_BANNER_ID:10,mopub_banner:YOUR_MOPUB_RADIO_DETAIL_BANNER_ID:2";
    private static final String BANNER_AUDIO_HOME = "admob_banner:YOUR_ADMOB_AUDIO_HOME_BANNER_ID:10,mopub_banner:YOUR_MOPUB_AUDIO_HOME_BANNER_ID:2";
    private static final String BANNER_AUDIO_DETAIL = "admob_banner:YOUR_ADMOB_AUDIO_DETAIL_BANNER_ID:10,mopub_banner:YOUR_MOPUB_AUDIO_DETAIL_BANNER_ID:2";
    private static final String BANNER_VIDEO_LIST = "admob_banner:YOUR_ADMOB_VIDEO_LIST_BANNER_ID:10,mopub_banner:YOUR_MOPUB_VIDEO_LIST_BANNER_ID:2";
    private static final String BANNER_CALENDAR_HOME = "admob_banner:YOUR_ADMOB_CALENDAR_HOME_BANNER_ID:10,mopub_banner:YOUR_MOPUB_CALENDAR_HOME_BANNER_ID:2";
    private static final String BANNER_CALENDAR_EVENTS = "admob_banner:YOUR_ADMOB_CALENDAR_EVENTS_BANNER_ID:10,mopub_banner:YOUR_MOPUB_CALENDAR_EVENTS_BANNER_ID:2";
    private static final String BANNER_CALENDAR_SAIT = "admob_banner:YOUR_ADMOB_CALENDAR_SAIT_BANNER_ID:10,mopub_banner:YOUR_MOPUB_CALENDAR_SAIT_BANNER_ID:2";
    private static final String BANNER_CALENDAR_NOTE = "admob_banner:YOUR_ADMOB_CALENDAR_NOTE_BANNER_ID:10,mopub_banner:YOUR_MOPUB_CALENDAR_NOTE_BANNER_ID:2";
    private static final String BANNER_KUNDALI = "admob_banner:YOUR_ADMOB_KUNDALI_BANNER_ID:10,mopub_banner:YOUR_MOPUB_KUNDALI_BANNER_ID:2";
    private static final String BANNER_FOREX = "admob_banner:YOUR_ADMOB_FOREX_BANNER_ID:10,mopub_banner:YOUR_MOPUB_FOREX_BANNER_ID:2";
    private static final String BANNER_FOREX_DETAIL = "admob_banner:YOUR_ADMOB_FOREX_DETAIL_BANNER_ID:10,mopub_banner:YOUR_MOPUB_FOREX_DETAIL_BANNER_ID:2";
    private static final String BANNER_GOLD = "admob_banner:YOUR_ADMOB_GOLD_BANNER_ID:10,mopub_banner:YOUR_MOPUB_GOLD_BANNER_ID:2";
    private static final String BANNER_GOLD_DETAIL = "admob_banner:YOUR_ADMOB_GOLD_DETAIL_BANNER_ID:10,mopub_banner:YOUR_MOPUB_GOLD_DETAIL_BANNER_ID:2";
    private static final String BANNER_VEG = "admob_banner:YOUR_ADMOB_VEG_BANNER_ID:10,mopub_banner:YOUR_MOPUB_VEG_BANNER_ID:2";
    private static final String BANNER_VEG_DETAIL = "admob_banner:YOUR_ADMOB_VEG_DETAIL_BANNER_ID:10,mopub_banner:YOUR_MOPUB_VEG_DETAIL_BANNER_ID:2";
    private static final String BANNER_HOROSCOPE_LIST = "admob_banner:YOUR_ADMOB_HOROSCOPE_LIST_BANNER_ID:10,mopub_banner:YOUR_MOPUB_HOROSCOPE_LIST_BANNER_ID:2";
    private static final String BANNER_HOROSCOPE_DETAIL = "admob_banner:YOUR_ADMOB_HOROSCOPE_DETAIL_BANNER_ID:10";
    private static final String BANNER_BLOG_LIST = "admob_banner:YOUR_ADMOB_BLOG_LIST_BANNER_ID:10,mopub_banner:YOUR_MOPUB_BLOG_LIST_BANNER_ID:2";
    private static final String BANNER_ECARDS = "admob_banner:YOUR_ADMOB_ECARDS_BANNER_ID:10,mopub_banner:YOUR_MOPUB_ECARDS_BANNER_ID:2";
    private static final String BANNER_WEATHER = "admob_banner:YOUR_ADMOB_WEATHER_BANNER_ID:10,mopub_banner:YOUR_MOPUB_WEATHER_BANNER_ID:2";

    /**
     * These cricket and quiz strings hold one entry each, so their parsed list is that entry plus,
     * when enabled, the banner fallback; several spaces share the same unit string.
     */
    private static final String BANNER_CRICKET_2019_HOME = "mopub_banner:YOUR_MOPUB_CRICKET_HOME_BANNER_ID:100";
    private static final String BANNER_CRICKET_2019_NEWS = "mopub_banner:YOUR_MOPUB_CRICKET_HOME_BANNER_ID:100";
    private static final String BANNER_CRICKET_2019_HOME_CENTER = "mopub_banner:YOUR_MOPUB_CRICKET_HOME_CENTER_BANNER_ID:100";
    private static final String BANNER_CRICKET_2019_RESULT = "mopub_banner:YOUR_MOPUB_CRICKET_RESULT_BANNER_ID:100";
    private static final String BANNER_CRICKET_2019_GAME_DETAIL = "mopub_banner:YOUR_MOPUB_CRICKET_GAME_DETAIL_BANNER_ID:100";
    private static final String BANNER_CRICKET_2019_FIXTURE = "mopub_banner:YOUR_MOPUB_CRICKET_FIXTURE_BANNER_ID:100";
    private static final String BANNER_QUIZ_DETAIL = "mopub_banner:YOUR_MOPUB_CRICKET_HOME_BANNER_ID:100";
    private static final String BANNER_QUIZ_DETAIL_CENTER = "mopub_banner:YOUR_MOPUB_CRICKET_HOME_CENTER_BANNER_ID:100";
    private static final String BANNER_QUIZ_HOME = "mopub_banner:YOUR_MOPUB_CRICKET_HOME_BANNER_ID:100";

    /**
     * Native strings use the native tokens understood by parseNativeAdString; both entries here
     * weigh 1, so their order is shuffled on each parse.
     */
    private static final String NATIVE_FALLBACK = "mopub:YOUR_MOPUB_NATIVE_FALLBACK_ID_1:1,mopub:YOUR_MOPUB_NATIVE_FALLBACK_ID_2:1";
    /**
     * All four entries weigh 1, so parseNativeAdString returns them in random order; giving one
     * entry a different weight switches the whole list to ascending weight order.
     */
    private static final String NATIVE_NEWS_LIST = "mopub:YOUR_MOPUB_NATIVE_NEWS_LIST_ID:1,admob_banner:YOUR_ADMOB_NATIVE_NEWS_LIST_BANNER_ID:1,google_content:YOUR_ADMOB_NATIVE_NEWS_LIST_CONTENT_ID_1:1,google_content:YOUR_ADMOB_NATIVE_NEWS_LIST_CONTENT_ID_2:1";
    private static final String NATIVE_NEWS_DETAIL = "mopub:YOUR_MOPUB_NATIVE_NEWS_DETAIL_ID:1,admob_banner:YOUR_ADMOB_NATIVE_NEWS_DETAIL_BANNER_ID:1,google_content:YOUR_ADMOB_NATIVE_NEWS_DETAIL_CONTENT_ID:1";
    private static final String NATIVE_DAY_DETAIL = "mopub:YOUR_MOPUB_NATIVE_DAY_DETAIL_ID:1,admob_banner:YOUR_ADMOB_NATIVE_DAY_DETAIL_BANNER_ID:1,google_content:YOUR_ADMOB_NATIVE_DAY_DETAIL_CONTENT_ID:1";
    private static final String NATIVE_BLOG_DETAIL = "mopub:YOUR_MOPUB_NATIVE_BLOG_DETAIL_ID:1,admob_banner:YOUR_ADMOB_NATIVE_BLOG_DETAIL_BANNER_ID:1,google_content:YOUR_ADMOB_NATIVE_BLOG_DETAIL_CONTENT_ID:1";

    /**
     * A single entry of weight 100 leaves the sort-or-shuffle step nothing to reorder.
     */
    private static final String NATIVE_CRICKET_2019_FIXTURES = "mopub:YOUR_MOPUB_NATIVE_CRICKET_FIXTURES_ID:100";
    private static final String NATIVE_CRICKET_2019_NEWS = "mopub:YOUR_MOPUB_NATIVE_CRICKET_RESULT_ID:100";
    private static final String NATIVE_CRICKET_2019_RESULT = "mopub:YOUR_MOPUB_NATIVE_CRICKET_RESULT_ID:100";
    private static final String NATIVE_CRICKET_2019_GAME_DETAIL = "mopub:YOUR_MOPUB_NATIVE_CRICKET_GAME_DETAIL_ID:100";
    private static final String NATIVE_QUIZ_HOME = "mopub:YOUR_MOPUB_NATIVE_CRICKET_FIXTURES_ID:100";

    /**
     * Full-screen strings go through parseBannerString, which accepts the admob_fullscreen,
     * mopub_fullscreen and facebook_fullscreen tokens; the weights here are 5 and 1.
     */
    private static final String FULL_SCREEN_BLOG = "admob_fullscreen:YOUR_ADMOB_FULLSCREEN_BLOG_ID:5,mopub_fullscreen:YOUR_MOPUB_FULLSCREEN_BLOG_ID:1";
    private static final String FULL_SCREEN_DAY_DETAIL = "admob_fullscreen:YOUR_ADMOB_FULLSCREEN_DAY_DETAIL_ID:5,mopub_fullscreen:YOUR_MOPUB_FULLSCREEN_DAY_DETAIL_ID:1";
    private static final String FULL_SCREEN_RADIO = "admob_fullscreen:YOUR_ADMOB_FULLSCREEN_RADIO_ID:5,mopub_fullscreen:YOUR_MOPUB_FULLSCREEN_RADIO_ID:1";
    private static final String FULL_SCREEN_NEWS = "admob_fullscreen:YOUR_ADMOB_FULLSCREEN_NEWS_ID:5,mopub_fullscreen:YOUR_MOPUB_FULLSCREEN_NEWS_ID:1";
    private static final String FULL_SCREEN_BROWSER = "admob_fullscreen:YOUR_ADMOB_FULLSCREEN_BROWSER_ID:5,mopub_fullscreen:YOUR_MOPUB_FULLSCREEN_BROWSER_ID:1";
    /**
     * Only the first parsed entry of this string is kept, cached in fallbackFullScreenAdRequest by
     * getFullScreenAds.
     */
    private static final String FULL_SCREEN_FALLBACK = "mopub_fullscreen:YOUR_MOPUB_FULLSCREEN_FALLBACK_ID:1";
    private static final String FULL_SCREEN_QUIZ_DETAIL = "mopub_fullscreen:YOUR_MOPUB_FULLSCREEN_QUIZ_DETAIL_ID:100";
    private static final String FULL_SCREEN_CRICKET_DETAIL = "mopub_fullscreen:YOUR_MOPUB_FULLSCREEN_CRICKET_DETAIL_ID:1";

    static {
        // Runs once at class load, after the field initialisers above, so the map already exists.
        // Keys must match the getKey text exactly, since getAdString and Remote Config look them
        // up by it; BannerSpace.NEWS_LIST becomes "banner_ad_2019_news_list".
        sAdConfigurations.put(getKey(BannerSpace.NEWS_LIST), BANNER_NEWS_LIST);
        sAdConfigurations.put(getKey(BannerSpace.NEWS_LIST_POPULAR), BANNER_NEWS_LIST_POPULAR);
        sAdConfigurations.put(getKey(BannerSpace.NEWS_LIST_LATEST), BANNER_NEWS_LIST_LATEST);
        // The "_np" key is reached only through the country lookup in getAdString when
        // getCountryCode yields "np", and then takes precedence over the plain key.
        sAdConfigurations.put(getKey(BannerSpace.NEWS_LIST_LATEST) + "_np", BANNER_NEWS_LIST_LATEST_NP);
        sAdConfigurations.put(getKey(BannerSpace.HOME_SCREEN), BANNER_HOME_SCREEN);
        sAdConfigurations.put(getKey(BannerSpace.HOME_SCREEN) + "_np", BANNER_HOME_SCREEN_NP);
        sAdConfigurations.put(getKey(BannerSpace.FALLBACK), BANNER_FALLBACK);
        sAdConfigurations.put(getKey(BannerSpace.RADIO_LIST), BANNER_RADIO_LIST);
        sAdConfigurations.put(getKey(BannerSpace.RADIO_DETAIL), BANNER_RADIO_DETAIL);
        sAdConfigurations.put(getKey(BannerSpace.AUDIO_HOME), BANNER_AUDIO_HOME);
        sAdConfigurations.put(getKey(BannerSpace.AUDIO_DETAIL), BANNER_AUDIO_DETAIL);
        sAdConfigurations.put(getKey(BannerSpace.VIDEO_LIST), BANNER_VIDEO_LIST);
        // The key follows the enum name, not the constant name: CALENDAR_MONTH reads
        // BANNER_CALENDAR_HOME.
        sAdConfigurations.put(getKey(BannerSpace.CALENDAR_MONTH), BANNER_CALENDAR_HOME);
        sAdConfigurations.put(getKey(BannerSpace.CALENDAR_EVENTS), BANNER_CALENDAR_EVENTS);
        sAdConfigurations.put(getKey(BannerSpace.CALENDAR_SAIT), BANNER_CALENDAR_SAIT);
        sAdConfigurations.put(getKey(BannerSpace.CALENDAR_NOTE), BANNER_CALENDAR_NOTE);
        sAdConfigurations.put(getKey(BannerSpace.KUNDALI), BANNER_KUNDALI);
        sAdConfigurations.put(getKey(BannerSpace.FOREX), BANNER_FOREX);
        sAdConfigurations.put(getKey(BannerSpace.FOREX_DETAIL), BANNER_FOREX_DETAIL);
        sAdConfigurations.put(getKey(BannerSpace.GOLD), BANNER_GOLD);
        sAdConfigurations.put(getKey(BannerSpace.GOLD_DETAIL), BANNER_GOLD_DETAIL);
        sAdConfigurations.put(getKey(BannerSpace.VEG), BANNER_VEG);
        sAdConfigurations.put(getKey(BannerSpace.VEG_DETAIL), BANNER_VEG_DETAIL);
        sAdConfigurations.put(getKey(BannerSpace.HOROSCOPE_LIST), BANNER_HOROSCOPE_LIST);
        sAdConfigurations.put(getKey(BannerSpace.HOROSCOPE_DETAIL), BANNER_HOROSCOPE_DETAIL);
        sAdConfigurations.put(getKey(BannerSpace.BLOG_LIST), BANNER_BLOG_LIST);
        sAdConfigurations.put(getKey(BannerSpace.ECARDS), BANNER_ECARDS);
        sAdConfigurations.put(getKey(BannerSpace.WEATHER), BANNER_WEATHER);
        sAdConfigurations.put(getKey(BannerSpace.FALLBACK), BANNER_FALLBACK);
        //Native Ads
        sAdConfigurations.put(getKey(NativeAdSpace.CRICKET_FIXTURES), NATIVE_CRICKET_2019_FIXTURES);
        sAdConfigurations.put(getKey(NativeAdSpace.CRICKET_RESULT), NATIVE_CRICKET_2019_RESULT);
        sAdConfigurations.put(getKey(NativeAdSpace.CRICKET_GAME_DETAIL), NATIVE_CRICKET_2019_GAME_DETAIL);
        sAdConfigurations.put(getKey(NativeAdSpace.QUIZ_HOME), NATIVE_QUIZ_HOME);
        sAdConfigurations.put(getKey(NativeAdSpace.NEWS_LIST), NATIVE_NEWS_LIST);
        sAdConfigurations.put(getKey(NativeAdSpace.NEWS_DETAIL), NATIVE_NEWS_DETAIL);
        sAdConfigurations.put(getKey(NativeAdSpace.CALENDAR_DAY_DETAIL), NATIVE_DAY_DETAIL);
        sAdConfigurations.put(getKey(NativeAdSpace.BLOG_DETAIL), NATIVE_BLOG_DETAIL);
        //Cricket bnaner
        sAdConfigurations.put(getKey(BannerSpace.CRICKET_HOME), BANNER_CRICKET_2019_HOME);
        sAdConfigurations.put(getKey(BannerSpace.CRICKET_HOME_CENTER), BANNER_CRICKET_2019_HOME_CENTER);
        sAdConfigurations.put(getKey(BannerSpace.CRICKET_FIXTURE), BANNER_CRICKET_2019_FIXTURE);
        sAdConfigurations.put(getKey(BannerSpace.CRICKET_RESULT), BANNER_CRICKET_2019_RESULT);
        sAdConfigurations.put(getKey(BannerSpace.CRICKET_GAME_DETAIL), BANNER_CRICKET_2019_GAME_DETAIL);
        sAdConfigurations.put(getKey(BannerSpace.NEWS_LIST_CRICKET), BANNER_CRICKET_2019_NEWS);

        sAdConfigurations.put(getKey(NativeAdSpace.NEWS_LIST_CRICKET), NATIVE_CRICKET_2019_NEWS);

        sAdConfigurations.put(getKey(BannerSpace.QUIZ_DETAIL), BANNER_QUIZ_DETAIL);
        sAdConfigurations.put(getKey(BannerSpace.QUIZ_DETAIL_CENTER), BANNER_QUIZ_DETAIL_CENTER);
        sAdConfigurations.put(getKey(BannerSpace.QUIZ_HOME), BANNER_QUIZ_HOME);
        //Fallback
        sAdConfigurations.put(getKey(NativeAdSpace.FALLBACK), NATIVE_FALLBACK);
        //Full ScreenAds
        sAdConfigurations.put(getKey(FullScreenAdSpace.BLOG), FULL_SCREEN_BLOG);
        // Full-screen keys use the "fullscreen_ad_2019_" prefix; the FALLBACK entry below is what
        // getFullScreenAds appends.
        sAdConfigurations.put(getKey(FullScreenAdSpace.CALENDAR_DAY), FULL_SCREEN_DAY_DETAIL);
        sAdConfigurations.put(getKey(FullScreenAdSpace.RADIO), FULL_SCREEN_RADIO);
        sAdConfigurations.put(getKey(FullScreenAdSpace.NEWS), FULL_SCREEN_NEWS);
        sAdConfigurations.put(getKey(FullScreenAdSpace.WEB_BROWSER), FULL_SCREEN_BROWSER);
        sAdConfigurations.put(getKey(FullScreenAdSpace.FALLBACK), FULL_SCREEN_FALLBACK);
        sAdConfigurations.put(getKey(FullScreenAdSpace.QUIZ_DETAIL), FULL_SCREEN_QUIZ_DETAIL);
        sAdConfigurations.put(getKey(FullScreenAdSpace.CRICKET_DETAIL), FULL_SCREEN_CRICKET_DETAIL);
    }


    /**
     * Stays null until setRemoteConfig; while null, getAdString reads only sAdConfigurations.
     */
    private FirebaseRemoteConfig mRemoteConfig = null;
    /**
     * First entry of the parsed FALLBACK banner string, resolved on the first getBannerAds call
     * that needs it and then reused for the life of the instance, so later remote changes to the
     * fallback key are not picked up.
     */
    private NativeAdRequest fallbackBannerAdRequest = null;
    /**
     * The same caching for full-screen lists, filled from FullScreenAdSpace.FALLBACK.
     */
    private NativeAdRequest fallbackFullScreenAdRequest = null;

    /**
     * Private, so getInstance is the only way to reach the shared state.
     */
    private HamroAdsPlacements() {

    }

    /**
     * Returns a non-empty ad string or null. With Remote Config the order is remote key_country,
     * default key_country, remote key, default key; without it, only the two default lookups. For
     * "banner_ad_2019_home_screen" and country "np" the first hit is under
     * "banner_ad_2019_home_screen_np", giving BANNER_HOME_SCREEN_NP unless Remote Config holds
     * another value.
     */
    private String getAdString(String key) {
        String countryCodeLc = getCountryCode();
        // No country key when getCountryCode returns null, as for a device outside Nepal with no
        // geo-IP response yet.
        String countryKey = !TextUtils.isEmpty(countryCodeLc) ? key + "_" + countryCodeLc : null;

        String adString = null;

        if (mRemoteConfig != null) {
            if (countryKey != null) {
                // getString returns an empty string rather than null for a key with no value,
                // hence isEmpty checks instead of null checks.
                adString = mRemoteConfig.getString(countryKey);
                if (TextUtils.isEmpty(adString)) {
                    adString = (String) sAdConfigurations.get(countryKey);
                }
            }
            //get general one
            if (TextUtils.isEmpty(adString)) {
                adString = mRemoteConfig.getString(key);
            }
            //Get default one
            if (TextUtils.isEmpty(adString)) {
                // Null when the key has no default either, as for most variant keys; callers treat
                // null as a cue to try the next key.
                adString = (String) sAdConfigurations.get(key);
            }
        } else {
            if (countryKey != null) {
                adString = (String) sAdConfigurations.get(countryKey);
            }

            if (TextUtils.isEmpty(adString)) {
                adString = (String) sAdConfigurations.get(key);
            }
        }


        return adString;
    }

    /**
     * Returns a lowercase two-letter code or null. The network country is read once, under a class
     * lock with a second null check so only one thread queries TelephonyManager, and the outcome
     * is kept in isNepal. Outside Nepal the geo-IP response is consulted on every call rather than
     * cached here.
     */
    private String getCountryCode() {
        if (isNepal == null) {
            synchronized (HamroAdsPlacements.class) {
                if (isNepal == null) {
                    try {
                        TelephonyManager manager = (TelephonyManager) HamroApplicationBase.getInstance().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
                        String countryCode = manager.getNetworkCountryIso();
                        // A code not exactly two characters long, including an empty one with no
                        // network, leaves isNepal null for the finally block.
                        if (countryCode != null && countryCode.length() == 2) {
                            countryCode = countryCode.toLowerCase(Locale.US);
                            if ("np".equals(countryCode)) {
                                isNepal = true;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Runs after an exception too, so isNepal is never left null and the
                        // network lookup is not repeated.
                        if (isNepal == null) {
                            isNepal = false;
                        }
                    }
                }
            }
        }
        // Unboxing cannot hit null here because the block above always leaves a value.
        if (isNepal) return "np";


        // A geo-IP "NP" flips isNepal to true so later calls return early; any other code, such as
        // "IN", is returned as "in" without being cached.
        IPGeolocationResponse response = GeoIPLocation.getInstance().getResponse();
        if (response != null && !TextUtils.isEmpty(response.getCountryCode())) {
            String code = response.getCountryCode().toLowerCase(Locale.US);
            if (code.equals("np")) {
                isNepal = true;
            }
            return code;
        }
        // Null makes getAdString skip the country-specific keys.
        return null;
    }

    public static HamroAdsPlacements getInstance() {
        return intance;
    }

    /**
     * Ad strings are comma separated entries of the form provider:unitId:probability,
     * e.g. admob_banner:UNIT_ID:50 or mopub_banner:UNIT_ID:50
     */
    private static String getKey(BannerSpace key) {
        // BannerSpace.HOME_SCREEN gives "banner_ad_2019_home_screen". Locale.US keeps the
        // lowercasing independent of the device locale; renaming an enum constant changes its key
        // and detaches it from both the defaults and Remote Config.
        return "banner_ad_2019_" + key.name().toLowerCase(Locale.US);
    }

    private static String getKey(NativeAdSpace key) {
        // NativeAdSpace.NEWS_DETAIL gives "native_ad_2019_news_detail".
        return "native_ad_2019_" + key.name().toLowerCase(Locale.US);
    }

    private static String getKey(FullScreenAdSpace key) {
        // FullScreenAdSpace.WEB_BROWSER gives "fullscreen_ad_2019_web_browser".
        return "fullscreen_ad_2019_" + key.name().toLowerCase(Locale.US);
    }

    /**
     * Turns a banner or full-screen ad string into requests, keeping only well-formed entries with
     * a known banner or full-screen token, and returns them as reordered by
     * ProbilitySorter.weightedShuffle. An empty input returns the immutable Collections.emptyList.
     */
    private List<NativeAdRequest> parseBannerString(String banners) {
        if (TextUtils.isEmpty(banners)) {
            return Collections.emptyList();
        }
        List<NativeAdRequest> nativeAdRequests = new ArrayList<>();
        String[] adEntries = banners.split(",");
        for (String adEntry : adEntries) {
            // An entry must split into exactly three parts; a unit id containing ':' or a missing
            // weight drops the entry, and since split discards a trailing empty part, "x:y:"
            // counts as two parts.
            String[] params = adEntry.split(":");
            if (params.length == 3) {
                try {
                    String provider = params[0];
                    String unitId = params[1];
                    // A non-numeric weight throws NumberFormatException, caught below, so only
                    // that entry is lost.
                    int probility = Integer.parseInt(params[2]);
                    if (!TextUtils.isEmpty(provider) && !TextUtils.isEmpty(unitId)) {
                        NativeAdType type = null;
                        // Tokens not listed here, such as the native "mopub" token, leave type
                        // null and the entry is dropped.
                        switch (provider) {
                            case "admob_banner":
                                type = NativeAdType.ADMOB_BANNER_AD;
                                break;
                            case "facebook_banner":
                                type = NativeAdType.FACEBOOK_BANNER_AD;
                                break;
                            case "mopub_banner":
                                type = NativeAdType.MOPUB_BANNER_AD;
                                break;
                            case "admob_fullscreen":
                                type = NativeAdType.ADMOB_FULL_SCREEN;
                                break;
                            case "mopub_fullscreen":
                                type = NativeAdType.MOPUB_FULL_SCREEN;
                                break;
                            case "facebook_fullscreen":
                                type = NativeAdType.FACEBOOK_FULL_SCREEN;
                                break;
                        }
                        if (type != null) {
                            NativeAdRequest nativeAdRequest = new NativeAdRequest(type, unitId);
                            nativeAdRequest.setProbability(probility);
                            nativeAdRequests.add(nativeAdRequest);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Callers append their fallback after this call, so the fallback stays last whatever order
        // is produced here.
        return ProbilitySorter.weightedShuffle(nativeAdRequests);
    }

    /**
     * Uses the same three-part entry rules as parseBannerString but a different token set, adding
     * "mopub", "google_app", "google_content" and "facebook"; full-screen tokens are dropped.
     * Being static, it works without the shared instance.
     */
    public static List<NativeAdRequest> parseNativeAdString(String banners) {
        if (TextUtils.isEmpty(banners)) {
            return Collections.emptyList();
        }
        List<NativeAdRequest> nativeAdRequests = new ArrayList<>();
        String[] adEntries = banners.split(",");
        for (String adEntry : adEntries) {
            String[] params = adEntry.split(":");
            if (params.length == 3) {
                try {
                    String provider = params[0];
                    String unitId = params[1];
                    int probility = Integer.parseInt(params[2]);
                    if (!TextUtils.isEmpty(provider) && !TextUtils.isEmpty(unitId)) {
                        NativeAdType type = null;
                        switch (provider) {
                            case "mopub":
                                type = NativeAdType.MOPUB;
                                break;
                            case "google_app":
                                type = NativeAdType.GOOGLE_APP_INTALL;
                                break;
                            case "google_content":
                                type = NativeAdType.GOOGLE_CONTENT;
                                break;
                            case "facebook":
                                type = NativeAdType.FACEBOOK;
                                break;
                            case "admob_banner":
                                type = NativeAdType.ADMOB_BANNER_AD;
                                break;
                            case "facebook_banner":
                                type = NativeAdType.FACEBOOK_BANNER_AD;
                                break;
                        }
                        if (type != null) {
                            NativeAdRequest nativeAdRequest = new NativeAdRequest(type, unitId);
                            nativeAdRequest.setProbability(probility);
                            nativeAdRequests.add(nativeAdRequest);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        //Sort them only if they are different.
        boolean sort = false;
        // If any weight differs from the first, the whole list is sorted by ascending weight with
        // a stable sort; only when all weights are equal is it shuffled with sRandom. Weights
        // 1,5,1 give the two weight-1 entries in parsed order and then the weight-5 one; 1,1,1
        // gives a random order; a single entry is left as is.
        if (nativeAdRequests.size() > 0) {
            NativeAdRequest first = nativeAdRequests.get(0);
            for (int i = 1; i < nativeAdRequests.size(); i++) {
                NativeAdRequest ad = nativeAdRequests.get(i);
                if (first.getProbability() != ad.getProbability()) {
                    sort = true;
                    break;
                }
            }
            if (sort) {
                Collections.sort(nativeAdRequests, (o1, o2) -> Integer.valueOf(o1.getProbability()).compareTo(Integer.valueOf(o2.getProbability())));
            } else {
                Collections.shuffle(nativeAdRequests, sRandom);
            }
        }


        return nativeAdRequests;
    }

    /**
     * A waterfall unit lists "provider:unitId[:weight]" entries, separated by commas, in the order
     * they are to be tried; the weight plays no part. Unknown providers are skipped.
     */
    public static List<NativeAdRequest> parseWaterFallAdString(String waterFall) {
        // Returns a new mutable list even for empty input, unlike the other two parsers.
        List<NativeAdRequest> nativeAdRequests = new ArrayList<>();
        if (TextUtils.isEmpty(waterFall)) {
            return nativeAdRequests;
        }
        for (String adEntry : waterFall.split(",")) {
            // Each entry is trimmed, so "google_content:X, facebook:Y" parses both; only the first
            // two parts are read, so any weight is never parsed and cannot cause an entry to be
            // dropped.
            String[] params = adEntry.trim().split(":");
            // An entry without a unit id, such as "facebook" or "facebook:", is skipped.
            if (params.length < 2 || TextUtils.isEmpty(params[1])) {
                continue;
            }
            NativeAdType type = null;
            // This token set adds "applovin", "hamro_native" and "hamro_banner" and leaves out
            // "mopub", "mopub_banner" and every full-screen token.
            switch (params[0]) {
                case "google_app":
                    type = NativeAdType.GOOGLE_APP_INTALL;
                    break;
                case "google_content":
                    type = NativeAdType.GOOGLE_CONTENT;
                    break;
                case "facebook":
                    type = NativeAdType.FACEBOOK;
                    break;
                case "applovin":
                    type = NativeAdType.APPLOVIN;
                    break;
                case "hamro_native":
                    type = NativeAdType.HAMRO_NATIVE_AD;
                    break;
                case "hamro_banner":
                    type = NativeAdType.HAMRO_BANNER_AD;
                    break;
                case "admob_banner":
                    type = NativeAdType.ADMOB_BANNER_AD;
                    break;
                case "facebook_banner":
                    type = NativeAdType.FACEBOOK_BANNER_AD;
                    break;
            }
            if (type != null) {
                // No setProbability call is made here; the list keeps the order of the string.
                nativeAdRequests.add(new NativeAdRequest(type, params[1]));
            }
        }
        return nativeAdRequests;
    }

    /**
     * Get the available Ads for banner
     */
    public List<NativeAdRequest> getBannerAds(BannerSpace bannerSpace) {

        // No variant, fallback included.
        return getBannerAds(bannerSpace, null, true);

    }


    public List<NativeAdRequest> getBannerAds(BannerSpace bannerSpace, boolean includeFallBack) {

        return getBannerAds(bannerSpace, null, includeFallBack);

    }

    public List<NativeAdRequest> getBannerAds(BannerSpace bannerSpace, String variant) {

        return getBannerAds(bannerSpace, variant, true);

    }


    /**
     * Tries the variant key (key plus "_" plus the lowercased variant) before the plain key. For
     * HOME_SCREEN with variant "Dark" that is "banner_ad_2019_home_screen_dark", then
     * "banner_ad_2019_home_screen", each preceded by its country-suffixed form inside getAdString.
     * A space with no string anywhere yields a new empty list.
     */
    public List<NativeAdRequest> getBannerAds(BannerSpace bannerSpace, String variant, boolean includeFallBack) {
        String key = getKey(bannerSpace);
        String banners = null;
        if (!TextUtils.isEmpty(variant)) {
            String variantKey = key + "_" + variant.toLowerCase(Locale.US);
            banners = getAdString(variantKey);
        }
        // getAdString yields either a non-empty string or null, so a null check is enough.
        if (banners == null)
            banners = getAdString(key);
        LogUtils.logDebug(TAG, bannerSpace.name().toLowerCase() + " :: " + key + " :: " + banners);


        if (banners != null) {
            List<NativeAdRequest> bannerRequests = parseBannerString(banners);
            // Appending only to a non-empty list keeps the fallback out of spaces whose entries
            // all failed to parse.
            if (bannerRequests.size() > 0 && includeFallBack) {
                if (fallbackBannerAdRequest == null) {
                    // If the fallback string is missing or yields no entry, the field stays null
                    // and the lookup is repeated on later calls.
                    String fallbackBannerStrings = getAdString(getKey(BannerSpace.FALLBACK));

                    if (!TextUtils.isEmpty(fallbackBannerStrings)) {
                        List<NativeAdRequest> fallbackRequests = parseBannerString(fallbackBannerStrings);
                        if (fallbackRequests.size() > 0) {
                            fallbackBannerAdRequest = fallbackRequests.get(0);
                        }
                    }
                }
                if (fallbackBannerAdRequest != null) {
                    // The same cached object goes into every returned list, so a change made to it
                    // through one list shows in all of them.
                    bannerRequests.add(fallbackBannerAdRequest);
                }
            }
            return bannerRequests;
        }


        return new ArrayList<>();
    }

    /**
     * Package-private counterpart of getBannerAds without variants or an opt-out: the full-screen
     * fallback is always appended to a non-empty list and cached the same way.
     */
    List<NativeAdRequest> getFullScreenAds(FullScreenAdSpace bannerSpace) {

        String key = getKey(bannerSpace);
        String banners = getAdString(key);

        if (banners != null) {
            List<NativeAdRequest> bannerRequests = parseBannerString(banners);

            if (bannerRequests.size() > 0) {
                //Add fallback only if we have some data
                if(fallbackFullScreenAdRequest == null){
                    String fallbackBannerStrings = getAdString(getKey(FullScreenAdSpace.FALLBACK));

                    if (!TextUtils.isEmpty(fallbackBannerStrings)) {
                        List<NativeAdRequest> fallbackRequests = parseBannerString(fallbackBannerStrings);
                        if (fallbackRequests.size() > 0) {
                            fallbackFullScreenAdRequest = fallbackRequests.get(0);
                        }
                    }
                }
                if (fallbackFullScreenAdRequest != null) {
                    bannerRequests.add(fallbackFullScreenAdRequest);
                }

            }

            return bannerRequests;
        }

        return new ArrayList<>();
    }

    /**
     * No variant.
     */
    public List<NativeAdRequest> getNativeAd(NativeAdSpace adSpaceKey) {
        return getNativeAd(adSpaceKey, null);
    }

    /** The native ads of the placement (of its category when one is given), as the ad models name them. */
    public List<NativeAdRequest> getNativeAd(com.norvofen.library.nativeads.model.AdPlacementName placement) {
        return getNativeAd(placement, null);
    }

    /**
     * The result comes entirely from AdHelper; none of this class's keys, country lookup or
     * fallbacks take part.
     */
    public List<NativeAdRequest> getNativeAd(com.norvofen.library.nativeads.model.AdPlacementName placement, String category) {
        return AdHelper.getNativeAdRequestList(AdHelper.getNativeAdModel(placement), category);
    }


    /**
     * Get the available native Ads for the given space
     */
    public List<NativeAdRequest> getNativeAd(NativeAdSpace adSpaceKey, String variant) {
        // Same variant-then-plain key order as getBannerAds, but no fallback is appended; within
        // this class NATIVE_FALLBACK is only reached by requesting NativeAdSpace.FALLBACK
        // directly.
        String key = getKey(adSpaceKey);
        String nativeAdUnit = null;
        if (!TextUtils.isEmpty(variant)) {
            String newKey = key + "_" + variant.toLowerCase(Locale.US);
            nativeAdUnit = getAdString(newKey);
        }
        if (nativeAdUnit == null)
            nativeAdUnit = getAdString(key);
        if (nativeAdUnit != null) {
            return parseNativeAdString(nativeAdUnit);
        }
        return new ArrayList<>();
    }

    /**
     * Enables the remote lookups in getAdString and registers the built-in map as Firebase
     * defaults, so getString for a known key returns the built-in string until a fetched value
     * replaces it. A null argument is stored and then throws NullPointerException at setDefaults.
     * Fallbacks cached before this call are kept.
     */
    public void setRemoteConfig(FirebaseRemoteConfig remoteConfig) {
        LogUtils.logDebug("FirebaseRemoteConfig", "SetRemoteConfig");
        mRemoteConfig = remoteConfig;
        remoteConfig.setDefaults(sAdConfigurations);
    }

    /**
     * Each constant name, lowercased, forms part of its lookup key, and every constant has a
     * default in the static block; a new constant needs a matching put or a Remote Config value,
     * otherwise getBannerAds returns an empty list.
     */
    public enum BannerSpace {
        NEWS_LIST_LATEST,
        NEWS_LIST_POPULAR,
        NEWS_LIST,
        NEWS_LIST_CRICKET,
        CRICKET_HOME,
        CRICKET_HOME_CENTER,
        CRICKET_FIXTURE,
        CRICKET_RESULT,
        CRICKET_GAME_DETAIL,
        QUIZ_DETAIL,
        QUIZ_DETAIL_CENTER,
        QUIZ_HOME,
        HOME_SCREEN,
        RADIO_LIST,
        RADIO_DETAIL,
        AUDIO_HOME,
        AUDIO_DETAIL,
        VIDEO_LIST,
        CALENDAR_MONTH,
        CALENDAR_EVENTS,
        CALENDAR_SAIT,
        CALENDAR_NOTE,
        KUNDALI,
        FOREX,
        FOREX_DETAIL,
        GOLD,
        GOLD_DETAIL,
        VEG,
        VEG_DETAIL,
        HOROSCOPE_LIST,
        HOROSCOPE_DETAIL,
        BLOG_LIST,
        ECARDS,
        WEATHER,
        /**
         * Supplies the fallback entry that getBannerAds appends to other spaces' lists.
         */
        FALLBACK,
    }

    /**
     * Possible full screen ad spaces for the app
     */
    public enum FullScreenAdSpace {
        NEWS,
        RADIO,
        CALENDAR_DAY,
        WEB_BROWSER,
        BLOG,
        /**
         * Supplies the fallback entry that getFullScreenAds appends.
         */
        FALLBACK,
        QUIZ_DETAIL,
        CRICKET_DETAIL
    }

    /**
     * Every constant except BLOG_RADIO has a default string; BLOG_RADIO yields ads only when
     * Remote Config holds a value for "native_ad_2019_blog_radio" or a country form of it.
     */
    public enum NativeAdSpace {
        NEWS_LIST,
        NEWS_DETAIL,
        BLOG_RADIO,
        CALENDAR_DAY_DETAIL,
        BLOG_DETAIL,
        CRICKET_FIXTURES,
        CRICKET_RESULT,
        CRICKET_GAME_DETAIL,
        QUIZ_HOME,
        NEWS_LIST_CRICKET,
        FALLBACK
    }
}
