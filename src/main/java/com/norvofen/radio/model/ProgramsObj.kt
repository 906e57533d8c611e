/*
 * Wraps a nullable list of RadioProgram and copies it through an Android Parcel. Each element is
 * handed to RadioProgram's own writeToParcel and CREATOR.createFromParcel.
 */
package com.norvofen.radio.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class ProgramsObj(
    var programs: List<RadioProgram>? = null
) : Parcelable {

    /**
     * The layout is a presence flag, then the element count, then each element in list order. A
     * null list writes only 0, while an empty list writes 1 and then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        programs?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (program in it) {
                program.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgramsObj> {
        override fun createFromParcel(parcel: Parcel): ProgramsObj {
            val list: ArrayList<RadioProgram>?
            if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                list = ArrayList(count)
                // Reads exactly as many elements as the written count, in the order they were
                // written.
                while (count != 0) {
                    list.add(RadioProgram.CREATOR.createFromParcel(parcel))
                    count--
                }
            } else {
                list = null
            }
            return ProgramsObj(list)
        }

        override fun newArray(size: Int): Array<ProgramsObj?> {
            return arrayOfNulls(size)
        }
    }
}
