package com.norvofen.jyotish_consult.store

import androidx.annotation.Keep
import com.norvofen.jyotish_consult.model.Product

/**
 * Kept from shrinking so field names survive; errorMessage and product list are non-null.
 */
@Keep
data class ResultEventForProduct(
    var requestId: String, var errorMessage: String, var product: List<Product>
)
