/*
 * Downloads a zipped web bundle for a host, unpacks it and moves the files into that host's
 * version directory, reporting progress to an HWSUpdaterListener. Either download() runs the whole
 * path on the IO dispatcher, or downloadBackground() hands the download to DownloadService and the
 * broadcast receiver later calls finishDownload(). Both paths share the stored listener, the
 * per-host downloading flag in HWSDownloadStateManager, and the working files under
 * getHWSHostFile(host). Progress runs in fixed slices: 0 and 5 at start, 10 to 70 while
 * downloading, 71 to 91 while unpacking, then 100 and Downloaded. The latest bundle record is
 * saved per host as JSON in EverestCache.
 */
package com.norvofen.hamroWebServer.updater

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import com.norvofen.everestdb.Analytics
import com.norvofen.everestdb.EverestCache
import com.norvofen.hamroWebServer.HWSSharedPref
import com.norvofen.hamroWebServer.exception.AlreadyDownloadedException
import com.norvofen.hamroWebServer.exception.DownloadingException
import com.norvofen.hamroWebServer.service.HWSRpcClient
import com.norvofen.logging.Logger

import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FilenameFilter
import java.io.IOException
import java.net.URL
import java.net.URLConnection
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Construction registers the receiver at once through init, so onPause and onResume must
 * alternate; Android throws when unregistering a receiver that is not registered.
 */
class HWSUpdater(internal val activity: Context, internal val hwsFileHelper: HWSFileHelper) {
    // Ignore directories MacOS unzip may create and hidden/system files
    private val filter: FilenameFilter = FilenameFilter { _, name ->
        !name.startsWith("__MACOSX") && !name.startsWith(".") && !name.startsWith(".DS_Store")
    }
    /**
     * Reacts to two broadcast actions by name and ignores intents without extras; other actions
     * are only logged.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            val bundle = intent.extras
            when {
                bundle == null -> return
                // Forwards a service-side percentage unchanged; a missing host or version extra
                // throws NullPointerException through the !! operators.
                action == "percent receiver" -> {
                    val percent = bundle.getInt("percent")
                    val host = bundle.getString("host")
                    val version = bundle.getString("version")
                    hwsUpdaterListener?.notifyDownload(HWSDownloadStatus.Downloading(host!!, version!!, percent))
                }
                // Completion of a background download: the zip for this host and version is
                // expected at getHWSHostFile(host)/<version>.hws, the same place downloadFile()
                // writes.
                action == "service receiver" -> {
                    val host = bundle.getString("host")!!
                    val version = bundle.getString("version")!!
                    // unpacked off the main thread; a failure goes to the listener, as download() tells it
                    mainScope.launch {
                        runCatching { withContext(Dispatchers.IO) { finishDownload(host, version) } }
                            .onFailure { hwsUpdaterListener?.notifyDownload(HWSDownloadStatus.Failed(host, version, it.message)) }
                    }
                }
                else -> Logger.i("Unknown action $action")
            }
        }
    }
    /**
     * Shared by every notification in this class; each download() call overwrites it, so the
     * receiver and finishDownload() report to whichever listener was set last.
     */
    internal var hwsUpdaterListener: HWSUpdaterListener? = null
    /**
     * Every listener call is launched here so it runs on the main thread, while network and file
     * work stays on Dispatchers.IO.
     */
    internal val mainScope = MainScope()

    private val gson by lazy {
        Gson()
    }

    /**
     * Shared preferences must be ready before checkAndDownload() reads the automatic setting.
     */
    init {
        HWSSharedPref.init(activity)
        onResume()
    }

    /**
     * Maps a 0 to 100 phase percentage into the slice from startPercent to endPercent; for example
     * 50 in 10..70 gives 60 * 50 / 100 + 10 = 40, and integer division rounds down.
     */
    private fun calcTotalPercent(percent: Int, startPercent: Int, endPercent: Int): Int {
        return (endPercent - startPercent) * percent / 100 + startPercent
    }

