/*
 * Pairs a ticket id, zero by default, with an optional error message.
 */
package com.norvofen.doctorSewa.viewmodel

import androidx.annotation.Keep

@Keep
data class UnusedTicket (
    var ticketId: Long = 0,
    var errorMessage: String? = null,
)
