/*
 * Pairs a plugin instance with one @PluginMethod-annotated Method, keeping its name and the
 * annotation's returnType string.
 */
package com.norvofen.hamroWebServer.hwsPlugin

import com.norvofen.hamroWebServer.hwsPlugin.annotation.PluginMethod
import java.lang.reflect.Method

class PluginMethodHandler(
        val plugin: Plugin,
        val method: Method,
        methodDecorator: PluginMethod
) {
    val name: String = method.name
    val returnType: String = methodDecorator.returnType

}
