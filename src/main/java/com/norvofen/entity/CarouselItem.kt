/*
 * Holds one carousel entry: image URL, heading, action, description and link, plus image size,
 * aspect ratio, shape and a live flag.
 */
package com.norvofen.entity

import androidx.annotation.Keep

/**
 * Defaults apply only when an argument is omitted; an explicit null still replaces them.
 */
@Keep
data class CarouselItem(
    var imageUrl: String?,
    var heading: String?,
    var action: String?,
    var description: String?,
    var link: CTALink?,
    var imageSize: ImageSize? = ImageSize.SMALL,
    var aspectRatio: Double? = 1.778,
    var imageShape: ImageShape? = ImageShape.RECTANGLE,
    var isLive: Boolean = false
)
