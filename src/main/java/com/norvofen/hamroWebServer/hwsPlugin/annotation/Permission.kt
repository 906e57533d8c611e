/*
 * Describes one permission a plugin needs, by alias and strings, listed in HamroPlugin's
 * permissions array.
 */
package com.norvofen.hamroWebServer.hwsPlugin.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class Permission(
    /**
     * The required permission's alias, e.g "location"
     */
    val alias: String = "",
    val strings: Array<String> = []
)
