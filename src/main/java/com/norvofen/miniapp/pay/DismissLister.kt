/*
 * Payment-cancel callback, Serializable so a dialog can carry it in its arguments Bundle.
 */
package com.norvofen.miniapp.pay

import java.io.Serializable

interface DismissLister : Serializable {
    fun onCancelPayment()
}
