package com.norvofen.library.json

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * The one Gson of the app, and shortcuts to it.
 */
object GsonFactory {
    @JvmField
    val gson: Gson = Gson()

    @JvmStatic
    fun toJson(src: Any?): String = gson.toJson(src)

    @JvmStatic
    fun <T> fromJson(json: String?, classOfT: Class<T>): T = gson.fromJson(json, classOfT)

    /**
     * Takes a Type for generic targets that a Class cannot express.
     */
    @JvmStatic
    fun <T> fromJson(json: String?, typeOfT: Type): T = gson.fromJson(json, typeOfT)
}

fun Any?.toJson(): String = GsonFactory.toJson(this)
