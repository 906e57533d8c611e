/*
 * Holds a preformatted price string and a line of sub text.
 */
package com.norvofen.miniapp.component

import androidx.annotation.Keep

@Keep
data class PriceItem(
    var priceWithCurrency: String? = null,
    var subText: String? = null,
)
