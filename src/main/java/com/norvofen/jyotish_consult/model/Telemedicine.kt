/*
 * Four optional strings, each mapped by Gson to the JSON key of the same name, default to null.
 */
package com.norvofen.jyotish_consult.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Telemedicine(
        @SerializedName("qualification")
        var qualification: String? = null,

        @SerializedName("area")
        var area: String? = null,

        @SerializedName("phoneNumber")
        var phoneNumber: String? = null,

        @SerializedName("nmcNo")
        var nmcNo: String? = null
) : Parcelable, Serializable {
}
