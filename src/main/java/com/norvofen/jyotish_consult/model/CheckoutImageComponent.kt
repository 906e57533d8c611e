/*
 * Describes one checkout image by URL, with flags for top and bottom margin.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

@Keep
data class CheckoutImageComponent(
    var imageUrl: String,
    var setMarginTop: Boolean,
    var setMarginBottom: Boolean
)
