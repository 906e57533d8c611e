/*
 * Podcast metadata that can be passed through an Android Parcel. writeToParcel and CREATOR must
 * handle the same fields in the same order, because a Parcel stores values by position and not by
 * name. Each nullable Long is written as a presence flag, followed by the value only when the flag
 * is set.
 */
package com.norvofen.radio.model

import android.os.Parcel
import android.os.Parcelable

data class Podcast(
    var id: Long? = null,
    var title: String? = null,
    var description: String? = null,
    var summary: String? = null,
    var coverImage: String? = null,
    var coverImageThumbnail: String? = null,
    var updatedDate: Long? = null
) : GridSnaperParent, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Parcel cannot hold a null long, so a flag of 0 marks null and a flag of 1 is followed
        // by the value.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(summary)
        parcel.writeString(coverImage)
        parcel.writeString(coverImageThumbnail)
        // The same flag scheme applies here; updatedDate is the last value written.
        if (updatedDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(updatedDate!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Podcast> = object : Parcelable.Creator<Podcast> {
            override fun createFromParcel(parcel: Parcel): Podcast {
                // This reads in the exact order that writeToParcel wrote. For example, a null id
                // uses only its 0 flag, so the next read returns the title.
                return Podcast(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                   if (parcel.readInt() == 0) null else parcel.readLong()
                )
            }

            // The returned array is filled with nulls for the caller to fill.
            override fun newArray(size: Int): Array<Podcast?> {
                return arrayOfNulls(size)
            }
        }
    }
}
