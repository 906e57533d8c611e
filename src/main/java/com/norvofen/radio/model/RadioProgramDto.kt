/*
 * Carries a program's id, text fields, schedules, presenters and icon, flattened into a Parcel.
 * The write order is id, name, description, schedule list, presenter list, then icon, and
 * createFromParcel reads in exactly that order. Adding or moving a field on one side only shifts
 * every later read. The nullable id and the lists use a 0/1 presence int, while strings rely on
 * writeString and readString to carry null.
 */
package com.norvofen.radio.model

import android.os.Parcel
import android.os.Parcelable

data class RadioProgramDto(
    var id: Long? = null,
    var name: String? = null,
    var description: String? = null,
    var programSchedule: List<RadioProgramSchedule>? = null,
    var radioPresenterList: List<RadioPresenter>? = null,
    var icon: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // With id = 7 the method writes int 1 and then long 7. A null id writes only 0.
            parcel.writeLong(id!!)
        }
        parcel.writeString(name)
        parcel.writeString(description)
        if (programSchedule == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size follows the marker so the reader knows how many inline schedules to decode.
            // For example, it writes 1, 3, then three schedule records.
            parcel.writeInt(programSchedule!!.size)
            for (radioProgramSchedule in programSchedule!!) {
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
        // The icon comes last here, while RadioPresenter writes it right after the id, so the two
        // layouts are not interchangeable.
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RadioProgramDto> {
        override fun createFromParcel(parcel: Parcel): RadioProgramDto {
            val id = if (parcel.readInt() == 0) null else parcel.readLong()
            val name = parcel.readString()
            val description = parcel.readString()
            // A 0 marker leaves the field null and reads no count. Otherwise the count drives how
            // many RadioProgramSchedule records are pulled from the parcel.
            val programSchedule = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<RadioProgramSchedule>(size)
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
            // The icon is read only after both lists are fully consumed, matching its write
            // position.
            val icon = parcel.readString()
            return RadioProgramDto(id, name, description, programSchedule, radioPresenterList, icon)
        }

        override fun newArray(size: Int): Array<RadioProgramDto?> {
            return arrayOfNulls(size)
        }
    }
}
