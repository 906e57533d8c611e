/*
 * Plain holder for a product's name, image and two text lines, all optional.
 */
package com.norvofen.miniapp.component

import androidx.annotation.Keep

@Keep
data class PaymentItem(
    var productName: String? = null,
    var productImage: String? = null,
    var firstText: String? = null,
    var secondText: String? = null,
)
