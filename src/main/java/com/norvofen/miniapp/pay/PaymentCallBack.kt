/*
 * Host-facing payment events: initiation with a transaction id, success, cancel and failure,
 * declared Serializable.
 */
package com.norvofen.miniapp.pay

import com.norvofen.miniapp.CheckoutResponse

import java.io.Serializable

interface PaymentCallBack : Serializable {
    fun onPaymentInitiated(transactionId: String)
    fun onSuccess(paymentResponse: CheckoutResponse)
    fun onCancel()
    fun onFail(errorMessage: String)
}
