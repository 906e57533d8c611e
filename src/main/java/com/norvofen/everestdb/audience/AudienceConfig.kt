/*
 * Holds the server address, API key and app id that HamroAudience.getConfig builds.
 */
package com.norvofen.everestdb.audience

import androidx.annotation.Keep

@Keep
data class AudienceConfig(
    var serverUrl: String,
    var apiKey: String,
    var appId: String
)
