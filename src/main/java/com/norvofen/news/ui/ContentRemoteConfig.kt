/*
 * Reads six remote config values that describe a quiz entry in the news list: an on/off flag, a
 * prefix, a description, an image URL, whether to show a call to action, and that call-to-action
 * text. Every getter first registers the default map on the shared FirebaseRemoteConfig instance
 * and then reads its own key. Nothing here fetches or activates remote values.
 */
package com.norvofen.news.ui

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class ContentRemoteConfig {
    private val enabledKey: String = "news_list_quiz_enabled"
    private val prefixKey: String = "news_list_quiz_prefix"
    private val descriptionKey: String = "news_list_quiz_desc"
    private val imageUrlKey: String = "news_list_quiz_image"
    private val showCtaKey: String = "news_list_quiz_show_cta"
    private val ctaKey: String = "news_list_quiz_cta"
    /**
     * getInstance returns the app-wide default instance, so the defaults registered here are
     * shared with any other code that uses it.
     */
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    private fun applyDefaults() {
        // registers the default value of every key
        remoteConfig.setDefaultsAsync(mapOf(
                enabledKey to false,
                prefixKey to "",
                descriptionKey to "",
                imageUrlKey to "",
                showCtaKey to false,
                ctaKey to "Play now"
        ))
    }

    /**
     * Defaults are registered again on every call rather than once at construction; the default
     * for this flag is false.
     */
    fun isEnabled(): Boolean {
        applyDefaults()
        return remoteConfig.getBoolean(enabledKey)
    }

    fun getPrefix(): String {
        applyDefaults()
        return remoteConfig.getString(prefixKey)
    }

    fun getDescription(): String {
        applyDefaults()
        return remoteConfig.getString(descriptionKey)
    }

    fun getImageUrl(): String {
        applyDefaults()
        return remoteConfig.getString(imageUrlKey)
    }

    fun isShowCta(): Boolean {
        applyDefaults()
        return remoteConfig.getBoolean(showCtaKey)
    }

    /**
     * Of all the keys, only this one has a non-empty string default, "Play now".
     */
    fun getCta(): String {
        applyDefaults()
        return remoteConfig.getString(ctaKey)
    }
}
