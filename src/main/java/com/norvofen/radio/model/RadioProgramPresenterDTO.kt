/*
 * Holds a presenter entry tied to a station, implements GridSnaperParent, and passes through a
 * Parcel. Both Long ids get a 0/1 presence int before their value, then name and icon follow as
 * strings. createFromParcel reads these back in the same order.
 */
package com.norvofen.radio.model

import android.os.Parcel
import android.os.Parcelable

data class RadioProgramPresenterDTO(
    var id: Long? = null,
    var stationId: Long? = null,
    var name: String? = null,
    var icon: String? = null
) : GridSnaperParent, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        if (stationId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(stationId!!)
        }
        parcel.writeString(name)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RadioProgramPresenterDTO> {
        override fun createFromParcel(parcel: Parcel): RadioProgramPresenterDTO {
            val id = if (parcel.readInt() == 0) null else parcel.readLong()
            // stationId has its own marker. So id = null with stationId = 5 is written and read as
            // 0, then 1 and 5.
            val stationId = if (parcel.readInt() == 0) null else parcel.readLong()
            val name = parcel.readString()
            val icon = parcel.readString()
            return RadioProgramPresenterDTO(id, stationId, name, icon)
        }

        override fun newArray(size: Int): Array<RadioProgramPresenterDTO?> {
            return arrayOfNulls(size)
        }
    }
}
