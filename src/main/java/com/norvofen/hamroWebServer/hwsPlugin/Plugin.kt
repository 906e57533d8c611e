/*
 * Plugin base: PluginHandler sets bridge before calling the overridable load(); lifecycle hooks
 * are final no-ops.
 */
package com.norvofen.hamroWebServer.hwsPlugin

import com.norvofen.hamroWebServer.HWSBridge

abstract class Plugin {
    lateinit var bridge: HWSBridge

    open fun load() {}
    fun handleOnStart() {}
    fun handleOnRestart() {}
    fun handleOnResume() {}
    fun handleOnPause() {}
    fun handleOnStop() {}
    fun handleOnDestroy() {}
}
