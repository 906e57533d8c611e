package com.norvofen.jyotish_consult.fragments

import com.norvofen.jyotish_consult.store.OrderStore

class FetchUnusedTicketsRunnable(
  private val listener: FetchUnusedTicketsSuccessListener,
  private val result: String
) : Runnable {
  /**
   * Passes the success result first and the captured user's uid second.
   */
  override fun run() {
    OrderStore.getInstance()
      .fetchUnusedTickets(result, listener.user.uid)
  }

}
