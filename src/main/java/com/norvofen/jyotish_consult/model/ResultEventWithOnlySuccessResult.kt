/*
 * Pairs a request id and an error message with a single Boolean success flag.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

@Keep
data class ResultEventWithOnlySuccessResult(var requestId:String,var errorMessage:String,var success:Boolean)
