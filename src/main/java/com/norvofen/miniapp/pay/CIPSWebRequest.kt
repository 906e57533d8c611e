/*
 * Holds the fields of one payment web request; every field defaults to zero or an empty string, so
 * an instance can be built empty and filled in later.
 */
package com.norvofen.miniapp.pay

import androidx.annotation.Keep

@Keep
data class CIPSWebRequest(
    var MERCHANTID: Int = 0,
    var APPID: String = "",
    var APPNAME: String = "",
    var TXNID: String = "",
    var TXNDATE: String = "",
    var TXNCRNCY: String = "",
    var TXNAMT: Int = 0,
    var REFERENCEID: String = "",
    var PARTICULARS: String = "",
    var REMARKS: String = "",
    var TOKEN: String = "",
    var url: String = "",
    var callbackUrl: String = ""
)
