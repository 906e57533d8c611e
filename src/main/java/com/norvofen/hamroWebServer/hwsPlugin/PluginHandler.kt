/*
 * Registers plugins and routes page calls to their annotated methods. Loading a plugin creates its
 * MessageHandler, records the plugin by name, and indexes its public @PluginMethod methods into
 * one map shared by all plugins, keyed only by method name. Incoming calls are queued onto a
 * single background HandlerThread, so plugin methods run one at a time, in posting order, off the
 * UI thread.
 */
package com.norvofen.hamroWebServer.hwsPlugin

import android.os.Handler
import android.os.HandlerThread
import android.webkit.WebView
import com.norvofen.hamroWebServer.HWSBridge
import com.norvofen.hamroWebServer.hwsPlugin.annotation.HamroPlugin
import com.norvofen.hamroWebServer.hwsPlugin.annotation.PluginMethod
import com.norvofen.hamroWebServer.hwsPlugin.exceptions.InvalidPluginException
import com.norvofen.hamroWebServer.hwsPlugin.exceptions.InvalidPluginMethodException
import com.norvofen.hamroWebServer.hwsPlugin.exceptions.PluginLoadException
import com.norvofen.logging.Logger
import java.lang.reflect.Method
import java.util.LinkedHashMap

class PluginHandler(private val bridge: HWSBridge) {
    val pluginMap: MutableMap<String, Plugin?> = LinkedHashMap()
    val pluginMethodMap: MutableMap<String?, PluginMethodHandler?> = LinkedHashMap()
    private val handlerThread: HandlerThread = HandlerThread("HWSPlugins")
    private val taskHandler: Handler

    fun onDestroy() {
        // quitSafely lets messages already due finish; calls posted afterwards are dropped.
        handlerThread.quitSafely()
    }

    private fun indexMethods(plugin: Plugin) {
        // getMethods includes inherited public methods, so annotated public methods declared in
        // superclasses are indexed too.
        val methods: Array<Method> = plugin.javaClass.methods
        for (method in methods) {
            val methodDecorator = method.getAnnotation(PluginMethod::class.java)
                    ?: continue
            val methodHandler = PluginMethodHandler(plugin, method, methodDecorator)
            // A later plugin with a method of the same name overwrites the earlier entry.
            pluginMethodMap[method.name] = methodHandler
        }
    }

    private fun invoke(call: PluginCall) {
        val pluginMethodName = call.methodName
        val methodHandler = pluginMethodMap[pluginMethodName]

            ?: throw InvalidPluginMethodException("No method $pluginMethodName found for plugin ")
                    
        // The call is the only argument, so each annotated method must take a single PluginCall;
        // exceptions it throws arrive wrapped in InvocationTargetException.
        methodHandler.method.invoke(methodHandler.plugin, call)
    }

    fun registerPlugin(plugin: Plugin) {
        load(plugin)
    }

    fun registerPluginClass(pluginClass: Class<out Plugin>) {
        loadClass(pluginClass)
    }

    private fun load(plugin: Plugin): Plugin {
        val webview: WebView = bridge.webView
        // Not stored here: its constructor registers it with the WebView under the plugin's
        // JavaScript name.
        val messageHandler = MessageHandler(
                HamroPlugin.getJavascriptName(plugin.javaClass),
                HamroPlugin.getEvaluateJavascriptName(plugin.javaClass),
                this,
                webview
        )
        val key = HamroPlugin.getName(plugin.javaClass)
        pluginMap[key] = plugin
        indexMethods(plugin)
        // Assigned before load() so the plugin's own load() can already use bridge.
        plugin.bridge = bridge
        plugin.load()
        return plugin
    }

    // Handle webview calls to native methods
    fun callPluginMethod(call: PluginCall) {
        val runPluginRunnable = Runnable {
            try {
                invoke(call)
            } catch (ex: PluginLoadException) {
                Logger.e("Unable to execute plugin method", ex)
            } catch (ex: InvalidPluginMethodException) {
                Logger.e("Unable to execute plugin method", ex)
            } catch (ex: Exception) {
                Logger.e("Serious error executing plugin", ex)
            }
        }
        taskHandler.post(runPluginRunnable)
    }

    fun loadClass(pluginClass: Class<out Plugin>): Plugin {
        // An already loaded plugin with this name is returned as is, so repeated calls do not
        // instantiate it again.
        var plugin = pluginMap[HamroPlugin.getName(pluginClass)]
        if (plugin == null) {
            try {
                // newInstance needs an accessible no-argument constructor; both failures become
                // PluginLoadException without the original cause.
                val instance = pluginClass.newInstance()
                plugin = load(instance)
            } catch (ex: InstantiationException) {
                throw PluginLoadException(
                        "Unable to load plugin instance. Ensure plugin is publicly accessible"
                )
            } catch (e: IllegalAccessException) {
                throw PluginLoadException(
                        "Unable to load plugin instance. Ensure plugin is publicly accessible"
                )
            }
        }
        return plugin
    }

    init {
        // The thread must be started before its looper exists, and this init runs after the
        // property initializers above.
        handlerThread.start()
        taskHandler = Handler(handlerThread.looper)
    }
}
