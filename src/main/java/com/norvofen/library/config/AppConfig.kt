package com.norvofen.library.config

/**
 * Server addresses the app talks to. Each one is read from a system property when it is set
 * (appconfig.server, appconfig.keyvalue, appconfig.wc2022), so that a build or a test can point
 * the app at its own servers; otherwise the default below is used.
 */
object AppConfig {

    private const val DEFAULT_SERVER = "https://app-server.example/"
    private const val DEFAULT_KEY_VALUE_END_POINT = "https://sync.example/kv"
    private const val DEFAULT_WC_2022_BASE_URL = "https://wc2022.example/"

    /**
     * Base url of the app server, ending in "/": request paths are appended to it. Read at each
     * use, so that each start can give its own.
     */
    @JvmStatic
    val appServerBase: String
        get() = setting("appconfig.server", DEFAULT_SERVER)

    /**
     * Base url of the football world cup backend.
     */
    @JvmField
    val WC_2022_BASE_URL: String = setting("appconfig.wc2022", DEFAULT_WC_2022_BASE_URL)

    /**
     * The key/value endpoint: key::version pairs are appended to it as a path segment.
     */
    @JvmStatic
    fun getKeyValueEndPointUrl(): String = setting("appconfig.keyvalue", DEFAULT_KEY_VALUE_END_POINT)

    private fun setting(property: String, defaultValue: String): String {
        val value = System.getProperty(property)
        return if (value.isNullOrEmpty()) defaultValue else value
    }
}
