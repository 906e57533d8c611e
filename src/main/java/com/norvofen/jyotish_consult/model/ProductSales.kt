package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

/**
 * The sales page in one language: its heading and its blocks in order.
 */
@Keep
data class ProductSales(
    var heading: String? = null,
    var productSalesContents: List<ProductSalesContent>? = null
)
