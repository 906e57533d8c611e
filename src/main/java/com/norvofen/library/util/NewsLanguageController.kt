package com.norvofen.library.util

import android.content.Context
import android.widget.Button

/**
 * Keeps the languages the news list is shown in: a comma-separated list of codes ("en", "ne").
 * Until the user saves a choice, the app's own language stands.
 */
class NewsLanguageController private constructor() {

    fun getQueryInternally(context: Context): LanguageQuery {
        val stored = preferences(context).getString(KEY_QUERY, null)
        return LanguageQuery(stored ?: LanguageUtility.getCurrentLanguage(), stored != null)
    }

    /**
     * Stores the languages whose buttons are selected (a non-null hint); true when that changed
     * what was stored.
     */
    fun storeLanguageFromNewsList(
        nepali: Button, english: Button, other: Button, context: Context, location: NewsLanguageLocation
    ): Boolean {
        val codes = ArrayList<String>()
        if (english.hint != null) codes.add("en")
        if (nepali.hint != null || other.hint != null) codes.add("ne")
        val query = codes.joinToString(",")
        val old = getQueryInternally(context)
        preferences(context).edit().putString(KEY_QUERY, query).apply()
        return !old.isNewsLanguageEnrolled || old.query != query
    }

    private fun preferences(context: Context) =
        context.getSharedPreferences("news_language", Context.MODE_PRIVATE)

    companion object {
        private const val KEY_QUERY = "query"
        private val instance = NewsLanguageController()

        @JvmStatic
        fun getInstance(): NewsLanguageController = instance
    }
}
