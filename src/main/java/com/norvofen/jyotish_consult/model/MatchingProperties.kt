/*
 * Wraps one non-null KundaliStringValue under the snake_case property kundali_matching.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

@Keep
data class MatchingProperties(
        var kundali_matching: KundaliStringValue
)
