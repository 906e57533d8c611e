/*
 * Pairs optional kundali data with its date text, kept from code shrinking.
 */
package com.norvofen.jyotish_consult.rowComponent

import androidx.annotation.Keep

import com.norvofen.kundali.models.KundaliData

@Keep
data class SelectedJanmaKundali(var kundaliData: KundaliData?, var englishNepaliDate: String?)
