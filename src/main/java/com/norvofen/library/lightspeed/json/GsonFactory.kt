/*
 * Adds extension functions that turn any object into a JSON string and parse JSON strings back
 * into objects, all through one lazily created Gson instance.
 */
package com.norvofen.library.lightspeed.json

import com.google.gson.Gson
import java.lang.reflect.Type

object GsonFactory {
    private val Gson: Gson by lazy {
        Gson()
    }

    @JvmStatic
    fun Any.toJson(): String = Gson.toJson(this)

    @JvmStatic
    fun <T> String.toObject(clazz: Class<T>): T = Gson.fromJson(this, clazz)

    /**
     * Taking a Type lets generic targets keep their type arguments.
     */
    @JvmStatic
    fun <T> String.toObject(type: Type): T = Gson.fromJson(this, type)
}
