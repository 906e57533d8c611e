/*
 * Sends named events with string parameters to Firebase Analytics. Every public method builds its
 * parameters through params, which drops null values and cuts each value to 100 characters. Each
 * call ends in sendEvent with a bundle, which cleans the event name to letters, digits and
 * underscores before logging it. Nothing is sent while the application instance is not available.
 */
package com.norvofen.library.analytics

import android.os.Bundle
import com.google.android.exoplayer2.analytics.PlaybackStats
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvofen.library.HamroApplicationBase

/**
 * The app's analytics events, logged to Firebase Analytics. Each event carries what it is about
 * (item name, id) and where it came from (medium); event names are made of letters, digits and
 * underscores as Firebase wants them.
 */
object Analytics {
    private const val ITEM_NAME = FirebaseAnalytics.Param.ITEM_NAME
    private const val ITEM_ID = FirebaseAnalytics.Param.ITEM_ID
    private const val CONTENT_TYPE = FirebaseAnalytics.Param.CONTENT_TYPE
    private const val MEDIUM = FirebaseAnalytics.Param.MEDIUM
    private const val URL = "url"
    /**
     * The longest event name and parameter value kept; longer ones are cut, not rejected.
     */
    private const val MAX_NAME_LENGTH = 40
    private const val MAX_VALUE_LENGTH = 100

    // ---- general ----

    @JvmStatic
    fun sendEvent(eventName: String, bundle: Bundle?) {
        // Without the application instance there is no context for Firebase, so the event is
        // dropped silently.
        val context = HamroApplicationBase.getInstance() ?: return
        FirebaseAnalytics.getInstance(context).logEvent(eventName(eventName), bundle)
    }

    @JvmStatic
    fun sendEvent(eventName: String, itemId: String?, medium: String?) {
        // A null item id or medium leaves its key out of the bundle, instead of sending an empty
        // value.
        sendEvent(eventName, params(ITEM_ID to itemId, MEDIUM to medium))
    }

    @JvmStatic
    fun logEvent(eventName: String) {
        // A null bundle logs the event with no parameters.
        sendEvent(eventName, null)
    }

    @JvmStatic
    fun logEvent(eventName: String, medium: String?) {
        sendEvent(eventName, params(MEDIUM to medium))
    }

    @JvmStatic
    fun logEvent(eventName: String, itemName: String?, medium: String?) {
        sendEvent(eventName, params(ITEM_NAME to itemName, MEDIUM to medium))
    }

    @JvmStatic
    fun logClick(itemName: String?, medium: String?) {
        // Every click goes under the single event name click, told apart by its item name and
        // medium.
        logEvent("click", itemName, medium)
    }

    @JvmStatic
    fun sendShare(eventName: String, medium: String?) {
        // The content type is Firebase's share event name, while the event itself carries the name
        // the caller gives.
        sendEvent(eventName, params(CONTENT_TYPE to FirebaseAnalytics.Event.SHARE, MEDIUM to medium))
    }

    @JvmStatic
    fun logItemOpened(contentType: String, itemId: String?, medium: String?) {
        // Uses Firebase's select-content event, with the caller's content type telling kinds of
        // item apart.
        sendEvent(FirebaseAnalytics.Event.SELECT_CONTENT,
                params(CONTENT_TYPE to contentType, ITEM_ID to itemId, MEDIUM to medium))
    }

    @JvmStatic
    fun trackContentOpen(title: String?, itemId: String?, medium: String?) {
        sendEvent("content_open", params(ITEM_NAME to title, ITEM_ID to itemId, MEDIUM to medium))
    }

    // ---- screens ----

