/*
 * Non-null thumbnail, local path and download flag; @Keep shields it from code shrinking.
 */
package com.norvofen.jyotish_call.messenger.models

import androidx.annotation.Keep

@Keep
data class MediaImage(
    val thumImage: String,
    val localPath: String,
    val isDownloaded: Boolean
)
