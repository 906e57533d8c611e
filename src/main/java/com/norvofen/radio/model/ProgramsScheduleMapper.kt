/*
 * Wraps a map from string keys to lists of ProgramSchedule, gives lookup by key with brackets, and
 * copies the map through an Android Parcel. Each key is followed by its own list count and
 * entries. Reading rebuilds a LinkedHashMap, so keys come back in the order they were written.
 */
package com.norvofen.radio.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import java.util.LinkedHashMap

data class ProgramsScheduleMapper(
    var schedule: Map<String, List<ProgramSchedule>>? = null
) : Parcelable {

    /**
     * Returns null both when the map itself is null and when the key is absent.
     */
    operator fun get(key: String): List<ProgramSchedule>? = schedule?.get(key)

    /**
     * For example, {"mon": [a, b]} writes 1, 1, "mon", 2, and then a and b through
     * ProgramSchedule.writeToParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        schedule?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (entry in it.entries) {
                parcel.writeString(entry.key)
                val value = entry.value
                parcel.writeInt(value.size)
                for (item in value) {
                    item.writeToParcel(parcel, 0)
                }
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgramsScheduleMapper> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ProgramsScheduleMapper {
            val map: LinkedHashMap<String?, List<ProgramSchedule>>?
            if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                map = LinkedHashMap(count)
                while (count != 0) {
                    val key = parcel.readString()
                    var itemCount = parcel.readInt()
                    val list = ArrayList<ProgramSchedule>(itemCount)
                    while (itemCount != 0) {
                        list.add(ProgramSchedule.CREATOR.createFromParcel(parcel))
                        itemCount--
                    }
                    map[key] = list
                    count--
                }
            } else {
                map = null
            }
            // Keys come from readString, which is typed as nullable. The map is therefore built
            // with String? keys and cast back to String keys here.
            return ProgramsScheduleMapper(map as Map<String, List<ProgramSchedule>>?)
        }

        override fun newArray(size: Int): Array<ProgramsScheduleMapper?> {
            return arrayOfNulls(size)
        }
    }
}
