/*
 * Groups an optional title and description with carousel items, empty by default.
 */
package com.norvofen.entity

import androidx.annotation.Keep

@Keep
data class CTACarousel(
        var title: String?,
        var description: String?,
        var items: List<CarouselItem>? = arrayListOf(),
)
