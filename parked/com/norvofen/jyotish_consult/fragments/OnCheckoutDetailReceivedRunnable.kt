/*
 * A Runnable that asks the CheckoutStore singleton for the offline checkout details of the
 * JYTOISH_SEWA_SKU_ID SKU.
 */
package com.norvofen.jyotish_consult.fragments

import com.norvofen.jyotish_consult.store.CheckoutStore
import com.norvofen.jyotish_consult.util.Constants

class OnCheckoutDetailReceivedRunnable : Runnable {
  override fun run() {
    CheckoutStore.getInstance().fetchCheckOutDetailOffline(Constants.JYTOISH_SEWA_SKU_ID)
  }
}
