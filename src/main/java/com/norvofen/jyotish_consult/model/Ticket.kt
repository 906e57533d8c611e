/*
 * Plain holder that the order stores fill from JSON and write back; every field has a default, so
 * it can be created empty.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep
import com.norvofen.jyotish_consult.store.EndUser

/**
 * A bought consultation: status is a TicketStatus name, order holds what was paid.
 */
@Keep
data class Ticket(
    var id: Long = 0L,
    var sku: String? = null,
    var status: String? = null,
    var createdDate: Long = 0L,
    var order: Order = Order(),
    var couponCode: CouponCode? = null,
    var endUser: EndUser? = null,
    var consultant: Consultant? = null,
    var reviewKey: String? = null,
    var purchaseToken: String? = null,
    var isAcknowledged: Boolean = false,
    var isConsumeable: Boolean = false
) {
    /**
     * A zero price and an empty currency stand until parsed data fills them.
     */
    @Keep
    data class Order(var finalPrice: Double = 0.0, var currency: String = "")

    @Keep
    data class CouponCode(var code: String? = null)
}
