/*
 * Serializable sticker record that can pick one image URL from its sized variants to suit the
 * device.
 */
package com.norvofen.jyotish_call.messenger.viewmodel

import android.content.Context
import androidx.annotation.Keep
import com.norvofen.library.lightspeed.Utils
import java.io.Serializable

@Keep
data class Sticker(
    val photoUrl: String?,
    val isAnimated: Boolean?,
    val tagName: String?,
    val thumbnail: String?,
    val images: Map<String, SizedImage>?,
    val priority: Int,
) : Serializable {
    constructor() : this("", false, "", "", null, 0)

    /**
     * Keys are sorted as strings, and the size index plus offset picks one of them, with negative
     * indexes treated as 0. For example, keys "1","2","3" with index 1 give the URL under "2". An
     * index past the end, or null images, falls back to photoUrl.
     */
    fun getScaledImage(context: Context, offset: Int = 0): String? {
        val sorted = images?.keys
            ?.sortedBy { it }
        val zoom = Utils.getImageSizeIndex(context) + offset
        val width = sorted?.drop(if (zoom < 0) 0 else zoom)?.firstOrNull()
        return width?.let { images?.get(width)?.imageUrl } ?: photoUrl
    }
}
