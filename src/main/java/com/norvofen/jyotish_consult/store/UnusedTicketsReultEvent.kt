/*
 * Pairs a request id with the returned tickets, error text and a success flag.
 */
package com.norvofen.jyotish_consult.store

import androidx.annotation.Keep
import com.norvofen.jyotish_consult.model.Ticket

@Keep
data class UnusedTicketsReultEvent(
    var requestId: String,
    var tickets: List<Ticket>,
    var errorMessages: String,
    var isSucessfull: Boolean
)
