/*
 * Builds analytics payloads and passes each one, under an event name, to HamroAnalytics.addKPI
 * through a single private funnel. Click tracking always records the location and adds the
 * container, type and position only when the caller gives values other than their defaults. Ad and
 * live-stream tracking copy fields from an IMA ad event or from ExoPlayer playback stats into the
 * same kind of ordered map, under fixed event names. The nested annotation classes only group
 * string constants for these arguments, and with SOURCE retention they leave nothing at runtime.
 * Two internal helpers query a Context for device features and permissions.
 */
package com.norvofen.library.analytics

import android.content.Context
import android.content.pm.PackageManager
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.analytics.PlaybackStats
import com.norvofen.analytics.HamroAnalytics

object HamroAnalyticsUtils {
    /**
     * JvmStatic and JvmOverloads let Java code call this as a static method with two to five
     * arguments, with the missing trailing ones taking their Kotlin defaults.
     */
    @JvmStatic
    @JvmOverloads
    fun trackClicked(clickEvent: String, location: String, container: String = ContainerType.NONE,
                     type: String = Type.NONE, position: Int = -1) {
        // LinkedHashMap keeps insertion order, so keys reach the tracker as location, container,
        // type, position.
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["location"] = location
        // Each optional key is skipped only when it equals its default. For example,
        // trackClicked("f_used_news", "homepage") sends just {location=homepage}, while position 0
        // is still sent because only -1 is dropped.
        if (container != ContainerType.NONE) {
            map["container"] = container
        }
        if (type != Type.NONE) {
            map["type"] = type
        }
        if (position != -1) {
            map["position"] = position
        }
        track(clickEvent, map)
    }

    /**
     * Every public tracking method ends here, so any change to how events reach HamroAnalytics
     * belongs in this one spot.
     */
    private fun track(event: String, map: Map<String, Any>) {
        HamroAnalytics.addKPI(event, map)
    }

    /**
     * A null feature name returns false without calling PackageManager; any other name is checked
     * with hasSystemFeature.
     */
    internal fun hasFeature(context: Context, feature: String?): Boolean {
        if (feature == null) {
            return false
        }
        return context.packageManager.hasSystemFeature(feature)
    }

