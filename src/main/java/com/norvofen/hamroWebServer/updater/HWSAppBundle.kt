/*
 * Holds one app bundle's metadata for a host; every field has a default, so an instance can be
 * built with no arguments.
 */
package com.norvofen.hamroWebServer.updater

import androidx.annotation.Keep

@Keep
data class HWSAppBundle (
    var bundleId: String = "",
    var appId: String = "",
    var bundleDownloadUrl: String = "",
    var version: String = "",
    var publishedDate: Long = 0,
    var updatedDate: Long = 0,
    var isDefault: Boolean = false,
    var host: String = "",
    var isAsset: Boolean = false,
    var isActive: Boolean = false
)
