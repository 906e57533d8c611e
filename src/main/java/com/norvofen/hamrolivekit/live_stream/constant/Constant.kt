package com.norvofen.hamrolivekit.live_stream.constant

object Constant {
    var isProduction: Boolean = false

    object Api {
        private const val BASE_URL_DEV = "https://backend.dev.example"
        private const val BASE_URL_PROD = "https://backend.example"
        /**
         * Read once, when Api is first used, so isProduction must be set before that; later
         * changes don't switch BASE_URL or APP_ID. The setting "hamrolivekit.url" points it elsewhere.
         */
        val BASE_URL = System.getProperty("hamrolivekit.url") ?: if (isProduction) BASE_URL_PROD else BASE_URL_DEV
        val APP_ID = if (isProduction) "YOUR_PROD_APP_ID" else "YOUR_DEV_APP_ID"
    }

    object Intent {
        val JYOTISH_STREAM_URL = "streamurl"
        val JYOTISH_STREAM_TOKEN = "token"
        val DATA = "data"
        val STREAM_ID="stream_id"

    }

    object Product{
        const val JYOTISH = "jyotish"
        const val HEALTH = "health"
    }
}
