/*
 * Text value for chat rows, compared by value when rows are diffed.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import androidx.annotation.Keep

@Keep
data class ChatingText(
        val text: String
)
