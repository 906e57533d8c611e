/*
 * Maps a source key to a channel id and a display category name. Fixed pairs of keys share one of
 * three predefined categories, and any other key becomes a General category whose channel is the
 * key itself.
 */
package com.norvofen.library.lightspeed.notification

data class NotificationCategory(val channel: String, val category: String) {
    companion object {
        @JvmField val EventsCategory = NotificationCategory("Events", "Events")
        @JvmField val NewsCategory = NotificationCategory("news", "News")
        @JvmField val BreakingNewsCategory = NotificationCategory("breaking-news", "Breaking News")
        @JvmStatic fun GeneralNotifications(c: String = "general") = NotificationCategory(c, "General")

        /**
         * For example, "news2" gives ("news", "News"), "promo" gives ("promo", "General"), and
         * null gives ("general", "General").
         */
        fun getCategory(key: String?) = when (key) {
            "festival1", "festival2" -> EventsCategory
            "news1", "news2" -> NewsCategory
            "breaking1", "breaking2" -> BreakingNewsCategory
            else -> GeneralNotifications(key ?: "general")
        }
    }
}
