package com.norvofen.diskLruCache

import java.security.MessageDigest

/**
 * Hex digest of the platform-default-charset bytes, for example 32 lowercase characters.
 */
fun String.toMD5(): String {
    val bytes = MessageDigest.getInstance("MD5").digest(this.toByteArray())
    return bytes.joinToString("") { "%02x".format(it) }
}
