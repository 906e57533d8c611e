/*
 * Carries one scheduled slot and copies it through an Android Parcel. The slot holds program and
 * station ids, the program name, and start and end times kept as strings. createFromParcel must
 * read the fields in the same order that writeToParcel writes them.
 */
package com.norvofen.radio.model

import android.os.Parcel
import android.os.Parcelable

data class ProgramSchedule(
    var programId: Long? = null,
    var stationId: Long? = null,
    var programName: String? = null,
    var startTime: String? = null,
    var endTime: String? = null
) : Parcelable {

    /**
     * Both ids get a 1 or 0 presence flag before the long, so each null id costs only one int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        programId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        stationId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(programName)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgramSchedule> {
        override fun createFromParcel(parcel: Parcel): ProgramSchedule {
            return ProgramSchedule(
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProgramSchedule?> {
            return arrayOfNulls(size)
        }
    }
}
