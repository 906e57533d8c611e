/*
 * Holds one text in two non-null forms, a nepali and an english string, and @Keep preserves the
 * class under code shrinking.
 */
package com.norvofen.jyotish_consult.util

import androidx.annotation.Keep

@Keep
data class LanguageText(
    var nepali: String,
    var english: String
)
