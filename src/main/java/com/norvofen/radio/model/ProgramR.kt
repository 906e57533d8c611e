/*
 * Holds one program record parsed by Gson, with the JSON key station_id mapped to stationId, and
 * copies it through an Android Parcel. writeToParcel and createFromParcel must keep the same field
 * order, because a Parcel carries no field names.
 */
package com.norvofen.radio.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProgramR(
    var id: Long? = null,
    @SerializedName("station_id")
    var stationId: Long? = null,
    var name: String? = null,
    var deleted: Boolean? = null,
    var description: String? = null,
    var icon: String? = null
) : Parcelable {

    /**
     * Each nullable number is written as a 1 or 0 presence flag, followed by the value only when
     * it is present. A null id takes one int, and a set id takes an int plus a long.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        stationId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(name)
        deleted?.let {
            parcel.writeInt(1)
            // A non-null deleted takes two ints: the flag 1, then 1 for true or 0 for false.
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(description)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgramR> {
        override fun createFromParcel(parcel: Parcel): ProgramR {
            return ProgramR(
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProgramR?> {
            return arrayOfNulls(size)
        }
    }
}
