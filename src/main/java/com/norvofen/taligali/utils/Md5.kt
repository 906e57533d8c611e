/*
 * Streams a content URI through MD5 and returns the digest as lower-case hex.
 */
package com.norvofen.taligali.utils

import android.content.Context
import android.net.Uri
import java.io.IOException
import java.security.MessageDigest

/** The MD5 digest of a file's content, as lower-case hex: uploads are cached under it. */
object Md5 {
    @JvmStatic
    @Throws(IOException::class)
    fun calculateMD5(context: Context, uri: Uri): String {
        val digest = MessageDigest.getInstance("MD5")
        // A null stream becomes an IOException, so callers handle one failure type.
        val input = context.contentResolver.openInputStream(uri) ?: throw IOException("Cannot read $uri")
        input.use {
            val buffer = ByteArray(8192)
            var read = it.read(buffer)
            while (read > 0) {
                digest.update(buffer, 0, read)
                read = it.read(buffer)
            }
        }
        // Each of the 16 digest bytes becomes two hex digits, so the result is 32 characters.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
