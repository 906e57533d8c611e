package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep
import com.norvofen.kundali.models.KundaliData

/**
 * Both fields nullable; callers must handle either being absent.
 */
@Keep
data class JanmaKundali(
    /** Calculated Kundali data */
    var kundaliData: KundaliData?,
    /** Nepali English Date */
    var englishNepaliDate: String?

)