    @Throws
    private fun downloadFileBackground(url: String, host: String, version: String) {
        // The download runs in DownloadService instead of a coroutine here; its completion is
        // handled by the "service receiver" branch, matched by the host and version extras.
        val intent = Intent(activity, DownloadService::class.java)
        intent.putExtra("URL", url)
        intent.putExtra("host", host)
        intent.putExtra("docdir", hwsFileHelper.documentDir.path)
        intent.putExtra("version", version)
        activity.startService(intent)
    }

    /*
        move the unzipped files of a host/version into the version directory; a single wrapping
        folder (one entry that is not index.html) is moved up in place of the whole directory
     */
    @Throws
    private fun flattenAssets(sourceFile: File, host: String, version: String) {
        try {
            when {
                !sourceFile.exists() -> throw FileNotFoundException("Source file not found: ${sourceFile.path}")
                else -> {

                    val destinationFile = hwsFileHelper.getVersionFile(host, version)

                    // The rename below needs the parent of the version directory to exist.
                    destinationFile.parentFile?.mkdirs()

                    val sourceFileDirectories = sourceFile.list(filter)

                    // list() returns null when sourceFile is not a directory or cannot be read;
                    // both cases, like an empty folder, abort the move.
                    if (sourceFileDirectories == null || sourceFileDirectories.isEmpty()) throw IOException("Source file was not a directory or was empty: ${sourceFile.path}")

                    // For example, an unzip that holds only "dist" has dist renamed to the version
                    // directory, while one holding just index.html or several entries has the
                    // whole folder renamed.
                    when (sourceFileDirectories.size == 1 && "index.html" != sourceFileDirectories[0]) {
                        true -> File(sourceFile, sourceFileDirectories[0]).renameTo(destinationFile)
                        else -> sourceFile.renameTo(destinationFile)
                    }

                }
            }
        } catch (ex: Throwable) {
            Logger.e("unable to move unzipped files", ex)
            throw ex
        }
    }

    private fun randomString(len: Int): String {
        val sb = StringBuilder(len)
        for (i in 0 until len) sb.append(base62Alphabet[rnd.nextInt(base62Alphabet.length)])
        return sb.toString()
    }

    /**
     * Checks the server's latest version and downloads it unless that version is already present;
     * it needs the default automatic setting on and throws otherwise.
     */
    @Throws
    suspend fun checkAndDownload(appId: String, host: String, hwsUpdaterListener: HWSUpdaterListener? = null): HWSAppBundle {
        return withContext(Dispatchers.IO) {
            if (!HWSSharedPref.getDefaultAutomatic()) {
                throw RuntimeException("Cannot download because default automatic is off.")
            }

            try {

                val bundle = HWSRpcClient.getLatestVersion(appId).toModel(host)

                bundle.bundleDownloadUrl

                val version = bundle.version

                val savedBundle = getHWSAppBundleFromDB(host)

                when(savedBundle) {
                    null -> {

                        // With nothing saved for the host, the packaged assets count as installed:
                        // the first entry under assets/hosts/<host> is taken as that version's
                        // name.
                        val dirs = activity.assets.list("hosts")
                        val assetHost = dirs?.toList()?.firstOrNull { it == host }
                        if (assetHost != null) {
                            val assetVersion = activity.assets.list("hosts/$assetHost")?.toList()?.firstOrNull()

                            when (assetVersion == version) {
                                true -> throw AlreadyDownloadedException("Cannot download version: ${version} as it is already downloaded.")
                                else -> {}
                            }
                        }
                    }
                    else ->  {
                        // A saved record blocks the download only when it is active, so an
                        // inactive record of the same version is downloaded again.
                        when (savedBundle.version == version && savedBundle.isActive) {
                            true ->  throw AlreadyDownloadedException("Cannot download version: ${version} as it is already downloaded.")
                            else -> {}
                        }
                    }
                }

                download(bundle, hwsUpdaterListener)
            } catch (exception: Throwable) {
                // AlreadyDownloadedException is not reported to the listener as a failure, but
                // every exception, that one included, is rethrown to the caller.
                if(exception !is AlreadyDownloadedException)
                    mainScope.launch {
                        hwsUpdaterListener?.notifyDownload(HWSDownloadStatus.Failed(host, appId, exception.message))
                    }
                Logger.e("download file error: ", exception)
                throw exception
            }
        }
    }

