/*
 * Carries one average rating, made Parcelable by @Parcelize and also Java-serializable.
 */
package com.norvofen.jyotish_consult.model

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Rating(
    @SerializedName("averageRating")
    @Expose
    var averageRating: Double = 0.0

) : Parcelable, Serializable