    /**
     * checkCallingOrSelfPermission covers both the calling process and this app, and only
     * PERMISSION_GRANTED counts as true.
     */
    internal fun hasPermission(context: Context, permission: String?): Boolean {
        return context.checkCallingOrSelfPermission(permission!!) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * Combines the ad's id, title, description, advertiser and the maxDuration of its pod with the
     * stream's title, URL and ad tag URL into one live_tv_ad_viewed event.
     */
    fun trackAdsViewed(streamTitle: String, streamUrl: String,
                       adTagUrl: String, adEvent: AdEvent) {
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["id"] = adEvent.ad.adId
        map["title"] = adEvent.ad.title
        map["description"] = adEvent.ad.description
        map["advertiserName"] = adEvent.ad.advertiserName
        map["maxDuration"] = adEvent.ad.adPodInfo.maxDuration
        map["adTagUrl"] = adTagUrl
        map["streamUrl"] = streamUrl
        map["streamTitle"] = streamTitle
        track("live_tv_ad_viewed", map)
    }

    /**
     * Two ad figures are sent. adPlaybackCount is whatever total the caller passes in, while isAd
     * is worked out separately from the stats' own ad playback count.
     */
    fun trackLiveStreamViewed(videoId: String, videoTitle: String, videoUrl: String,
                              totalAdPlaybackCount: Int, playbackStats: PlaybackStats) {
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["id"] = videoId
        map["title"] = videoTitle
        map["url"] = videoUrl
        map["adPlaybackCount"] = totalAdPlaybackCount
        // With stats that show 2 ad playbacks, isAd is true; with 0 it is false, whatever
        // totalAdPlaybackCount holds.
        map["isAd"] = playbackStats.adPlaybackCount > 0
        map["totalPlayTimeMs"] = playbackStats.totalPlayTimeMs
        map["totalPauseCount"] = playbackStats.totalPauseCount
        map["totalPauseBufferCount"] = playbackStats.totalPauseBufferCount
        map["totalBandwidthBytes"] = playbackStats.totalBandwidthBytes
        map["fatalErrorCount"] = playbackStats.fatalErrorCount
        map["nonFatalErrorCount"] = playbackStats.nonFatalErrorCount
        track("live_tv_viewed", map)
    }

    private val TAG = "HamroAnalytics"

    /**
     * Location strings grouped in a companion object. The annotation itself is dropped at compile
     * time, but its constants can still be used as ordinary strings.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class LocationType {
        companion object {
            const val HOMEPAGE = "homepage"
            const val MENU = "menu"
            const val DRAWER = "drawer"
            const val DRAWER_HEADER = "drawer_header"
            const val REMOTE_CONFIG = "remote_config"
            const val NOTIFICATION = "notification"
            const val UNKNOWN = "unknown"
            const val MINIAPP = "miniapp"
        }
    }

    /**
     * NONE is the value trackClicked compares against to leave the container key out of the
     * payload, so it must stay equal to that function's default.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ContainerType {
        companion object {
            const val NONE = ""
            const val HOME_TOP = "home_top"
            const val HALF_IMAGE = "half_image"
            const val FULL_IMAGE = "full_image"
            const val CARD = "card"
            const val DATE_RIGHT = "date_right"
            const val H_LIST = "hlist"
            const val V_LIST = "vlist"
            const val H_LIST_RECTANGLE = "hlist_rectangle"
            const val H_LIST_CIRCLE = "hlist_circle"
            const val H_LIST_BUTTON = "hlist_button"
            const val BOTTOM_FAB = "bottom_fab"
        }
    }

    /**
     * NONE here plays the same part for the type key in trackClicked, and the other values are the
     * type strings that get sent.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type {
        companion object {
            const val NONE = ""
            const val RIGHT_FLOAT = "right_float"
            const val EVENT_DETAIL = "event_detail"
            const val ADD_NOTE = "add_note"
            const val RIGHT = "right"
            const val COVID = "covid"
            const val POST = "post"
            const val VOTE = "vote"
            const val OFFER = "offer"
            const val NOTE = "note"
            const val CALL = "call"
            const val LATEST = "latest"
            const val FEATURED = "featured"
            const val SUGGESTED = "suggested"
            const val TRENDING = "trending"
            const val FOREX = "forex"
            const val DAY = "day"
            const val NIGHT = "night"
            const val AUTO = "auto"
            const val SCAN = "scan"
            const val FEATURED_ALL = "featured_all"
            const val TRENDING_ALL = "trending_all"
            const val SUGGESTED_ALL = "suggested_all"
            const val EVENTS = "events"
            const val BROWSER_STANDALONE = "browser_standalone"
        }
    }

    /**
     * Event-name strings, all starting with the f_ prefix, that can be passed as the event name to
     * trackClicked and from there to addKPI.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ClickedEvent {
        companion object {
            const val USED_SERVICE_MESSAGE = "f_used_service_message"
            const val USED_CONVERTER = "f_used_converter"
            const val USED_COVID_COMMUNITY = "f_used_covid_community"
            const val USED_HAMRO_GAMES = "f_used_hamro_games"
            const val USED_NEWS = "f_used_news"
            const val USED_LIVE_TV = "f_used_live_tv"
            const val USED_NEWS_DETAIL = "f_used_news_detail"
            const val USED_MAGAZINE = "f_used_magazine"
            const val USED_COMMUNITY = "f_used_community"
            const val USED_SETTINGS = "f_used_settings"
            const val USED_HOME = "f_used_home"
            const val USED_RADIO = "f_used_radio"
            const val USED_QR_SCANNER = "f_used_qr_scanner"
            const val USED_ECARDS = "f_used_ecards"
            const val USED_LOGIN = "f_used_login"
            const val USED_LOGOUT = "f_used_logout"
            const val USED_FEATURE_REQUESTS = "f_used_feature_requests"
            const val USED_TALI_GALI = "f_used_tali_gali"
            const val USED_NEPALI_DICT = "f_used_nepali_dict"
            const val USED_RECORDED_AUDIO = "f_used_recorded_audio"
            const val USED_TOPUP = "f_used_topup"
            const val USED_HOROSCOPE = "f_used_horoscope"
            const val USED_VIDEOS = "f_used_videos"
            const val USED_CALENDAR = "f_used_calendar"
            const val USED_AUDIO = "f_used_audio"
            const val USED_GIFTS = "f_used_gifts"
            const val SELECT_NEWS_LANGUAGE = "f_select_news_language"
            const val USED_NEWS_NOTIF = "f_used_news_notif"
            const val USED_BLOG_LITERAT = "f_used_blog_literat"
            const val USED_CRICKET = "f_used_cricket"
            const val USED_FOOTBALL = "f_football"
            const val USED_ELECTION = "f_election"
            const val USED_CALL_NEW24 = "f_used_call_new24"
            const val USED_CALL_DOCTOR = "f_used_call_doctor"
            const val USED_VOTE = "f_used_vote"
            const val USED_FOREX = "f_used_forex"
            const val USED_REMIT = "f_used_norvofen_remit"
            const val USED_HAMRO_WEATHER = "f_used_hamro_weather"
            const val USED_HAMRO_NOTE = "f_used_hamro_note"
            const val USED_HAMRO_HEALTH = "f_used_norvofen_health"
            const val USED_HAMRO_KEYBOARD = "f_used_hamro_keyboard"
            const val USED_SHARE_BAZZAR = "f_used_share_bazzar"
            const val USED_TARKARI_BAZZAR = "f_used_tarkari_bazzar"
            const val USED_KUNDALI = "f_used_kundali"
            const val USED_HAMRO_JYOTISH = "f_used_hamro_jyotish"
            const val USED_GOLD_SILVER = "f_used_gold_silver"
            const val USED_THEME = "f_used_theme"
            const val USED_MY_PROFILE = "f_used_my_profile"
            const val USED_MESSENGER = "f_used_messenger"
            const val USED_LANGUAGES = "f_used_languages"

        }
    }
}