    @JvmStatic
    fun sendScreenViewEvent(screenName: String, itemId: String?, medium: String?) {
        // Screen views go out as Firebase's screen-view event, with its screen-name parameter.
        sendEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params(
                FirebaseAnalytics.Param.SCREEN_NAME to screenName, ITEM_ID to itemId, MEDIUM to medium))
    }

    // ---- reading ----

    @JvmStatic
    fun trackWebPage(title: String?, url: String?, medium: String?) {
        sendEvent("web_page_open", params(ITEM_NAME to title, URL to url, MEDIUM to medium))
    }

    @JvmStatic
    fun sendReadEvent(title: String?, url: String?, medium: String?) {
        sendEvent("news_read", params(ITEM_NAME to title, URL to url, MEDIUM to medium))
    }

    @JvmStatic
    fun sendContentEvent(title: String?, url: String?, medium: String?) {
        sendEvent("content_read", params(ITEM_NAME to title, URL to url, MEDIUM to medium))
    }

    @JvmStatic
    fun sendReadInWebEvent(title: String?, url: String?, medium: String?) {
        sendEvent("news_read_in_web", params(ITEM_NAME to title, URL to url, MEDIUM to medium))
    }

    @JvmStatic
    fun logNewsAction(title: String?, url: String?, action: String) {
        // The caller's action becomes the event name itself, and no medium is sent. The name is
        // cleaned like any other, so "share link" is logged as share_link.
        sendEvent(action, params(ITEM_NAME to title, URL to url))
    }

    @JvmStatic
    fun sendArticleReadEvent(title: String?, itemId: String?, medium: String?) {
        sendEvent("article_read", params(ITEM_NAME to title, ITEM_ID to itemId, MEDIUM to medium))
    }

    @JvmStatic
    fun logCalendarEvent(title: String?, itemId: String?, medium: String?) {
        sendEvent("calendar_event_open", params(ITEM_NAME to title, ITEM_ID to itemId, MEDIUM to medium))
    }

    @JvmStatic
    fun logSourceClicked(source: String?, medium: String?) {
        // Logged as a click-style event whose item name is the news source.
        logEvent("news_source_click", source, medium)
    }

    @JvmStatic
    fun logTopicClick(topic: String?, medium: String?) {
        logEvent("news_topic_click", topic, medium)
    }

    @JvmStatic
    fun sendNewsStorySwipe(key: String?, title: String?, category: String?, type: String?) {
        // A story swipe carries its category under Firebase's item-category key and the story type
        // as its content type.
        sendEvent("news_story_swipe", params(ITEM_ID to key, ITEM_NAME to title,
                FirebaseAnalytics.Param.ITEM_CATEGORY to category, CONTENT_TYPE to type))
    }

    @JvmStatic
    fun sendNewsPersnalizeLogin(medium: String?) {
        logEvent("news_personalize_login", medium)
    }

    @JvmStatic
    fun trackMagazineOpen(title: String?, medium: String?) {
        logEvent("magazine_open", title, medium)
    }

    @JvmStatic
    fun trackVideoOpen(title: String?, videoId: String?, medium: String?) {
        sendEvent("video_open", params(ITEM_NAME to title, ITEM_ID to videoId, MEDIUM to medium))
    }

    @JvmStatic
    fun trackDownload(title: String?, itemId: String?, collection: String?, medium: String?, size: Long) {
        // size is added as a long after params builds the bundle, because params takes only
        // strings.
        val bundle = params(ITEM_NAME to title, ITEM_ID to itemId,
                FirebaseAnalytics.Param.ITEM_CATEGORY to collection, MEDIUM to medium)
        bundle.putLong("size", size)
        sendEvent("download", bundle)
    }

    // ---- live tv ----

    @JvmStatic
    fun sendLiveTvViewed(id: String?, title: String?, url: String?, adTagUrl: String?, medium: String?) {
        // This form sends the ad tag URL. The other sendLiveTvViewed sends playback numbers under
        // the same event name.
        sendEvent("live_tv_viewed", params(ITEM_ID to id, ITEM_NAME to title, URL to url,
                "ad_tag_url" to adTagUrl, MEDIUM to medium))
    }

    @JvmStatic
    fun sendLiveTvViewed(id: String?, title: String?, url: String?, adPlaybackCount: Int, playbackStats: PlaybackStats) {
        // The counts are sent as text, since params takes only strings. For example, 2 ads and
        // 45000 ms of play give ad_playback_count "2" and play_time_ms "45000".
        sendEvent("live_tv_viewed", params(ITEM_ID to id, ITEM_NAME to title, URL to url,
                "ad_playback_count" to adPlaybackCount.toString(), "play_time_ms" to playbackStats.totalPlayTimeMs.toString()))
    }

    @JvmStatic
    fun sendTvAdsViewed(title: String?, url: String?, adTagUrl: String?, adEvent: Any?) {
        // The ad event object is sent as its toString text, cut to 100 characters like any value.
        // A null event leaves the key out.
        sendEvent("live_tv_ad_viewed", params(ITEM_NAME to title, URL to url,
                "ad_tag_url" to adTagUrl, "ad_event" to adEvent?.toString()))
    }

    // ---- login, notes, radio, kundali ----

    @JvmStatic
    fun trackLoginOpen(medium: String?) {
        logEvent("login_open", medium)
    }

    @JvmStatic
    fun sendLoginEvent(medium: String?) {
        // Uses Firebase's standard login event name, with the medium as its only parameter.
        logEvent(FirebaseAnalytics.Event.LOGIN, medium)
    }

    @JvmStatic
    fun logLoginRequired(medium: String?) {
        logEvent("login_required", medium)
    }

    @JvmStatic
    fun logNoteCreated(colorCode: String?) {
        sendEvent("note_created", params("color" to colorCode))
    }

    @JvmStatic
    fun logNoteDeleted() {
        logEvent("note_deleted")
    }

    @JvmStatic
    fun logFavouriteRadioAdded(radioName: String) {
        sendEvent("radio_favourite_added", params(ITEM_NAME to radioName))
    }

    @JvmStatic
    fun logFavouriteRadioRemoved(radioName: String) {
        sendEvent("radio_favourite_removed", params(ITEM_NAME to radioName))
    }

    @JvmStatic
    fun logRashiMilanResult(result: String?) {
        // The match result text travels as the item name.
        sendEvent("rashi_milan_result", params(ITEM_NAME to result))
    }

    @JvmStatic
    fun sendKundaliMatching(medium: String?) {
        logEvent("kundali_matching", medium)
    }

    // ---- quiz ----

    @JvmStatic
    fun logAnswerSubmitted(question: String?) {
        // Quiz events carry the question text as the item name, so a question longer than 100
        // characters is cut.
        sendEvent("quiz_submit", params(ITEM_NAME to question))
    }

    @JvmStatic
    fun logRetryEnabled(question: String?) {
        sendEvent("quiz_retry", params(ITEM_NAME to question))
    }

    @JvmStatic
    fun logDoubleChanceEnabled(question: String?) {
        sendEvent("quiz_double_chance", params(ITEM_NAME to question))
    }

    // ---- ads ----

    @JvmStatic
    fun trackAdmobBannerImpression(adUnit: String?) = adEvent("admob_banner_impression", adUnit)

    @JvmStatic
    fun sendAdmobMediumBannerImpression(adUnit: String?) = adEvent("admob_mrec_impression", adUnit)

    @JvmStatic
    fun trackGoogleAdClick(adUnit: String?) = adEvent("google_ad_click", adUnit)

    @JvmStatic
    fun trackGoogleNativeImpression(adUnit: String?) = adEvent("google_native_impression", adUnit)

    @JvmStatic
    fun trackFacebookBannerClick(placement: String?) = adEvent("facebook_banner_click", placement)

    @JvmStatic
    fun trackFacebookBannerImpression(placement: String?) = adEvent("facebook_banner_impression", placement)

    @JvmStatic
    fun trackFacebookNativeClick(placement: String?) = adEvent("facebook_native_click", placement)

    @JvmStatic
    fun trackFacebookNativeImpression(placement: String?) = adEvent("facebook_native_impression", placement)

    @JvmStatic
    fun sendHamroBannerAdClick(ad: String?) = adEvent("hamro_banner_click", ad)

    @JvmStatic
    fun sendHamroNativeAdClick(ad: String?) = adEvent("hamro_native_click", ad)

    @JvmStatic
    fun sendHamroNativeAdImpression(ad: String?) = adEvent("hamro_native_impression", ad)

    private fun adEvent(eventName: String, adUnit: String?) {
        // Every ad event sends its unit or placement under the single key ad_unit.
        sendEvent(eventName, params("ad_unit" to adUnit))
    }

    // ---- helpers ----

    private fun params(vararg pairs: Pair<String, String?>): Bundle {
        val bundle = Bundle()
        for ((key, value) in pairs) {
            // Null values are skipped, so a call where every value is null sends an empty bundle,
            // not a missing one.
            if (value != null) {
                // take keeps the first 100 characters, so a 150-character URL is sent as its first
                // 100.
                bundle.putString(key, value.take(MAX_VALUE_LENGTH))
            }
        }
        return bundle
    }

    /**
     * Firebase takes event names of letters, digits and underscores, starting with a letter, up
     * to 40 characters.
     */
    private fun eventName(name: String): String {
        // Every character other than A-Z, a-z, 0-9 and underscore becomes an underscore, and then
        // leading underscores are removed. For example, "Live TV-open" becomes Live_TV_open, and
        // "-share" becomes share.
        val cleaned = name.replace(Regex("[^A-Za-z0-9_]"), "_").trimStart('_')
        // A name made only of such characters ends up empty and is logged as event. The result is
        // cut to 40 characters.
        return cleaned.ifEmpty { "event" }.take(MAX_NAME_LENGTH)
    }
}
