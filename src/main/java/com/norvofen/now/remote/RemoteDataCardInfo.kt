/*
 * Holds one remote card's settings. Every field has a default, and @Keep stops shrinkers from
 * renaming or removing its members.
 */
package com.norvofen.now.remote

import androidx.annotation.Keep

@Keep
data class RemoteDataCardInfo(
    val key: String = "",
    val imageUrl: String = "",
    val deeplink: String = "",
    val priority: Int = 34,
    val span: Int = 2,
    val height: Long = 0L,
    val width: Long = 0L,
    val amv: Int = 1002,
    val isEnabled: Boolean = true
)
