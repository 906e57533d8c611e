/*
 * Holds a visibility flag, display text and toast message, all nullable.
 */
package com.norvofen.livekit

import androidx.annotation.Keep

@Keep
data class ConsultantStatus(
    var shouldVisible:Boolean?,
    var text:String?,
    var toastMessage:String?
)
