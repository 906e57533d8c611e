/*
 * Connects a WebView to a local server that serves each host's web bundle either from app storage
 * or from assets, and registers the plugins. The companion init builds the bridge and then fills
 * HWSHostInfoMap: first the active bundles that the updater's database records for each directory
 * under documentDir, then asset hosts not yet present. Each entry is then passed to the server.
 * updateHostingDetails later replaces one entry, refreshes the server and reloads the page.
 */
package com.norvofen.hamroWebServer

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.norvofen.hamroWebServer.hwsPlugin.PluginHandler
import com.norvofen.hamroWebServer.hwsPlugin.exceptions.InvalidPluginException
import com.norvofen.hamroWebServer.hwsPlugin.exceptions.PluginLoadException
import com.norvofen.hamroWebServer.hwsPlugin.plugins.HWSUpdaterPlugin
import com.norvofen.hamroWebServer.hwsPlugin.plugins.MiniAppPlugin
import com.norvofen.hamroWebServer.updater.HWSAppBundle
import com.norvofen.hamroWebServer.updater.HWSFileHelper
import com.norvofen.hamroWebServer.updater.HWSUpdater
import com.norvofen.hamroWebServer.updater.HWSUpdaterListener
import com.norvofen.miniapp.activity.MiniAppBrowserActivity

class HWSBridge(
    val activity: MiniAppBrowserActivity,
    val hwsFileHelper: HWSFileHelper,
    val webView: WebView
) {
    /**
     * Keyed by host; this same map object is handed to the local server's constructor below.
     */
    val HWSHostInfoMap = mutableMapOf<String, HWSHostInfo>()
    val pluginHandler = PluginHandler(this)

    private val hwsUpdater = HWSUpdater(activity, hwsFileHelper)
    private val hamroWebViewLocalServer =
        HamroWebViewLocalServer(activity, HWSHostInfoMap, hwsFileHelper, true)

    private suspend fun createHostInfoMap() {
        val allFiles = hwsFileHelper.documentDir.listFiles()
        allFiles?.forEach {
            //each host dir here in files dir
            val hwsAppBundle = hwsUpdater.getHWSAppBundleFromDB(it.name)

            hwsAppBundle?.let {
                if (it.isActive) {
                    val hostDir = hwsFileHelper.getVersionFile(it.host, it.version)

                    // The first bundle recorded for a host is kept, and since the asset loop skips
                    // existing keys, a stored active bundle wins over the asset copy.
                    if (!HWSHostInfoMap.containsKey(it.host)) {
                        HWSHostInfoMap[it.host] = HWSHostInfo(
                            it.host,
                            hostDir.path,
                            it.version,
                            false,
                            it.appId,
                            false
                        )
                    }
                }
            }
        }

        //hosts in assets folder
        activity.assets.list("hosts")?.forEach {
            if (!HWSHostInfoMap.containsKey(it)) {
                // The version is the first name listed under hosts/<host>, so assets
                // hosts/foo/1.0.2 give path "hosts/foo/1.0.2"; a host with an empty or unlistable
                // folder is skipped.
                val version = activity.assets.list("hosts/$it")?.takeIf { it.isNotEmpty() }?.get(0)
                version?.let { ver ->
                    HWSHostInfoMap[it] =
                        HWSHostInfo(it, "hosts/$it/$ver", ver, true, isActive = false)
                }
            }
        }

        // Runs only after both sources are merged, so the server sees the final entry per host.
        HWSHostInfoMap.forEach {
            hamroWebViewLocalServer.createHostingDetails(it.value)
        }
    }

    @Throws(Exception::class)
    suspend fun download(
        appId: String, host: String, hwsUpdaterListener: HWSUpdaterListener? = null
    ): HWSAppBundle? {
        return hwsUpdater.checkAndDownload(appId, host, hwsUpdaterListener)
    }

    fun getHostVersion(host: String): String? {
        return HWSHostInfoMap[host]?.version
    }

    @Throws(InvalidPluginException::class, PluginLoadException::class)
    fun registerPlugins() {
        pluginHandler.registerPluginClass(MiniAppPlugin::class.java)
        pluginHandler.registerPluginClass(HWSUpdaterPlugin::class.java)
    }

    fun shouldInterceptRequest(request: WebResourceRequest): WebResourceResponse? {
        return hamroWebViewLocalServer.shouldInterceptRequest(request)
    }

    /**
     * Overwrites any existing entry for the same host, then passes it to the server before the
     * reload so the reloaded page can use it.
     */
    fun updateHostingDetails(hwsHostInfo: HWSHostInfo) {
        HWSHostInfoMap[hwsHostInfo.host] = hwsHostInfo
        hamroWebViewLocalServer.createHostingDetails(hwsHostInfo)
        // Posted so reload runs on the WebView's own thread even when this is called from a
        // background coroutine.
        webView.post {
            webView.reload()
        }
    }

    companion object {
        const val HWS_HTTPS_SCHEME = "https"
        const val HWS_HTTP_SCHEME = "http"

        suspend fun init(
            activity: MiniAppBrowserActivity, hwsFileHelper: HWSFileHelper, webView: WebView
        ): HWSBridge {
            val hwsBridge = HWSBridge(activity, hwsFileHelper, webView)
            // createHostInfoMap is private, so this is the only shown path that fills the map; a
            // bridge built with the constructor alone starts with no hosts.
            hwsBridge.createHostInfoMap()
            return hwsBridge
        }
    }
}
