package com.norvofen.hamroWebServer.hwsPlugin.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Runtime retention lets plugin methods be found and their return type read through reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class PluginMethod(
    /**
     * The type of return value this method will use.
     */
    val returnType: String = RETURN_PROMISE
) {
    /**
     * Values allowed for returnType; a method defaults to returning a promise.
     */
    companion object {
        const val RETURN_PROMISE = "promise"
        const val RETURN_NONE = "none"
    }
}
