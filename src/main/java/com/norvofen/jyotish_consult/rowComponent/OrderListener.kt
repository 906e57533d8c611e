/*
 * Callbacks an order row fires to give ticket feedback or to call.
 */
package com.norvofen.jyotish_consult.rowComponent

import com.norvofen.jyotish_consult.model.Ticket

interface OrderListener {
  fun giveFeedback(ticket: Ticket, rowComponent: OrderRowComponent?)
  fun onCall(ticket: Ticket)
}
