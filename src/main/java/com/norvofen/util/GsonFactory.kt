/*
 * Shares one lazily created Gson instance and adds extension helpers that turn objects into JSON
 * and JSON back into typed objects.
 */
package com.norvofen.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object GsonFactory {
    val Gson: Gson by lazy { Gson() }

    @JvmStatic
    fun Any.toJson(): String = Gson.toJson(this)

    @JvmStatic
    @JvmOverloads
    @Throws(Exception::class)
    inline fun <reified T : Any?> String.toObject(gson: Gson = GsonFactory.Gson): T? {
        // The anonymous TypeToken subclass keeps the reified generic type, so List<Foo> keeps its
        // element type.
        val type = object : TypeToken<T>() {}.type
        return gson.fromJson<T?>(this, type)
    }
}
