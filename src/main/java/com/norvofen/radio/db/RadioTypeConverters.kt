/*
 * Converts string lists to and from JSON text for Room columns, storing a null list as an empty
 * one and creating LoggedGson only on first use.
 */
package com.norvofen.radio.db

import androidx.room.TypeConverter

class RadioTypeConverters {
    private val gsonLazy = lazy { LoggedGson() }
    private val gson by gsonLazy

    @TypeConverter
    fun toJson(list: List<String>?): String {
        val safeList = list ?: emptyList()
        return gson.toJson(safeList)
    }

    @TypeConverter
    fun fromJson(json: String): List<String> {
        return gson.fromJson(json)
    }
}
