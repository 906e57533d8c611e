/*
 * Wraps one optional carousel alongside an optional error message; either may be null.
 */
package com.norvofen.entity

import androidx.annotation.Keep

@Keep
data class CTACarouselResponse(
    var item: CTACarousel?,
    var errorMsg: String?,
)
