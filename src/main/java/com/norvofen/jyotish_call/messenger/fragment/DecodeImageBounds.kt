/*
 * Decodes an image into the caller's BitmapFactory.Options on the IO dispatcher. A Base64
 * thumbnail is preferred over a local file path, and when both are missing nothing is decoded.
 */
package com.norvofen.jyotish_call.messenger.fragment

import android.graphics.BitmapFactory
import android.util.Base64
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun decodeImageBounds(
    thumbnail: String?,
    options: BitmapFactory.Options,
    localPath: String?
) = withContext(Dispatchers.IO) {
    // A non-null thumbnail wins even when a path is also given.
    if (thumbnail != null) {
        val decodedString = Base64.decode(thumbnail, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size, options)
    } else if (!localPath.isNullOrBlank()) {
        BitmapFactory.decodeFile(File(localPath).absolutePath, options)
    }
}
