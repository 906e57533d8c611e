/*
 * Models a named radio category that Android can pass between components as a Parcelable.
 */
package com.norvofen.radio.model

import android.os.Parcel
import android.os.Parcelable

data class RadioCategory(
    var name: String? = null,
    var id: Long? = null
) : Parcelable {
    // The id is read behind an int presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null
    )

    /**
     * Writes the name, then an int flag, then the id only when it is present. The Parcel
     * constructor must read them back in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        val id = id
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild categories, and arrays of them, from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<RadioCategory> {
        override fun createFromParcel(parcel: Parcel): RadioCategory {
            return RadioCategory(parcel)
        }

        override fun newArray(size: Int): Array<RadioCategory?> {
            return arrayOfNulls(size)
        }
    }
}
