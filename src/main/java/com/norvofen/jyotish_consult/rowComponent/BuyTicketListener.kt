/*
 * No-argument callback, buyTicket, with the purchase left entirely to the implementer.
 */
package com.norvofen.jyotish_consult.rowComponent

interface BuyTicketListener {
    fun buyTicket()
}
