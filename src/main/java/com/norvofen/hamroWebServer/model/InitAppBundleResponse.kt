/*
 * Holds the startup state given to an app bundle: the UI theme, the language, an optional user
 * profile and location, a standalone flag and an installation id.
 */
package com.norvofen.hamroWebServer.model

import androidx.annotation.Keep
import com.norvofen.everestdb.EverestUser
import com.norvofen.miniapp.MINI_APP_VERSION

/**
 * Callers need pass only the theme, language and profile, because host_version defaults to
 * MINI_APP_VERSION and platform defaults to ANDROID.
 */
@Keep
data class InitAppBundleResponse(
        val uiTheme: String,
        val uiLanguage: String,
        val userProfile: EverestUser?,
        val location: AppBundleLocation? = null,
        val isStandalone: Boolean = false,
        val installationId: String? = null,
        val host_version: Int = MINI_APP_VERSION,
        val platform: String = "ANDROID"
)