    @Throws
    suspend fun deleteHWSAppBundleFromDB(host: String) {
        withContext(Dispatchers.IO) {
            EverestCache.getInstance().remove(CACHE_GROUP , host)
        }
    }

    /**
     * Runs the full download, unzip and move for one bundle on the IO dispatcher and returns the
     * same bundle marked active once it is saved.
     */
    @Throws
    suspend fun download(hwsAppBundle: HWSAppBundle, hwsUpdaterListener: HWSUpdaterListener?): HWSAppBundle {
        return withContext(Dispatchers.IO) {
            // Only one download per host at a time; a second call while the flag is set fails with
            // DownloadingException before any state changes.
            when(HWSDownloadStateManager.getDownloadingState(hwsAppBundle.host)) {
                true -> throw DownloadingException("Cannot download ${hwsAppBundle.version} as host: ${hwsAppBundle.host} is already downloading.")
                else -> {}
            }
            runCatching {
                HWSDownloadStateManager.updateDownloadingState(hwsAppBundle.host, true)
                // Stored in the field so progress from downloadFile(), unzip() and
                // finishDownload() reaches this listener.
                this@HWSUpdater.hwsUpdaterListener = hwsUpdaterListener

                mainScope.launch {
                    this@HWSUpdater.hwsUpdaterListener?.notifyDownload(HWSDownloadStatus.Downloading(hwsAppBundle.host, hwsAppBundle.version, 0))
                    this@HWSUpdater.hwsUpdaterListener?.notifyDownload(HWSDownloadStatus.Downloading(hwsAppBundle.host, hwsAppBundle.version, 5))
                }

                // Covers progress 10 to 70; finishDownload() then covers 71 to 100.
                downloadFile(hwsAppBundle.host, hwsAppBundle.version, hwsAppBundle.bundleDownloadUrl)

                finishDownload(hwsAppBundle.host, hwsAppBundle.version)


                // The bundle is marked active and persisted only after a full success, which is
                // what checkAndDownload() later compares against.
                hwsAppBundle.isActive = true
                saveHWSAppBundleFromDB(hwsAppBundle)
                hwsAppBundle
            }.also {
                // Runs on success and on failure: clears the host's downloading flag and deletes
                // the host working directory with the .hws file and unpacked folder, and any
                // cleanup error is swallowed.
                HWSDownloadStateManager.updateDownloadingState(hwsAppBundle.host, false)
                runCatching {
                    //cleanup
                    hwsFileHelper.deleteDirectory(hwsFileHelper.getHWSHostFile(hwsAppBundle.host))
                }
            }.onFailure { exception ->
                mainScope.launch {
                    hwsUpdaterListener?.notifyDownload(HWSDownloadStatus.Failed(hwsAppBundle.host, hwsAppBundle.version, exception.message))
                }
                Logger.e("download file error: ", exception)
                throw exception
            }.getOrThrow()
        }
    }

    /**
     * Unlike download(), the listener is called on the calling thread and the per-host downloading
     * flag is neither checked nor set.
     */
    fun downloadBackground(url: String, host: String, version: String) {
        hwsUpdaterListener?.notifyDownload(HWSDownloadStatus.Downloading(host, version, 0))
        hwsUpdaterListener?.notifyDownload(HWSDownloadStatus.Downloading(host, version, 5))
        downloadFileBackground(url, host, version)
    }

