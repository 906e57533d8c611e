/*
 * One host-to-app-id entry, kept unshrunk so JSON field names survive.
 */
package com.norvofen.hamroWebServer.model

import androidx.annotation.Keep

@Keep
class AppBundleInfo(
    val host: String,
    val appId: String
)
