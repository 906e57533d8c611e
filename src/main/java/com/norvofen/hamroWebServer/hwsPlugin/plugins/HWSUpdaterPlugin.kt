/*
 * Exposes a version lookup to the JavaScript bridge: getVersion reads a host from the call's
 * parameters and resolves with the first asset listed under hosts/<host>, or rejects with an error
 * code.
 */
package com.norvofen.hamroWebServer.hwsPlugin.plugins

import com.norvofen.hamroWebServer.hwsPlugin.Plugin
import com.norvofen.hamroWebServer.hwsPlugin.PluginCall
import com.norvofen.hamroWebServer.hwsPlugin.annotation.HamroPlugin
import com.norvofen.hamroWebServer.hwsPlugin.annotation.PluginMethod

@HamroPlugin(
    evaluateJavascriptName = "hws_sdkjs",
    javascriptInterfaceName = "HWS_Bridge_Interface"
)
class HWSUpdaterPlugin : Plugin() {
    @PluginMethod
    fun getVersion(call: PluginCall) {
        val miniAppId = call.params?.get("miniAppId")?.toString()
        val host = call.params?.get("host")?.toString()
        if (host != null) {
            // Lists the entry names in that assets folder; a null result leaves the version null.
            val versionsList = bridge.activity.assets.list("hosts/$host")
            val version =
                versionsList?.let { list -> if (host.isNotEmpty() && list.isNotEmpty()) list[0] else null }
            if (version != null) {
                call.resolve(mapOf(Pair("version", version)))
            } else {
                call.reject("versionNotFound", "Version not found.")
            }
        } else {
            call.reject("hostNotFound", "Host not found.")
        }
    }

    @PluginMethod
    fun download(call: PluginCall) {

    }


}
