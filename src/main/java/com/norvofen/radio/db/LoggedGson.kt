package com.norvofen.radio.db

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norvofen.library.json.GsonFactory

/**
 * The Gson RadioTypeConverters reads and writes stored lists with: the app's one Gson, read back
 * into the type the caller names.
 */
class LoggedGson(val gson: Gson = GsonFactory.gson) {
    fun toJson(src: Any?): String = gson.toJson(src)

    inline fun <reified T> fromJson(json: String): T = gson.fromJson(json, object : TypeToken<T>() {}.type)
}
