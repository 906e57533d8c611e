/*
 * Sticker content: nullable URL plus a nullable string-keyed map of SizedImage values.
 */
package com.norvofen.jyotish_call.messenger.models

import com.norvofen.jyotish_call.messenger.viewmodel.SizedImage

data class StickerMessage(
    val stickerUrl: String?,
    val sizedImages: Map<String, SizedImage>?
)
