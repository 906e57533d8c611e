/*
 * Bundles a program record with its schedule entries and presenters and writes the whole tree into
 * one Parcel. Each nested object is written inline through its own writeToParcel with no class
 * name. createFromParcel therefore rebuilds them by calling each type's CREATOR directly, in the
 * same order: program, then schedules, then presenters. Every part is preceded by a 0/1 presence
 * int, and each list also by its element count.
 */
package com.norvofen.radio.model

import android.os.Parcel
import android.os.Parcelable

data class RadioProgram(
    var radioProgram: ProgramR? = null,
    var radioProgramScheduleList: List<RadioProgramSchedule>? = null,
    var radioPresenterList: List<RadioPresenter>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if (radioProgram == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // ProgramR's data follows the marker directly. Its CREATOR must consume exactly what
            // this call wrote, or the list markers after it will be misread.
            radioProgram!!.writeToParcel(parcel, 0)
        }
        if (radioProgramScheduleList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes 1 then 0 and comes back as an empty list, not null. Two
            // schedules write 1, then 2, then both entries.
            parcel.writeInt(radioProgramScheduleList!!.size)
            for (radioProgramSchedule in radioProgramScheduleList!!) {
                radioProgramSchedule.writeToParcel(parcel,0)
            }
        }
        if (radioPresenterList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(radioPresenterList!!.size)
            for (radioPresenter in radioPresenterList!!) {

                radioPresenter.writeToParcel(parcel,0)

            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RadioProgram> {
        override fun createFromParcel(parcel: Parcel): RadioProgram {

            val radioProgram =
                if (parcel.readInt() == 0) null else ProgramR.CREATOR.createFromParcel(parcel)
            val radioProgramScheduleList = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<RadioProgramSchedule>(size)
                // The loop counts down from size to 1 only to repeat size times. Entries are
                // appended in parcel order, so the list keeps its written order.
                for (i in size downTo 1) {
                    list.add(RadioProgramSchedule.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val radioPresenterList = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<RadioPresenter>(size)
                for (i in size downTo 1) {
                    list.add(RadioPresenter.CREATOR.createFromParcel(parcel))
                }
                list
            }

            return RadioProgram(radioProgram, radioProgramScheduleList, radioPresenterList)
        }

        override fun newArray(size: Int): Array<RadioProgram?> {
            return arrayOfNulls(size)
        }
    }


}
