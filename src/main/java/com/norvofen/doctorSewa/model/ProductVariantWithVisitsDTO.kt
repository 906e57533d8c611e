package com.norvofen.doctorSewa.model

import androidx.annotation.Keep
import com.norvofen.jyotish_consult.model.CheckoutModel
import java.io.Serializable

/**
 * The tele-medicine product's checkout with the signed-in user's visits: the ticket's price, the
 * recent consultations and those waiting for a follow-up.
 */
@Keep
class ProductVariantWithVisitsDTO : Serializable {
    var productVariant: CheckoutModel? = null
    var recentConsultations: List<Consultation>? = null
    var followUpConsultations: List<Consultation>? = null
}
