/*
 * Holds an image URL and flags for margins above and below.
 */
package com.norvofen.jyotish_consult.rowComponent

import androidx.annotation.Keep

@Keep
data class CheckoutImageComponent(
    var imageUrl: String,
    var setMarginTop: Boolean,
    var setMarginBottom: Boolean
)
