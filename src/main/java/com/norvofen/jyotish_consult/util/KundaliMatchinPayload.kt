/*
 * Bundles KundaliMatchingData with a raw payload string, and @Keep protects it from code
 * shrinking.
 */
package com.norvofen.jyotish_consult.util

import androidx.annotation.Keep

import com.norvofen.kundali.models.KundaliMatchingData

@Keep
data class KundaliMatchinPayload(var matchingData: KundaliMatchingData, var payload: String)
