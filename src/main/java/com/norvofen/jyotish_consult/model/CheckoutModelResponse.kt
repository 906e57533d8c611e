package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep
import com.norvofen.doctorSewa.model.ProductVariantWithVisitsDTO

/**
 * A product's checkout as the doctor consultation fetches it (product/detail/SKU): the doctor's
 * answer with the ticket's price and the user's visits, or the message of a failed fetch.
 */
@Keep
class CheckoutModelResponse(val requestId: String, val isError: Boolean = false) {
    var errorMessage: String = ""
    var doctorResponse: ProductVariantWithVisitsDTO? = null
    val checkoutModel: CheckoutModel?
        get() = doctorResponse?.productVariant
}
