package com.norvofen

import android.net.Uri

/**
 * The kind of content a notification opens, for analytics: the first path part of an app link
 * ("norvofen://app/news/..." gives "news", "norvofen://app" gives "home"), "web" for a web page,
 * else the notification's action; null when none of these is known.
 */
object NotificationTypeResolver {
    private const val APP_SCHEME = "norvofen"

    @JvmStatic
    fun resolveType(action: String?, link: Uri): String? {
        val scheme = link.scheme?.lowercase()
        return when {
            scheme == APP_SCHEME -> link.pathSegments.firstOrNull() ?: "home"
            scheme == "http" || scheme == "https" -> "web"
            !action.isNullOrBlank() -> action
            else -> null
        }
    }
}
