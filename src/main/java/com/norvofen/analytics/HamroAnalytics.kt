package com.norvofen.analytics

import android.os.Bundle
import com.norvofen.library.analytics.Analytics

/**
 * KPI events: an event name with its values, sent to the app's analytics; whole numbers go as
 * numbers, everything else as text.
 */
object HamroAnalytics {

    @JvmStatic
    fun addKPI(event: String, values: Map<String, Any>) {
        val bundle = Bundle()
        for ((key, value) in values) {
            when (value) {
                is Int -> bundle.putLong(key, value.toLong())
                is Long -> bundle.putLong(key, value)
                else -> bundle.putString(key, value.toString())
            }
        }
        Analytics.sendEvent(event, bundle)
    }
}
