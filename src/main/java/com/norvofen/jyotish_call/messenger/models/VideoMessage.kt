/*
 * Video content: nullable local file path and nullable thumbnail string.
 */
package com.norvofen.jyotish_call.messenger.models

data class VideoMessage(
    val localPath: String?,
    val thumbnail: String?
)
