/*
 * Wraps one string in string_value; @Keep stops shrinking from removing or renaming it.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

@Keep
data class KundaliStringValue(
    var string_value:String
)
