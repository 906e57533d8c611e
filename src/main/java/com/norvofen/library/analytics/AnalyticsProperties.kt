package com.norvofen.library.analytics

import android.os.Bundle

/**
 * An analytics event with its properties, built up and then sent through Analytics.
 */
class AnalyticsProperties private constructor() {

    open class Builder(private val eventName: String) {
        protected val bundle = Bundle()

        /** A null value leaves the property out. */
        fun put(key: String, value: String?): Builder {
            if (value != null) {
                bundle.putString(key, value)
            }
            return this
        }

        fun put(values: Map<String, String>): Builder {
            for ((key, value) in values) {
                put(key, value)
            }
            return this
        }

        fun putSource(source: String?): Builder = put("source", source)

        fun setMedium(medium: String?): Builder = put("medium", medium)

        fun send() {
            Analytics.sendEvent(eventName, bundle)
        }
    }
}
