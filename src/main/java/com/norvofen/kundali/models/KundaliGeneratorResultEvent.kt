/*
 * Carries a request id, a success flag and the resulting KundaliData together.
 */
package com.norvofen.kundali.models

import androidx.annotation.Keep

@Keep
data class KundaliGeneratorResultEvent(
    var requestId: String,
    var isSucessfull: Boolean,
    var kundaliData: KundaliData
)
