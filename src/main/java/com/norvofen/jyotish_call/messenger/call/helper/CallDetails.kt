/*
 * A Parcelable carrying only a call id fixed at "0"; writeToParcel writes seven null strings and
 * then that id, so a reader has to skip seven string slots first.
 */
package com.norvofen.jyotish_call.messenger.call.helper

import android.os.Parcel
import android.os.Parcelable

class CallDetails : Parcelable {

     val callID: String = "0"

    constructor()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Seven empty string slots precede the call id.
        dest.writeString(null)
        dest.writeString(null)
        dest.writeString(null)
        dest.writeString(null)
        dest.writeString(null)
        dest.writeString(null)
        dest.writeString(null)
        dest.writeString(callID)
    }

    override fun describeContents(): Int {
        return 0
    }
}
