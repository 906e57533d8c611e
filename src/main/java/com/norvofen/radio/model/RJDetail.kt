/*
 * Holds a radio presenter's profile as nullable, mutable fields and lets it travel between Android
 * components inside a Parcel. writeToParcel writes the optional id behind an int flag, then the
 * twelve strings in declaration order. Creator reads them back in that same order, so the two must
 * be changed together.
 */
package com.norvofen.radio.model

import android.os.Parcel
import android.os.Parcelable

data class RJDetail(
        var id: Long? = null,
        var icon: String? = null,
        var name: String? = null,
        var biography: String? = null,
        var facebookLink: String? = null,
        var twitterLink: String? = null,
        var designation: String? = null,
        var monthOfDob: String? = null,
        var dayOfDob: String? = null,
        var nickname: String? = null,
        var zodiac: String? = null,
        var programs: String? = null,
        var birthplace: String? = null
) : GridSnaperParent, Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // A nullable Long has no direct parcel form, so a flag comes first: id 42 writes 1
                // then 42, and a null id writes only 0.
                if (id != null) {
                        parcel.writeInt(1)
                        parcel.writeLong(id!!)
                } else {
                        parcel.writeInt(0)
                }
                // writeString takes null and readString returns it, so the string fields need no
                // flags, but their order must match createFromParcel's arguments exactly.
                parcel.writeString(icon)
                parcel.writeString(name)
                parcel.writeString(biography)
                parcel.writeString(facebookLink)
                parcel.writeString(twitterLink)
                parcel.writeString(designation)
                parcel.writeString(monthOfDob)
                parcel.writeString(dayOfDob)
                parcel.writeString(nickname)
                parcel.writeString(zodiac)
                parcel.writeString(programs)
                parcel.writeString(birthplace)
        }

        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        class Creator : Parcelable.Creator<RJDetail> {
                override fun createFromParcel(parcel: Parcel): RJDetail {
                        // Kotlin evaluates arguments left to right, so the reads follow the
                        // constructor's parameter order. The flag is read first to decide whether
                        // a long follows.
                        return RJDetail(
                                if (parcel.readInt() == 0) null else parcel.readLong(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString()
                        )
                }

                override fun newArray(size: Int): Array<RJDetail?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<RJDetail> = Creator()
        }
}
