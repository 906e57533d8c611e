/*
 * Checks that HWSUpdater reports a failed download, with its version, when the file saved for a
 * bundle is not a zip. The test writes HTML where the bundle for host app.example, version 1.0.2,
 * is kept, sends the service receiver broadcast that names that host and version, and collects
 * every status the updater's listener is told.
 */
package com.norvofen.hamroWebServer.updater

import android.content.Intent
import com.norvofen.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The updater unpacking a bundle the download service has saved.
 */
@RunWith(RobolectricTestRunner::class)
class HWSUpdaterTest {

    @Test
    fun aSavedBundleThatIsNoZipIsToldAsAFailedDownload() {
        val context = RuntimeEnvironment.getApplication()
        val files = HWSFileHelper(context)
        // The updater gets the same HWSFileHelper that builds the path the file is written to
        // below.
        val updater = HWSUpdater(context, files)
        val told = ArrayList<HWSDownloadStatus>()
        updater.setHWSUpdaterListener(object : HWSUpdaterListener {
            override fun notifyDownload(status: HWSDownloadStatus) {
                told.add(status)
            }
        })
        // the server answered the bundle's link with a page, not the bundle
        val saved = File(files.getHWSHostFile("app.example"), "1.0.2.hws")
        // mkdirs creates the host directory, which a fresh app sandbox may not have yet.
        saved.parentFile!!.mkdirs()
        saved.writeText("<html>Not found</html>")

        // setPackage limits the broadcast to receivers in the app's own package.
        context.sendBroadcast(Intent("service receiver").setPackage(context.packageName)
            .putExtra("host", "app.example").putExtra("version", "1.0.2"))

        waitUntil { told.any { it is HWSDownloadStatus.Failed } }
        // The last Failed status is read, in case more than one was told.
        assertEquals("1.0.2", (told.last { it is HWSDownloadStatus.Failed } as HWSDownloadStatus.Failed).version)
    }
}
