/*
 * Models one radio station with every field optional, and lets it travel between Android
 * components as a Parcelable or be stored with Java serialization. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, because the parcel carries no field
 * names. Adding, removing or reordering a property means changing both. Nullable Long, Double and
 * Boolean values go behind an int flag, while strings and the stream list rely on Parcel's own
 * null handling. Android rebuilds instances through CREATOR.
 */
package com.norvofen.radio.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Radio(
    var radioDbOrder: Long? = null,
    var id: Long? = null,
    var name: String? = null,
    var address: String? = null,
    var icon: String? = null,
    var lat: Double? = null,
    var lon: Double? = null,
    var streamUrls: List<String>? = null,
    var frequency: String? = null,
    var frequencyType: String? = null,
    var status: String? = null,
    var isFav: Boolean? = null,
    var facebook: String? = null,
    var website: String? = null,
    var twitter: String? = null,
    var phone: String? = null,
    var email: String? = null,
    var description: String? = null
) : GridSnaperParent, Parcelable, Serializable {

    // Nullable values are read behind an int presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied into a local because a mutable property cannot be smart-cast after the null
        // check.
        val radioDbOrder = radioDbOrder
        if (radioDbOrder != null) {
            parcel.writeInt(1)
            parcel.writeLong(radioDbOrder)
        } else {
            parcel.writeInt(0)
        }
        val id = id
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(icon)
        val lat = lat
        if (lat != null) {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        } else {
            parcel.writeInt(0)
        }
        val lon = lon
        if (lon != null) {
            parcel.writeInt(1)
            parcel.writeDouble(lon)
        } else {
            parcel.writeInt(0)
        }
        // A null list is written as a marker that createStringArrayList reads back as null, so no
        // presence flag is needed here.
        parcel.writeStringList(streamUrls)
        parcel.writeString(frequency)
        parcel.writeString(frequencyType)
        parcel.writeString(status)
        val isFav = isFav
        if (isFav != null) {
            parcel.writeInt(1)
            // Two ints per Boolean: true writes 1,1, false writes 1,0 and null writes only 0, and
            // the constructor reads them in that order.
            parcel.writeInt(if (isFav) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(facebook)
        parcel.writeString(website)
        parcel.writeString(twitter)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(description)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Radio> {
        override fun createFromParcel(parcel: Parcel): Radio {
            return Radio(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for Android to fill with parcelled
         * instances.
         */
        override fun newArray(size: Int): Array<Radio?> {
            return arrayOfNulls(size)
        }
    }

}
