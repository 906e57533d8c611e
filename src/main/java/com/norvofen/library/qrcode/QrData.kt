package com.norvofen.library.qrcode

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Both fields are optional; a null displayInfo means nothing extra is shown.
 */
@Keep
data class QrData(
    val myQr : String? = null,
    //display info to show in UI.
    val displayInfo : DisplayInfo? = null
) : Serializable
