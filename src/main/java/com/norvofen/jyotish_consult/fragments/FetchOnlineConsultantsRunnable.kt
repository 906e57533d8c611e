/*
 * A Runnable that asks the ConsultantStore singleton for online consultants of the
 * JYTOISH_SEWA_SKU_ID SKU.
 */
package com.norvofen.jyotish_consult.fragments

import com.norvofen.jyotish_consult.store.ConsultantStore
import com.norvofen.jyotish_consult.util.Constants

class FetchOnlineConsultantsRunnable : Runnable {
  override fun run() {
    ConsultantStore.getInstance()
      .fetchOnlineConsultants(Constants.JYTOISH_SEWA_SKU_ID)
  }
}
