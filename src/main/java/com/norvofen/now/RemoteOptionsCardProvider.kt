/*
 * Builds an image card from remote configuration values stored under keys prefixed with remoteKey.
 * Construction registers defaults for those keys (disabled, empty image and link, priority 9), so
 * reads made before remote values arrive return those defaults, and createInfoCard yields null
 * while the card is disabled.
 */
package com.norvofen.now

import com.norvofen.library.analytics.HamroAnalyticsUtils
import com.norvofen.library.remoteconfig.RemoteConfig

open class RemoteOptionsCardProvider(val remoteKey:String) : InfoCardProviderBase() {
    override fun getName(): String = NAME

    /**
     * Reads the remote priority as a long and raises anything below 9 to 9, so a remote 3 gives 9
     * and a remote 15 gives 15.
     */
    override fun getPriority(): Int = remoteConfig.getLong(getKey(REMOTE_CONFIG_REMOTE_PRIORITY))
                .toInt().coerceAtLeast(9)

    private val remoteConfig: RemoteConfig
    private fun createDefaultForConfig(remoteConfig: RemoteConfig) {
        remoteConfig.setDefaults(
                mapOf<String, Any>(
                        getKey(REMOTE_CONFIG_REMOTE_CARD_ENABLED) to false,
                        getKey(REMOTE_CONFIG_REMOTE_IMAGE_URL) to "",
                        getKey(REMOTE_CONFIG_REMOTE_DEEPLINK) to "",
                        getKey(REMOTE_CONFIG_REMOTE_PRIORITY) to 9,
                )
        )
    }

    override fun createInfoCard(): ImageCard? {
        if (!remoteConfig.getBoolean(getKey(REMOTE_CONFIG_REMOTE_CARD_ENABLED))){
            return null
        }
        val imageUrl = remoteConfig.getString(getKey(REMOTE_CONFIG_REMOTE_IMAGE_URL))
        val deeplink = remoteConfig.getString(getKey(REMOTE_CONFIG_REMOTE_DEEPLINK))
        return ImageCard(imageUrl, deeplink) {
            // The click event is tracked only when the callback's argument contains "taligali";
            // other clicks send no analytics event here.
            if (it.contains("taligali")){
                HamroAnalyticsUtils.trackClicked("f_used_tali_gali", "homepage", "full_image", "vote")
            }
        }
    }

    /**
     * Joins remoteKey and the base key with an underscore, so remoteKey "home" with
     * REMOTE_CONFIG_REMOTE_IMAGE_URL gives "home_remote_card_image".
     */
    private fun getKey(key: String):String{
        return "${remoteKey}_${key}"
    }

    companion object {
        const val REMOTE_CONFIG_REMOTE_CARD_ENABLED = "remote_card_enabled"
        const val REMOTE_CONFIG_REMOTE_IMAGE_URL = "remote_card_image"
        const val REMOTE_CONFIG_REMOTE_DEEPLINK = "remote_card_deeplink"
        const val REMOTE_CONFIG_REMOTE_PRIORITY = "remote_card_priority"
        @JvmField
        val NAME = RemoteOptionsCardProvider::class.java.simpleName
    }

    init {
        remoteConfig = RemoteConfig.getInstance()
        createDefaultForConfig(remoteConfig)
    }
}
