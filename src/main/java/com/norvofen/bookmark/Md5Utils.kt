/*
 * Turns a string into the lowercase hex form of its MD5 digest. Each of the 16 digest bytes
 * becomes two hex characters, giving 32 characters. An empty string is returned if the MD5
 * algorithm is unavailable.
 */
package com.norvofen.bookmark

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Md5Utils {
    fun toMd5(text: String): String {
        return try {
            // Create MD5 Hash
            val digest = MessageDigest.getInstance("MD5")
            // Kotlin's toByteArray encodes as UTF-8 by default.
            digest.update(text.toByteArray())
            val messageDigest = digest.digest()

            // Create Hex String
            val hexString = StringBuilder()
            for (aMessageDigest in messageDigest) {
                // The mask turns the signed byte into 0–255, so byte -1 becomes 255 and gives
                // "ff".
                var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                // Single-digit values are left-padded, so 10 gives "a" and then "0a", keeping
                // every byte at two characters.
                while (h.length < 2) h = "0$h"
                hexString.append(h)
            }
            hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }

    private const val MD_5 = "MD5"
}
