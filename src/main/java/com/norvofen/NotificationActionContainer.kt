/*
 * Pairs a HamroNotification with an action string so both can be carried through one Parcel. The
 * notification's fields are written first, followed by the action.
 */
package com.norvofen

import android.os.Parcel
import android.os.Parcelable

data class NotificationActionContainer(val notification:HamroNotification, val action: String) : Parcelable {

    /**
     * Reads the notification through HamroNotification.CREATOR, so the action string is read only
     * after all of the notification's fields.
     */
    companion object CREATOR : Parcelable.Creator<NotificationActionContainer> {
        override fun createFromParcel(parcel: Parcel): NotificationActionContainer {
            return NotificationActionContainer(
                HamroNotification.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NotificationActionContainer?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the notification's fields directly into this parcel, with no separate length or
        // marker, and passes flags as 0.
        notification.writeToParcel(parcel, 0)
        parcel.writeString(action)
    }


}
