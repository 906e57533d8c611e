/*
 * Wraps a single KundaliStringValue in the kundali field, kept from shrinking.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

@Keep
data class Properties(var kundali: KundaliStringValue)
