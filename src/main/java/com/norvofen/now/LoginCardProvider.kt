/*
 * Offers a login-prompt image card, only while no user is signed in. The image URL comes from
 * Remote Config, with a built-in default.
 */
package com.norvofen.now

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norvofen.everestdb.EverestBackendAuth

class LoginCardProvider() : InfoCardProviderBase() {
    override fun getName(): String {
        return loginTag
    }

    override fun getPriority(): Int {
        return 8
    }

    /**
     * Defaults are set on every call, so getString falls back to the companion bannerUrl when no
     * remote value exists. A signed-in user gets null and no card. The local bannerUrl shadows the
     * companion field.
     */
    override fun createInfoCard(): ImageCard? {
        val instance: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val defaults: MutableMap<String, Any> = HashMap()
        defaults[BANNER_REMOTE_KEY] = bannerUrl
        instance.setDefaults(defaults)
        val authRepository: EverestBackendAuth = EverestBackendAuth.getInstance()
        if (authRepository.getCurrentUser() == null) {
            val bannerUrl: String = instance.getString(BANNER_REMOTE_KEY)
            return object : ImageCard(bannerUrl, deeplink) {
                // This changes the "medium" extra that ImageCard.openLink puts on the login
                // intent.
                override val medium: String = "social-login-promo-image"
            }
        }
        return null
    }

    companion object {
        private var loginTag: String = LoginCardProvider::class.java.getSimpleName()
        private var bannerUrl: String = "https://images.example/android/login2b.png"
        private var deeplink: String = "norvofen://app/login?autostart=true"
        private var BANNER_REMOTE_KEY: String = "login_prompt_image_url"
    }
}
