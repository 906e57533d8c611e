/*
 * Pairs a consultation id with its attachments; unlike the other models here, it is not
 * Serializable.
 */
package com.norvofen.doctorSewa.model

import androidx.annotation.Keep

@Keep
data class AttachmentRequest(
    var consultationId: String,
    var attachments: List<Attachment>
)
