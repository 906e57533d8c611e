package com.norvofen.taligali.utils

import android.webkit.MimeTypeMap

/** The MIME type of a file from its name's extension; "application/octet-stream" when unknown. */
fun getMimeType(path: String): String {
    val extension = MimeTypeMap.getFileExtensionFromUrl(path).lowercase()
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "application/octet-stream"
}
