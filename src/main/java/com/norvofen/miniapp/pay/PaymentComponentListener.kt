/*
 * Receives row actions: a chosen component or a picked address.
 */
package com.norvofen.miniapp.pay

interface PaymentComponentListener {
    fun onAction(action: PayComponent)
    fun onAddressSelect(address: Address)
}
