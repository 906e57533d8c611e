/*
 * Holds the mini app's domain constants and checks. It picks the home-page domain from the debug
 * flag, tests page domains against fixed regexes, and returns the signed-in user's id or a
 * fallback.
 */
package com.norvofen.hamroWebServer.util

import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.util.MiniAppConfig

object HWSMiniAppUtils {


    @JvmStatic
    val APP_ID = "hp-mr"

    @JvmStatic
    val HOME_PAGE_DOMAIN_PROD = "app.norvofen.com"
    @JvmStatic
    val HOME_PAGE_DOMAIN_DEV = "app-dev.hamrostack.com"
    @JvmStatic
    val HOME_PAGE_DOMAIN =
        if (MiniAppConfig.APP_DEBUG) HOME_PAGE_DOMAIN_DEV else HOME_PAGE_DOMAIN_PROD
    @JvmStatic
    val HOME_PAGE_DOMAIN_REGEX = "($HOME_PAGE_DOMAIN_DEV|$HOME_PAGE_DOMAIN_PROD)"

    fun getUserIdOrDefault(): String {
        val firebaseAuth = EverestBackendAuth.getInstance()
        // When no user is signed in, this returns "anonymous".
        return firebaseAuth.currentUser?.uid ?: Constant.DEFAULT_USER_ID
    }

    fun isNorvoFenDomain(pageDomain: String): Boolean {
        // Matches the whole string, so any depth of subdomain passes, e.g. "a.b.norvofen.com",
        // and the bare "norvofen.com" too. A port, path or trailing dot makes it fail.
        val hamroDomainRegex = "([a-zA-Z0-9-]+\\.)*(hamropatro|hamrostack)\\.com"
        val regex = Regex(hamroDomainRegex)
        return regex.matches(pageDomain)
    }

    @JvmStatic
    fun isNorvoFenAppDomain(pageDomain: String): Boolean {
        // The whole string must match one of the two fixed domains, whether or not this is a debug
        // build.
        val hamroAppDomainRegex = HOME_PAGE_DOMAIN_REGEX
        val regex = Regex(hamroAppDomainRegex)
        return regex.matches(pageDomain)
    }


    object Constant {
        const val DEFAULT_USER_ID = "anonymous"
        const val APP_PREFERENCE_GROUP_KEY = "norvofen-app"
    }


}
