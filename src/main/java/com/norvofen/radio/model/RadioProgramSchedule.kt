/*
 * Holds a radio program's id, days and start and end times, and writes them into an Android Parcel
 * and reads them back, so a schedule can pass through Parcel-based Android APIs.
 */
package com.norvofen.radio.model

import android.os.Parcel
import android.os.Parcelable

data class RadioProgramSchedule(var id: Long? = null, var days: List<String>? = null, var startTime: String? = null, var endTime: String? = null) : Parcelable {
    /**
     * The write order here must match the read order in createFromParcel: flag, optional long,
     * string list, start time, end time.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag marks whether an id follows.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeStringList(days)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RadioProgramSchedule> = object : Parcelable.Creator<RadioProgramSchedule> {
            // A flag of 0 means no long was written, so id stays null. For example, id 42 is
            // written as flag 1 then 42 and is read back as 42.
            override fun createFromParcel(source: Parcel): RadioProgramSchedule {
                var id: Long? = null
                val idFlag = source.readInt()
                if (idFlag != 0) {
                    id = source.readLong()
                }
                return RadioProgramSchedule(id, source.createStringArrayList(),
                    source.readString(),
                    source.readString())
            }

            override fun newArray(size: Int): Array<RadioProgramSchedule?> {
                return arrayOfNulls(size)
            }
        }
    }
}
