/*
 * Carries one day's id, label and programs through an Android Parcel. createFromParcel reads
 * exactly the sequence writeToParcel writes: the dayId flag and value, the day string, the
 * programs flag and count, then each program's own record, so both sides must change together.
 */
package com.norvofen.radio.model

import android.os.Parcel
import android.os.Parcelable

@Suppress("UNCHECKED_CAST")
data class RadioDaySchedule(var dayId: Int? = null,
                            var day: String? = null,
                            var programs: List<RadioProgram>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (1 = present, 0 = null)
        val dayId = this.dayId
        if (dayId != null) {
            parcel.writeInt(1)
            parcel.writeInt(dayId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(day)
        val programs = this.programs
        if (programs != null) {
            parcel.writeInt(1)
            // The count comes before the records so the reader knows how many to read; two
            // programs give 1, 2, then two program records.
            parcel.writeInt(programs.size)
            for (program in programs) {
                program.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RadioDaySchedule> {
        override fun createFromParcel(parcel: Parcel): RadioDaySchedule {
            val dayId = if (parcel.readInt() != 0) parcel.readInt() else null
            val day = parcel.readString()
            var programs: ArrayList<RadioProgram>? = null
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                programs = ArrayList(size)
                // A count of zero still yields an empty list, which stays distinct from the null
                // result when the presence flag was 0.
                while (size != 0) {
                    programs.add(RadioProgram.CREATOR.createFromParcel(parcel))
                    size--
                }
            }
            return RadioDaySchedule(dayId, day, programs)
        }

        override fun newArray(size: Int): Array<RadioDaySchedule?> {
            return arrayOfNulls(size)
        }
    }
}
