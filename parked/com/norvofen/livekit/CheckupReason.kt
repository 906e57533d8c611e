/*
 * Groups symptoms, detail text, attachments and a key into one Java-serializable record.
 */
package com.norvofen.livekit

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Both lists start empty by default, but callers may still set them to null.
 */
@Keep
data class CheckupReason(
    var symptoms: List<TMPatientCondition>? = ArrayList(),
    var detail: String? = null,
    var attachments: List<Attachment>? = ArrayList(),
    var key: String? = ""
) : Serializable
