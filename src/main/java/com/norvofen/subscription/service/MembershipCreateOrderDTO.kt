/*
 * Holds the order id returned when a membership is created.
 */
package com.norvofen.subscription.service

data class MembershipCreateOrderDTO(
    val orderId: String
)
