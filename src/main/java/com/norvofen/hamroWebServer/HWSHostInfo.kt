/*
 * Parcelable record of one host's serving location, version, whether it comes from assets, and its
 * app id.
 */
package com.norvofen.hamroWebServer

import android.os.Parcelable
import androidx.annotation.Keep
import com.norvofen.miniAppBridge.MiniAppBridgeHelper
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HWSHostInfo(
    val host: String,
    val path: String,
    val version: String,
    val isAsset: Boolean,
    var appId: String? = null,
    val isActive: Boolean = false
) : Parcelable {
    init {
        // With no app id given, it is taken from the bundle config entry whose host matches; it
        // stays null when none matches.
        if (appId == null) {
            appId =
                MiniAppBridgeHelper.getAppBundleConfig().appBundleInfos.find { it.host == host }?.appId
        }
    }
}
