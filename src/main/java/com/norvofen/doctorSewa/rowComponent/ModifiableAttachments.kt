/*
 * Pairs an optional Attachment with an optional local file path.
 */
package com.norvofen.doctorSewa.rowComponent

import androidx.annotation.Keep
import com.norvofen.doctorSewa.model.Attachment

@Keep
data class ModifiableAttachments(
    var attachment: Attachment?,
    var localPath: String?
)
