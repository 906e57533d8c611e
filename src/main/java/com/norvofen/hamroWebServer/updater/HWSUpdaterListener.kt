/*
 * Receives download status updates, one HWSDownloadStatus per call.
 */
package com.norvofen.hamroWebServer.updater

interface HWSUpdaterListener {

    fun notifyDownload(status: HWSDownloadStatus)
}
