package com.norvofen.jyotish_consult.fragments

import com.norvofen.jyotish_consult.store.OrderStore
import com.norvofen.jyotish_consult.util.Constants
import com.norvofen.library.BusProvider

/**
 * Fetches the Jyotish Sewa SKU's unused tickets for the uid given as the result, and posts them on
 * the bus.
 */
class FetchUnusedTicketsWithoutUserRunnable(private val result: String) : Runnable {
  override fun run() {
    BusProvider.getBus().post(OrderStore.getInstance()
      .fetchUnusedTickets(Constants.JYTOISH_SEWA_SKU_ID, result))
  }

}
