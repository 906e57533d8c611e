package com.norvofen.hamroWebServer.hwsPlugin.annotation

import com.norvofen.hamroWebServer.hwsPlugin.Plugin
import com.norvofen.hamroWebServer.hwsPlugin.exceptions.InvalidPluginException
import com.norvofen.hamroWebServer.hwsPlugin.exceptions.PluginLoadException
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Runtime retention is required so the companion helpers can read this annotation through
 * reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class HamroPlugin(
    /**
     * The name used when evaluating JavaScript for this plugin,
     * and the name of its JavaScript interface.
     */
    val evaluateJavascriptName: String, val javascriptInterfaceName: String,

    /**
     * The human-readable name of the plugin,
     * how it will be referenced with calls
     * from the JavaScript side.
     */
    val name: String = "",

    /**
     * Denote any permissions that the plugin needs to
     * request in order to function properly.
     */
    val permissions: Array<Permission> = [],

    val requestCodes: IntArray = []
) {
    companion object {
        @Throws(InvalidPluginException::class, PluginLoadException::class)
        fun getAnnotation(clazz: Class<out Plugin>): HamroPlugin {
            // If the class lacks the annotation, getAnnotation returns null and the cast throws,
            // not InvalidPluginException.
            return clazz.getAnnotation(HamroPlugin::class.java) as HamroPlugin
        }

        /**
         * Get the evaluateJavascriptName of the given plugin, from its @HamroPlugin annotation
         * @throws InvalidPluginException
         * @throws PluginLoadException
         */
        @Throws(InvalidPluginException::class, PluginLoadException::class)
        fun getEvaluateJavascriptName(clazz: Class<out Plugin>): String {
            return getAnnotation(clazz).evaluateJavascriptName
        }

        /**
         * Get the javascriptInterfaceName of the given plugin, from its @HamroPlugin annotation
         * @throws InvalidPluginException
         * @throws PluginLoadException
         */
        @Throws(InvalidPluginException::class, PluginLoadException::class)
        fun getJavascriptName(clazz: Class<out Plugin>): String {
            return getAnnotation(clazz).javascriptInterfaceName
        }

        /**
         * Get the name of the given plugin, from its @HamroPlugin annotation,
         * falling back to the class's simple name
         * @throws InvalidPluginException
         * @throws PluginLoadException
         */
        @Throws(InvalidPluginException::class, PluginLoadException::class)
        fun getName(clazz: Class<out Plugin>): String {
            // An empty name means "not set", so the class's simple name is used instead.
            val annotation = getAnnotation(clazz)
            var pluginName = ""
            if (annotation.name != "") {
                pluginName = annotation.name
            } else {
                pluginName = clazz.simpleName
            }
            return pluginName
        }
    }
}
