/*
 * Holds the transaction, merchant, app and callback fields of a CIPS configuration response.
 */
package com.norvofen.everestdb

import androidx.annotation.Keep

@Keep
data class CIPSConfigResponse(
    var transactionId: String,
    var refrenceId: String,
    var token: String,
    var merchantId: String,
    var appId: String,
    var appName: String,
    var url: String,
    var callBackUrl: String
)
