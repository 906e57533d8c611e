/*
 * Holds a place's country, abbreviation and coordinates, and is both Parcelable, through the code
 * @Parcelize generates, and Serializable.
 */
package com.norvofen.jyotish_consult.model

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and fields absent from
 * the JSON stay null.
 */
@Parcelize
data class Location(
    @SerializedName("country")
    @Expose
    var country: String? = null,
    @SerializedName("abbr")
    @Expose
    var abbr: String? = null,
    @SerializedName("place")
    @Expose
    var place: String? = null,
    @SerializedName("lat")
    @Expose
    var lat: Double? = null,
    @SerializedName("lng")
    @Expose
    var lng: Double? = null
) : Parcelable, Serializable
