/*
 * Serializable checkup reason holding symptoms, free-text detail, attachments and a key; the lists
 * default to empty mutable lists and the key to an empty string.
 */
package com.norvofen.doctorSewa.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class CheckupReason(
    var symptoms: MutableList<TMPatientCondition> = mutableListOf(),
    var detail: String? = null,
    var attachments: MutableList<Attachment> = mutableListOf(),
    var key: String = ""
) : Serializable
