package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A product's checkout page as the Parewa backend serves it (product/detail/SKU): its images, the
 * text and image blocks, and the list and final price of a ticket.
 */
@Keep
data class CheckoutModel(
    var bannerImage: String? = null,
    var stepsImage: String? = null,
    var ticketImage: String? = null,
    var contents: List<Content>? = null,
    var listPrice: Double? = null,
    var finalPrice: Double? = null
) : Serializable
