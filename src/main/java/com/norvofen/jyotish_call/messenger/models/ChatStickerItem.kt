package com.norvofen.jyotish_call.messenger.models

import android.content.Context
import androidx.annotation.Keep
import com.norvofen.jyotish_call.messenger.viewmodel.SizedImage
import com.norvofen.library.lightspeed.Utils

@Keep
data class ChatStickerItem(
	var stickerUrl: String?,
	var sizedImages: Map<String, SizedImage>?
) {
	fun getScaledImage(context: Context, offset: Int = 0): String? {
		var scale = Utils.getImageSizeLimit(context) + offset
		// A negative offset can push the scale below zero; take() throws on a negative count.
		if (scale < 0) {
			scale = 0
		}
		// Keys sort as strings, so "10" comes before "2". take(scale) with scale 0 yields nothing,
		// so the fallback is stickerUrl; otherwise the last key within the limit is used.
		val scaledImage = sizedImages?.keys?.sorted()?.take(scale)?.lastOrNull()
		return sizedImages?.get(scaledImage)?.imageUrl ?: stickerUrl
	}
}
