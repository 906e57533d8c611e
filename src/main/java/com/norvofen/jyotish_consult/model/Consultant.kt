/*
 * Holds one consultant's profile. Gson maps it from JSON keys of the same names, and it can cross
 * Android component boundaries as a Parcelable generated by Parcelize or through Java
 * serialization. Every parameter has a default, so Kotlin emits a no-argument constructor, and
 * absent keys stay null or zero.
 */
package com.norvofen.jyotish_consult.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so nested Rating, Location and
 * Telemedicine values must be parcelable too. Location, bio, intro and telemedicine are read-only,
 * so change them with copy().
 */
@Parcelize
data class Consultant(
    @Expose @SerializedName("key") var key: String? = null,
    @Expose @SerializedName("createdDate") var createdDate: Long = 0L,
    @Expose @SerializedName("updatedDate") var updatedDate: Long = 0L,
    @Expose @SerializedName("name") var name: String? = null,
    @Expose @SerializedName("image") var image: String? = null,
    @Expose @SerializedName("email") var email: String? = null,
    @Expose @SerializedName("address") var address: String? = null,
    @Expose @SerializedName("availableTiming") var availableTiming: String? = null,
    @Expose @SerializedName("reference") var reference: String? = null,
    @Expose @SerializedName("productIds") var productIds: List<String>? = null,
    @Expose @SerializedName("rating") var rating: Rating? = null,
    @Expose @SerializedName("location") val location: Location? = null,
    @Expose @SerializedName("bio") val bio: String? = null,
    @Expose @SerializedName("intro") val intro: String? = null,
    @Expose @SerializedName("telemedicine") val telemedicine: Telemedicine? = null,
    @Expose @SerializedName("consultantGroupIds") var consultantGroupIds: List<String>? = null,
    @Expose @SerializedName("totalCallDuration") var totalCallDuration: Long = 0L,
    @Expose @SerializedName("reviewCount") var reviewCount: Int = 0
) : Parcelable, Serializable
