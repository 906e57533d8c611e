package com.norvofen.library.analytics

import android.content.Context
import android.os.Bundle

/**
 * The view of a BBC news item, reported for the partner's count.
 */
class Banalytics(context: Context) {
    private val bundle = Bundle()

    fun setNewsId(newsId: String) {
        bundle.putString("news_id", newsId)
    }

    fun setTitle(title: String?) {
        bundle.putString("title", title)
    }

    fun send() {
        Analytics.sendEvent("bbc_news_view", bundle)
    }
}