    @Throws
    fun finishDownload(host: String, version: String): Boolean {
        return try {
            // Analytics is sent before unpacking, so it is recorded even when the unzip or move
            // fails later.
            Analytics.sendAppBundleDownload(host, version)
            val zipFile = File(hwsFileHelper.getHWSHostFile(host), "$version.hws")
            mainScope.launch {
                hwsUpdaterListener?.notifyDownload(HWSDownloadStatus.Downloading(host, version, 71))
            }

            val outputHws = unzip(host, version, zipFile)

            // The zip is removed only after a successful unzip; on failure it remains until the
            // cleanup in download(), if that is the caller.
            zipFile.delete()

            mainScope.launch {
                hwsUpdaterListener?.notifyDownload(HWSDownloadStatus.Downloading(host, version, 91))
            }
            flattenAssets(outputHws, host, version)

            mainScope.launch {
               hwsUpdaterListener?.notifyDownload(HWSDownloadStatus.Downloading(host, version, 100))
               hwsUpdaterListener?.notifyDownload(HWSDownloadStatus.Downloaded(host, version))
           }
            true
        } catch (ex: Throwable) {
            Logger.e("unzipping file error: ", ex)
            throw ex
        }
    }


    @Throws
    suspend fun getHWSAppBundleFromDB(host: String): HWSAppBundle? {
        return withContext(Dispatchers.IO) {
            val hwsHostListAsString = EverestCache.getInstance().getString(CACHE_GROUP , host)
            gson.fromJson(hwsHostListAsString, HWSAppBundle::class.java)
        }
    }

    fun onPause() {
        activity.unregisterReceiver(receiver)
    }

    fun onResume() {
        // Only the "service receiver" action is in the filter, and RECEIVER_NOT_EXPORTED keeps
        // broadcasts from other apps out.
        activity.registerReceiver(receiver, IntentFilter("service receiver"), Context.RECEIVER_NOT_EXPORTED)
    }

    @Throws
    suspend fun saveHWSAppBundleFromDB(hwsAppBundle: HWSAppBundle) {
        return withContext(Dispatchers.IO) {
            // Stored as JSON under CACHE_GROUP keyed by host, the same key getHWSAppBundleFromDB()
            // and deleteHWSAppBundleFromDB() use.
            EverestCache.getInstance().add(CACHE_GROUP, hwsAppBundle.host, gson.toJson(hwsAppBundle), 0, TimeUnit.MILLISECONDS)
        }
    }

    fun setHWSUpdaterListener(hwsUpdaterListener: HWSUpdaterListener) {
        this.hwsUpdaterListener = hwsUpdaterListener
    }

    @Throws
    internal fun downloadFile(host: String, version: String, url: String): File {
        try {
            val url = URL(url)
            val connection: URLConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
            var progress = 0
            val downloadFile = File(hwsFileHelper.getHWSHostFile(host), "$version.hws")
            downloadFile.parentFile?.mkdirs()
            downloadFile.createNewFile()
            // contentLength is -1 when the server sends no length, and the total > 1 check below
            // then suppresses per-chunk progress.
            val total = connection.contentLength.toLong()

            mainScope.launch {
                hwsUpdaterListener?.notifyDownload(HWSDownloadStatus.Downloading(host, version, 10))
            }
            FirebasePerfUrlConnection.openStream(url).use { input ->
                DataInputStream(input).use { inputStream ->
                    FileOutputStream(downloadFile).use { fos ->
                        val buffer = ByteArray(1024)
                        // starts one buffer ahead, the percentage is taken before the chunk is added
                        var byteCount = 1024
                        var length: Int
                        while (inputStream.read(buffer).also { length = it } > 0) {
                            fos.write(buffer, 0, length)
                            // For example, with total 10240 the first chunk gives 1024 / 10240 *
                            // 100 = 10, reported as calcTotalPercent(10, 10, 70) = 16.
                            val percent = (byteCount * 1f / total * 100).toInt()
                            // A notification goes out only when the whole-number percentage
                            // changes, not for every 1 KB chunk.
                            if (total > 1 && percent != progress) {
                                progress = percent
                                mainScope.launch {
                                    hwsUpdaterListener?.notifyDownload(HWSDownloadStatus.Downloading(host, version, calcTotalPercent(progress,10,70)))
                                }
                            }
                            byteCount += length
                        }
                    }
                }
            }
            return downloadFile
        } catch (s: Exception) {
            throw s
        }
    }

