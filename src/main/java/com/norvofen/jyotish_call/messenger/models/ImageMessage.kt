/*
 * Image message data: nullable thumbnail and local path, plus width and height.
 */
package com.norvofen.jyotish_call.messenger.models

data class ImageMessage(
    val thumbnail: String?,
    val localPath: String?,
    val width: Int,
    val height: Int
)
