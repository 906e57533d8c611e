/*
 * Holds the order id returned when an order intent is created.
 */
package com.norvofen.subscription.service

data class MembershipOrderDTO(
    val orderId: String
)
