/*
 * Callbacks for attachment rows: add media, remove an attachment or error, retry an upload.
 */
package com.norvofen.doctorSewa.rowComponent

import com.norvofen.doctorSewa.model.Attachment
import java.io.Serializable

interface AttachmentUploadListener : Serializable {
    fun addMedia()
    fun removeAttachment(attachment: Attachment?)
    fun removeError()
    fun retry(uploadingFile: UploadingFile)
}
