/*
 * A started, unbound service: each start command that has all three extras runs one download on
 * its own thread and stops itself for that start id when the download ends.
 */
package com.norvofen.hamroWebServer.updater

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.norvofen.logging.Logger
import java.io.File
import java.io.IOException
import java.net.URL
import kotlin.concurrent.thread

/**
 * Downloads a host's bundle ("URL" extra) to <host>/<version>.hws in the HWS directory, then
 * broadcasts "service receiver" with the host and version so HWSUpdater unpacks it.
 */
class DownloadService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // If any of the three extras is missing, nothing is downloaded and only this start is
        // stopped.
        val url = intent?.getStringExtra("URL")
        val host = intent?.getStringExtra("host")
        val version = intent?.getStringExtra("version")
        if (url == null || host == null || version == null) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        // The network copy runs off the main thread, which is where onStartCommand is called.
        thread {
            try {
                val file = File(HWSFileHelper(this).getHWSHostFile(host), "$version.hws")
                file.parentFile?.mkdirs()
                // use closes both streams; an existing file for that version is overwritten.
                URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                // Sent only after the whole copy succeeds, and only to this app's package.
                sendBroadcast(
                    Intent("service receiver").setPackage(packageName)
                        .putExtra("host", host)
                        .putExtra("version", version)
                )
            } catch (e: IOException) {
                // After a failure, no broadcast is sent.
                Logger.e("download failed: $url", e)
            }
            // Runs on success and on failure; stopSelf with a start id stops the service only if
            // this is the newest start.
            stopSelf(startId)
        }
        // The service is not restarted after its process is killed, so a download cut off that way
        // is not retried.
        return START_NOT_STICKY
    }
}
