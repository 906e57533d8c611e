/*
 * Holds one presenter's fields and flattens them into an Android Parcel, either alone or nested
 * inside the program classes. writeToParcel and CREATOR.createFromParcel must visit the fields in
 * the same order. Nullable Long and Boolean values carry a leading 0/1 presence int, while strings
 * go straight to writeString.
 */
package com.norvofen.radio.model

import android.os.Parcel
import android.os.Parcelable

data class RadioPresenter(
    var id: Long? = null,
    var icon: String? = null,
    var name: String? = null,
    var designation: String? = null,
    var deleted: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With id = 42 the method writes int 1 and then long 42. A null id writes only 0, which
        // the reader checks before trying to read a long.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        parcel.writeString(icon)
        parcel.writeString(name)
        parcel.writeString(designation)
        if (deleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean takes two ints: false gives 1,0, true gives 1,1 and null gives just 0.
            parcel.writeInt(if (deleted!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RadioPresenter> {
        override fun createFromParcel(parcel: Parcel): RadioPresenter {
            val id  = if (parcel.readInt() == 0) null else  parcel.readLong()
            val icon = parcel.readString()
            val name = parcel.readString()
            val designation = parcel.readString()
            val deleted = if (parcel.readInt() == 0) null else  parcel.readInt()!=0
            return RadioPresenter(id,icon, name, designation, deleted)
        }

        override fun newArray(size: Int): Array<RadioPresenter?> {
            return arrayOfNulls(size)
        }
    }

}
