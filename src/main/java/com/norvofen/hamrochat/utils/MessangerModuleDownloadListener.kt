package com.norvofen.hamrochat.utils

/**
 * Told by MessangerModuleDownloader once the messenger's module is installed.
 */
interface MessangerModuleDownloadListener {
    fun onSucessfullyDownloaded()
}
