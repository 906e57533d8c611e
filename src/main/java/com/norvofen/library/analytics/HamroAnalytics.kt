package com.norvofen.library.analytics

import android.os.Bundle

/**
 * Page views of content pages, each under the tracking id of the page's publisher.
 */
class HamroAnalytics private constructor() {

    fun trackPageView(trackingId: String?, url: String?, title: String?) {
        val bundle = Bundle()
        bundle.putString("tracking_id", trackingId)
        bundle.putString("url", url)
        bundle.putString("title", title)
        Analytics.sendEvent("page_view", bundle)
    }

    companion object {
        private val instance = HamroAnalytics()

        @JvmStatic
        fun getInstance(): HamroAnalytics = instance
    }
}
