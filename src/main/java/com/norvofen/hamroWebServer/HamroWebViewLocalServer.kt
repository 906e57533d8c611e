/*
 * Serves web view requests from bundles on the device. shouldInterceptRequest checks the scheme
 * and host against hostingDetails, normalizes the path, opens the file from assets or from disk
 * through open, and wraps the stream with a MIME type from mimeType. A null answer at any step
 * leaves the request to the network. createHostingDetails can add or replace a host later, and
 * requests after that see the change.
 */
package com.norvofen.hamroWebServer

import android.content.Context
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.norvofen.hamroWebServer.updater.HWSFileHelper
import com.norvofen.logging.Logger
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

/**
 * Answers web view requests for the hosts whose bundles are on the device, from the app's assets
 * or the downloaded files; requests for other hosts go to the network. With html5mode, a path
 * with no file behind it gets the host's index.html, so the bundle's own router takes it.
 */
class HamroWebViewLocalServer(
    private val context: Context,
    hostInfoMap: Map<String, HWSHostInfo>,
    hwsFileHelper: HWSFileHelper,
    private val html5mode: Boolean
) {
    /**
     * Keyed by each HWSHostInfo's own host, not by the given map's keys; if two entries share a
     * host, the later one in iteration wins.
     */
    private val hostingDetails = hostInfoMap.values.associateByTo(mutableMapOf<String, HWSHostInfo>()) { it.host }

    fun createHostingDetails(hwsHostInfo: HWSHostInfo) {
        hostingDetails[hwsHostInfo.host] = hwsHostInfo
    }

    fun shouldInterceptRequest(request: WebResourceRequest): WebResourceResponse? {
        val url = request.url
        if (url.scheme != HWSBridge.HWS_HTTPS_SCHEME && url.scheme != HWSBridge.HWS_HTTP_SCHEME) {
            return null
        }
        val hostInfo = hostingDetails[url.host] ?: return null
        // Slashes at both ends are dropped, so "/app/main.js/" becomes "app/main.js"; a null,
        // empty or "/" path becomes index.html.
        val path = url.path?.trim('/').orEmpty().ifEmpty { INDEX }
        // A path with a ".." segment is never served locally.
        if (path.split('/').any { it == ".." }) {
            return null
        }
        var servedPath = path
        var stream = open(hostInfo, path)
        // Only a path with no dot anywhere falls back: with html5mode, "videos/42" gets
        // index.html, while a missing "app.js" or "v1.2/page" returns null.
        if (stream == null && html5mode && !path.contains('.')) {
            servedPath = INDEX
            stream = open(hostInfo, INDEX)
        }
        // The type follows the file actually served, so a fallback is sent as text/html.
        return stream?.let { WebResourceResponse(mimeType(servedPath), "UTF-8", it) }
    }

    private fun open(hostInfo: HWSHostInfo, path: String): InputStream? {
        return try {
            if (hostInfo.isAsset) {
                context.assets.open("${hostInfo.path}/$path")
            } else {
                // Only a regular file is opened; a directory or a missing file gives null without
                // an exception.
                File(hostInfo.path, path).takeIf { it.isFile }?.let { FileInputStream(it) }
            }
        } catch (e: Exception) {
            // A failed open, such as a missing asset, is logged and treated as no file.
            Logger.d("no $path in ${hostInfo.host}: ${e.message}")
            null
        }
    }

    private fun mimeType(fileName: String): String {
        // Extensions not listed below go to MimeTypeMap, so "logo.png" gets its type from there;
        // application/octet-stream is used when the map knows none.
        val extension = fileName.substringAfterLast('.', "")
        return when (extension) {
            "js", "mjs" -> "application/javascript"
            "html" -> "text/html"
            "css" -> "text/css"
            else -> MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "application/octet-stream"
        }
    }

    companion object {
        private const val INDEX = "index.html"
    }
}
