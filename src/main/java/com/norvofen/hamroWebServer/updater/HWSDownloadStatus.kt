/*
 * Progress events for a host's bundle version: a percent while downloading, then either success or
 * failure with an optional error message.
 */
package com.norvofen.hamroWebServer.updater

import androidx.annotation.Keep

@Keep
sealed class HWSDownloadStatus {
    class Downloading(val host: String, val version: String, val percent: Int) : HWSDownloadStatus()
    class Downloaded(val host: String, val version: String) : HWSDownloadStatus()
    class Failed(val host: String, val version: String, val error: String?) : HWSDownloadStatus()
}
