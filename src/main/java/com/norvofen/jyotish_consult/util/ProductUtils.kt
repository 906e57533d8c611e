/*
 * Holds one product's settings in a mutable data class: its type, call-state texts, ticket and
 * prescription flags, and a calling-tone asset path.
 */
package com.norvofen.jyotish_consult.util

import androidx.annotation.Keep
import com.norvofen.jyotish_consult.store.ProductUtilsType

@Keep
data class ProductUtils(
    var type: ProductUtilsType,
    var audioMute: String,
    var videoOff: String,
    var audioMuteVideoOff: String,
    var hasTicket: Boolean,
    var needToSendPrescription: Boolean,
    var userThankfulText: String,
    var recallingText: String,
    var busyText: String,
    var noAnswerText: String,
    var callingToneFileLocationFromAssetFolder: String,
    var selctOtherConsultantText: String,
    var productName: String,
    var evenetType: String
)
