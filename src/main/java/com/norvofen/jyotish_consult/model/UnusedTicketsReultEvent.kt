/*
 * Result event that carries a list of Ticket objects along with a success flag and error text.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

@Keep
data class UnusedTicketsReultEvent(
        var requestId: String,
        var tickets:List< Ticket> ,
        var errorMessages: String,
       var isSucessfull: Boolean
)
