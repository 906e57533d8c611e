package com.norvofen.jyotish_consult.fragments

import com.norvofen.jyotish_consult.store.OrderStore
import com.norvofen.jyotish_consult.util.Constants
import com.norvofen.library.BusProvider

class FetchUnusedTicketsRunnable(
  private val listener: FetchUnusedTicketsSuccessListener,
  private val result: String
) : Runnable {
  /**
   * Fetches the Jyotish Sewa SKU's unused tickets for the captured user's uid once the token (the
   * result) is there, and posts them on the bus.
   */
  override fun run() {
    BusProvider.getBus().post(OrderStore.getInstance()
      .fetchUnusedTickets(Constants.JYTOISH_SEWA_SKU_ID, listener.user.uid))
  }

}
