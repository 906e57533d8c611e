/*
 * Holds the name, phone number and description text shown for a QR code, each defaulting to empty.
 */
package com.norvofen.library.qrcode

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DisplayInfo(
    val displayName: String = "",
    val phoneNo: String = "",
    val descriptionText: String = ""
) : Serializable
