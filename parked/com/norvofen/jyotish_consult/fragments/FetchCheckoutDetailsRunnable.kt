/*
 * A Runnable that asks the CheckoutStore singleton to fetch checkout details for the
 * JYTOISH_SEWA_SKU_ID SKU.
 */
package com.norvofen.jyotish_consult.fragments

import com.norvofen.jyotish_consult.store.CheckoutStore
import com.norvofen.jyotish_consult.util.Constants

class FetchCheckoutDetailsRunnable : Runnable {
  override fun run() {
    CheckoutStore.getInstance().fetchCheckOutDetails(Constants.JYTOISH_SEWA_SKU_ID)
  }
}
