package com.norvofen.jyotish_consult.fragments

import com.norvofen.jyotish_consult.store.OrderStore

/**
 * Passes an empty first argument and puts the result in the uid position.
 */
class FetchUnusedTicketsWithoutUserRunnable(private val result: String) : Runnable {
  override fun run() {
    OrderStore.getInstance()
      .fetchUnusedTickets("", result)
  }

}