    @Throws
    private fun unzip(host: String, version: String, source: File): File {
        try {
            // Entries are unpacked into getHWSHostFile(host)/<version>, which flattenAssets()
            // later moves into place.
            val destinationFile = File(hwsFileHelper.getHWSHostFile(host), version)

            BufferedInputStream(FileInputStream(source)).use { inputStream ->
                ZipInputStream(inputStream).use { zipInputStream ->
                    var zipEntry: ZipEntry?
                    var count: Int
                    val DEFAULT_BUFFER_SIZE = 1024 * 8
                    val data = ByteArray(DEFAULT_BUFFER_SIZE)
                    val totalSize = source.length()

                    var percent = 0

                    mainScope.launch {
                        hwsUpdaterListener?.notifyDownload(HWSDownloadStatus.Downloading(host, version, 75))
                    }

                    // approximated by the compressed sizes of the extracted entries
                    var progress = DEFAULT_BUFFER_SIZE.toLong()

                    // Progress is reported in the 75 to 90 slice, measured against the size of the
                    // zip file on disk.
                    while (zipInputStream.nextEntry.also { zipEntry = it } != null) {
                        // A backslash name is only logged; the entry is still extracted under its
                        // name as given.
                        when (zipEntry!!.name.contains("\\")) {
                            true -> {
                                Logger.e("unzip: Windows path is not supported, please use unix path as require by zip RFC: "+zipEntry!!.name)
                            }
                            else -> {}
                        }
                        val file = File(destinationFile, zipEntry!!.name)

                        val dir = if (zipEntry!!.isDirectory) file else file.parentFile
                        // Canonical paths resolve any "../" in the entry name, and an entry whose
                        // path does not start with the destination's path aborts the whole unzip
                        // with FileNotFoundException.
                        val fileCanonicalPath = file.canonicalPath
                        val destCanonicalPath = destinationFile.canonicalPath

                        when {
                            !fileCanonicalPath.startsWith(destCanonicalPath) -> throw FileNotFoundException("SecurityException, Failed to ensure directory is the start path : $destCanonicalPath of $fileCanonicalPath")
                            // Creates the entry's directory, or the parent of a file entry, before
                            // writing.
                            dir.isDirectory || dir.mkdirs() -> {}
                            else -> throw FileNotFoundException("Failed to ensure directory: ${dir.absolutePath}")
                        }

                        //if this is directory, that's all we needed
                        when {
                            zipEntry!!.isDirectory -> {
                                continue
                            }
                        }

                        // read() returns -1 at the end of the current entry, not of the archive,
                        // so each file gets only its own bytes.
                        FileOutputStream(file).use { outputStream ->
                            while (zipInputStream.read(data).also { count = it } != -1) {
                                outputStream.write(data, 0, count)
                            }
                        }

                        // For example, with an 81920-byte zip the first entry gives 8192 / 81920 *
                        // 100 = 10, reported as calcTotalPercent(10, 75, 90) = 76.
                        val newPercent = (progress.toFloat() / totalSize * 100).toInt()

                        if (totalSize > 1 && newPercent != percent) {
                            percent = newPercent
                            mainScope.launch {
                                hwsUpdaterListener?.notifyDownload(HWSDownloadStatus.Downloading(host, version, calcTotalPercent(percent, 75, 90)))
                            }
                        }

                        progress += zipEntry!!.compressedSize
                    }
                }
            }
            return destinationFile
        } catch (ex: Exception) {
            throw ex
        }
    }

    private val isProd: Boolean
        get() = true

    companion object {
        const val CAP_SERVER_PATH = "serverBasePath"
        const val WEBVIEW_PREFS_NAME = "HWSSettings"
        private const val NEXT_VERSION = "nextVersion"
        private const val FALLBACK_VERSION = "pastVersion"
        private const val INFO_SUFFIX = "_info"
        /**
         * Cache group under which every bundle record is saved, read and removed.
         */
        const val CACHE_GROUP = "hwsAppBundle"
        private const val base62Alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
        private val rnd = SecureRandom()
    }
}
